/*
 * Robolectric tests that launch MainActivity before each test, call Helper's static entry points
 * and check the results. The checks read the player prefs and the Android log that ShadowLog
 * captures by tag. Together the tests cover init writing prefs at once and again after a delay,
 * getText translations, the reward video chain, and each reward callback's message to the game.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dornelia.common.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
  private MainActivity activity;

  /**
   * Returns the tag's messages in logging order, so assertEquals on the list checks both content
   * and order.
   */
  private static List<String> logs(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
  }

  /** The reward natives, leaving out setApp, which an earlier test's init thread may still log. */
  private static List<String> rewardNatives() {
    return logs("Native").stream().filter(name -> !name.equals("setApp")).collect(Collectors.toList());
  }

  @Before
  public void launch() {
    // setup() runs create, start and resume, so each test begins with a resumed activity to pass
    // to Helper.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  @Test
  public void initCallsSetAppSavesPlayerPrefsNowAndLaterAndLoadsTexts() throws InterruptedException {
    Helper.init(activity);
    SharedPreferences prefs =
        activity.getSharedPreferences("com.ws.app.wgdz.mmy.v2.playerprefs", Context.MODE_PRIVATE);
    assertEquals(1, prefs.getInt("uiSize", 0));
    assertEquals(1, prefs.getInt("hasAskedToRate", 0));
    // commit() clears synchronously, so the values read after idling must come from a second,
    // delayed write.
    prefs.edit().clear().commit();
    // Moves the main looper's clock six seconds ahead, running each delayed task due by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(1, prefs.getInt("uiSize", 0));
    assertEquals(1, prefs.getInt("hasAskedToRate", 0));

    // setApp is logged off the main thread, so this polls up to 50 times 20 ms, about one second,
    // before asserting.
    for (int i = 0; i < 50 && !logs("Native").contains("setApp"); i++) {
      Thread.sleep(20);
    }
    assertTrue(logs("Native").contains("setApp"));
    assertEquals("商店", Helper.getText("Shop"));
  }

  @Test
  public void getTextMatchesFullPartialAndRegexLinesAndKeepsOthers() {
    Helper.init(activity);
    // Full-line match with case ignored: "SHOP" gives the same text as "Shop".
    assertEquals("商店", Helper.getText("SHOP"));
    // Partial match: only "Chests" is replaced and "Open" is lowercased.
    assertEquals("open 宝箱", Helper.getText("Open Chests"));
    // Regex line: the number 12 is carried into the translation.
    assertEquals("第12轮", Helper.getText("Round 12"));
    // Text with no matching line comes back unchanged.
    assertEquals("Play", Helper.getText("Play"));
    assertEquals("第7轮", Helper.getLanguageText("Round 7", "round", "第{0}轮", "\\d+"));
    assertTrue(Helper.isMatch("Round 7", "Round \\d+"));
    assertFalse(Helper.isMatch("Round seven", "Round \\d+"));
  }

  @Test
  public void rewardVideoReachesTrackingManageAndTheGame() {
    // The launch in launch() already logged Manage's load, so showReward takes the success path
    // and the game gets OnUnityAdsAdLoaded.
    Helper.showrv("earnAStar");
    assertEquals(List.of("tdUpdate -ShowRewardVideo-earnAStar"), logs("SDKWrapper"));
    assertTrue(logs("Manage").contains("showReward"));
    assertEquals(List.of("onCompleted"), rewardNatives());
    // The UnityPlayer tag also logs view adds and removals, so only UnitySendMessage entries are
    // compared.
    assertEquals(List.of("UnitySendMessage EarnStarsWithAd.OnUnityAdsAdLoaded(earnAStar)"), logs("UnityPlayer")
        .stream().filter(msg -> msg.startsWith("UnitySendMessage")).collect(Collectors.toList()));
  }

  @Test
  public void rewardResultsMessageTheGameByPlaceOrReportFailure() {
    // rvmsg picks the game object the success message goes to: "rewardedVideoZone" goes to
    // BuyGems.
    Helper.rvmsg = "rewardedVideoZone";
    JavaUnity.RewardCallBackSeccess();
    Helper.rvmsg = "other";
    JavaUnity.RewardCallBackSeccess();
    JavaUnity.RewardCallBackFail();
    Helper.test();

    // One native entry per call, in call order: two successes, one failure, then test().
    assertEquals(List.of("onCompleted", "onCompleted", "onAdFailed", "onCompleted"), rewardNatives());
    assertTrue(logs("UnityPlayer").containsAll(List.of(
        "UnitySendMessage BuyGems.OnUnityAdsAdLoaded(rewardedVideoZone)",
        "UnitySendMessage FirebaseController.SetupAnalytics()")));
  }
}
