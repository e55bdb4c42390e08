package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Field names follow the response keys shown below, so renaming one would stop that key from being
 * filled.
 */
public class PhoneBean implements Serializable {

  /**
   * shop_phone
   * invite_content : wwww.baidu.com
   */

  private String shop_phone;
  private String invite_content;

  public String getShop_phone() {
    return shop_phone;
  }

  public void setShop_phone(String shop_phone) {
    this.shop_phone = shop_phone;
  }

  public String getInvite_content() {
    return invite_content;
  }

  public void setInvite_content(String invite_content) {
    this.invite_content = invite_content;
  }
}
