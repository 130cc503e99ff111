/* Stand-in for an ad SDK: serves every ad position. */
package com.ydtx.ad.ydadlib;

import android.util.Log;

public class PolySDK {
  private static final PolySDK INSTANCE = new PolySDK();

  public static PolySDK instance() {
    return INSTANCE;
  }

  public boolean isPositionEnabled(String position) {
    Log.i("PolySDK", "isPositionEnabled " + position);
    return true;
  }
}
