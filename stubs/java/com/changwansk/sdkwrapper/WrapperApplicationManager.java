/* Stand-in for the SDK wrapper's holder of the running app's Application. */
package com.changwansk.sdkwrapper;

import android.app.Application;

public class WrapperApplicationManager {
  private static final WrapperApplicationManager INSTANCE = new WrapperApplicationManager();
  private Application application;

  public static WrapperApplicationManager getInstance() {
    return INSTANCE;
  }

  void setApplication(Application application) {
    this.application = application;
  }

  public Application getApplication() {
    return application;
  }
}
