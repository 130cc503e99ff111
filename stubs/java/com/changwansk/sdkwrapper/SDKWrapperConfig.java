/*
 * Stand-in for the SDK wrapper's config: the JSON object in the app's asset sdkwrapper_config.json,
 * or null where the app has none.
 */
package com.changwansk.sdkwrapper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class SDKWrapperConfig {
  static final String ASSET = "sdkwrapper_config.json";
  private static final SDKWrapperConfig INSTANCE = new SDKWrapperConfig();
  private JSONObject jsonObject;

  public static SDKWrapperConfig getInstance() {
    return INSTANCE;
  }

  public JSONObject getJsonObject() {
    if (jsonObject == null) {
      try (InputStream in =
          WrapperApplicationManager.getInstance().getApplication().getAssets().open(ASSET)) {
        jsonObject = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (Exception e) {
        return null;
      }
    }
    return jsonObject;
  }
}
