/*
 * Tests Docking's static hooks against their logged effects. Each hook sends a tracking event
 * through SDKWrapper.tdUpdate. Some hooks also log through Logger or ask Manage for an ad.
 * toShield reaches the native onShield only when the wrapper config names a position. Each test
 * starts with a launched activity and empty logs, and ends with the config cleared.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.changwansk.sdkwrapper.SDKWrapperConfig;
import com.dornelia.common.MainActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DockingTest {

  private static List<String> logs(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
  }

  @Before
  public void launch() {
    // Launching sets WrapperApplicationManager's Application, which tdUpdate calls and the config
    // asset read need.
    Robolectric.buildActivity(MainActivity.class).setup();
    // Drops the launch's own log entries, such as Manage's load, so lists hold only each test's
    // calls.
    ShadowLog.reset();
  }

  @After
  public void dropConfig() throws Exception {
    // The config singleton can outlive a test; null makes the next getJsonObject read the asset
    // again.
    setConfig(null);
  }

  /** The wrapper's config, as the app's asset would give it. */
  private static void setConfig(String json) throws Exception {
    // getJsonObject returns this private field without reading the asset whenever it is non-null.
    Field field = SDKWrapperConfig.class.getDeclaredField("jsonObject");
    field.setAccessible(true);
    field.set(SDKWrapperConfig.getInstance(), json == null ? null : new JSONObject(json));
  }

  @Test
  public void levelAndClickHooksTrackAndAskForTheirAds() {
    Docking.Win();
    Docking.ShopOpenItems();
    assertEquals(List.of("tdUpdate -Win-关卡胜利", "tdUpdate -ShopOpenItems-进入商店入口1或商店里点击商店"),
        logs("SDKWrapper"));
    assertEquals(List.of("-Win-关卡胜利", "-ShopOpenItems-进入商店入口1或商店里点击商店"), logs("Logger"));
    // Both hooks ask for their ad with a chance of 50.
    assertEquals(List.of("showLevelAd 50", "showOtherClickAd 50"), logs("Manage"));
  }

  @Test
  public void playButtonStartsTheTimingTaskAndLogOnlyHooksAskForNoAd() {
    Docking.MainMenuPlayMenuButton();
    Docking.PlayMenuSagaButton();
    assertEquals(List.of("tdUpdate -MainMenuPlayMenuButton-主页点击开始", "tdUpdate -PlayMenuSagaButton-模式页面点击任务"),
        logs("SDKWrapper"));
    // Only the play button asks for an ad; the saga hook just tracks.
    assertEquals(List.of("showTimingTask"), logs("Manage"));
  }

  @Test
  public void shieldRunsOnlyForASetEnabledPosition() throws Exception {
    // Neither the asset's config nor an empty toshield value leads to onShield.
    Docking.toShield();
    setConfig("{\"toshield\":\"\"}");
    Docking.toShield();
    assertTrue(logs("Native").isEmpty());

    setConfig("{\"toshield\":\"splash\"}");
    // "splash" passes, since PolySDK reports every position enabled, so onShield runs exactly
    // once.
    Docking.toShield();
    assertEquals(List.of("onShield"), logs("Native"));
  }
}
