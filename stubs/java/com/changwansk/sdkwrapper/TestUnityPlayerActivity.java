/*
 * Stand-in for the SDK wrapper's Unity activity: shows a UnityPlayer and hands the application
 * to WrapperApplicationManager.
 */
package com.changwansk.sdkwrapper;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class TestUnityPlayerActivity extends Activity {
  protected UnityPlayer mUnityPlayer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WrapperApplicationManager.getInstance().setApplication(getApplication());
    mUnityPlayer = new UnityPlayer(this);
    setContentView(mUnityPlayer);
  }
}
