/*
 * Stand-in for the Unity engine's player view (not the engine): a FrameLayout that holds the
 * game's views, and records each message sent to the game. Loading it loads the game's native
 * code (stubs/native/game.c), as the engine does.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
  private static final String TAG = "UnityPlayer";

  static {
    System.loadLibrary("game");
  }

  public UnityPlayer(Context context) {
    super(context);
  }

  public void addViewToPlayer(View view, boolean flag) {
    addView(view);
    Log.i(TAG, "addViewToPlayer " + view.getClass().getSimpleName());
  }

  public void removeViewFromPlayer(View view) {
    removeView(view);
    Log.i(TAG, "removeViewFromPlayer " + view.getClass().getSimpleName());
  }

  public static void UnitySendMessage(String gameObject, String method, String message) {
    Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
  }
}
