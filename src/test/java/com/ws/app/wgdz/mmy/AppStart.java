/*
 * The start: launches MainActivity under Robolectric as the launcher would, then makes the calls
 * that the Unity game makes, printing the log. Not part of the test run; README says how to run it.
 */
package com.ws.app.wgdz.mmy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabedex.android.Helper;
import com.dornelia.common.MainActivity;
import com.google.android.gms.Docking;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void run() throws Exception {
    ShadowLog.stream = System.out;
    // The host's setup: Robolectric's media player plays aa.mp3 as a one-second clip.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

    Helper.init(activity);
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
    System.out.println("player prefs: " + activity.getSharedPreferences(
        activity.getPackageName() + ".v2.playerprefs", 0).getAll());
    for (String text : new String[] {"Shop", "Open chests", "Round 3", "Play"}) {
      Helper.getText(text);
    }
    gameCall(Helper.class, "showrv", "earnAStar");
    for (String hook : new String[] {"Win", "ShopOpenItems", "MainMenuPlayMenuButton", "PlayMenuSagaButton"}) {
      gameCall(Docking.class, hook);
    }
    Docking.toShield();
    MainActivity.startMusic(activity);
    MainActivity.stopMusic(activity);
  }

  /** Calls a method by name, as the game does through JNI. */
  private static void gameCall(Class<?> type, String name, String... args) throws Exception {
    Class<?>[] types = new Class<?>[args.length];
    java.util.Arrays.fill(types, String.class);
    Method method = type.getDeclaredMethod(name, types);
    method.setAccessible(true);
    method.invoke(null, (Object[]) args);
  }
}
