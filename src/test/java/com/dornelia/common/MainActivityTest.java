/*
 * Robolectric tests of MainActivity's splash and music. At launch a splash ImageView sits in the
 * UnityPlayer with a drawable chosen by orientation. A delayed main-looper task removes it;
 * pausing drops that task and resuming schedules it again. startMusic makes a MediaPlayer only
 * when none is live, and stopMusic, pause and stop release it.
 */
package com.dornelia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Advances the main looper's clock, running delayed tasks due within that time.
   */
  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void startShowsPortraitSplashTakesItOffAndLoadsAds() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // A UnityPlayer parent shows the splash was added to the player view.
    assertTrue(activity.imageView.getParent() instanceof UnityPlayer);
    Drawable splash = activity.imageView.getDrawable();
    // Taller than wide means the portrait image under the default configuration.
    assertTrue(splash.getIntrinsicHeight() > splash.getIntrinsicWidth());
    // The first Manage entry is load, so ads load during setup before any other ad request.
    assertEquals("load", ShadowLog.getLogsForTag("Manage").get(0).msg);

    idle(3);
    assertNull(activity.imageView.getParent());
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapeShowsTheLandscapeSplash() {
    Drawable splash = Robolectric.buildActivity(MainActivity.class).setup().get().imageView.getDrawable();
    assertTrue(splash.getIntrinsicWidth() > splash.getIntrinsicHeight());
  }

  @Test
  public void pauseDropsThePendingRemovalUntilTheNextResume() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    controller.pause();
    // Seven seconds is past the three that remove the splash after a normal launch, so a pending
    // removal would have run.
    idle(7);
    assertTrue(controller.get().imageView.getParent() instanceof UnityPlayer);

    controller.resume();
    // The removal is scheduled again from resume and runs within three seconds.
    idle(3);
    assertNull(controller.get().imageView.getParent());
  }

  @Test
  public void musicStartsStopsAndIsReleasedOnPauseAndStop() {
    // Gives every data source a 1000 ms duration and no preparation delay for ShadowMediaPlayer to
    // use.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
    List<ShadowMediaPlayer> players = new ArrayList<>();
    // Records each created player's shadow in creation order, so index n is the nth MediaPlayer
    // made.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    MainActivity.startMusic(controller.get());
    MainActivity.startMusic(controller.get());
    // The second startMusic made no new player while the first was still live.
    assertEquals(1, players.size());
    assertEquals(State.STARTED, players.get(0).getState());
    MainActivity.stopMusic(controller.get());
    // END is the state after release().
    assertEquals(State.END, players.get(0).getState());

    // prepareMusic makes and starts a second player directly.
    controller.get().prepareMusic();
    assertEquals(State.STARTED, players.get(1).getState());
    controller.pause();
    assertEquals(State.END, players.get(1).getState());

    MainActivity.startMusic(controller.get());
    // stop releases the player as pause does.
    controller.stop();
    assertEquals(State.END, players.get(2).getState());
  }
}
