/* Stand-in for the ad strategy library's logger. */
package com.strategy;

import android.util.Log;

public class Logger {
  public static void log(String message) {
    Log.d("Logger", message);
  }
}
