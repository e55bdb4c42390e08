package com.example.millennium_parent.http;

import android.os.Environment;

public class AppConfig {

  /**
   * The backend's address: the system property "millennium.base_url" when set, else the given one.
   */
  public static final String BASE_URL = System.getProperty("millennium.base_url",
      "https://app.canteen-parent.example/api/v1/");

  /**
   * Computed once when AppConfig loads, and not final, so other code can reassign it.
   */
  public static String CACHE_FILE_DIR = Environment.getExternalStorageDirectory() + "/et/cache/";

}
