package com.example.millennium_parent.http;

public class Config {
  /**
   * Must equal the app id registered with WeChat for this app.
   */
  public static final String  APP_ID = "YOUR_WECHAT_APP_ID";//微信appId
}
