/*
 * Stand-in for the ad strategy library: records each ad request and plays no ad. showReward
 * reports its result to the project's reward callbacks, JavaUnity: success once load() has run,
 * failure before it.
 */
package com.strategy.config;

import android.util.Log;

import com.brabedex.android.JavaUnity;

public class Manage {
  private static final String TAG = "Manage";
  private static boolean loaded;

  public static void load() {
    loaded = true;
    Log.i(TAG, "load");
  }

  public static void showReward() {
    Log.i(TAG, "showReward");
    if (loaded) {
      JavaUnity.RewardCallBackSeccess();
    } else {
      JavaUnity.RewardCallBackFail();
    }
  }

  public static void showLevelAd(int chance) {
    Log.i(TAG, "showLevelAd " + chance);
  }

  public static void showOtherClickAd(int chance) {
    Log.i(TAG, "showOtherClickAd " + chance);
  }

  public static void showTimingTask() {
    Log.i(TAG, "showTimingTask");
  }
}
