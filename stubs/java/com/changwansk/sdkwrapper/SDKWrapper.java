/* Stand-in for the SDK wrapper's tracking service: records each tracking event. */
package com.changwansk.sdkwrapper;

import android.app.Application;
import android.util.Log;

public class SDKWrapper {
  public static void tdUpdate(Application application, String event, Object data) {
    Log.i("SDKWrapper", "tdUpdate " + event);
  }
}
