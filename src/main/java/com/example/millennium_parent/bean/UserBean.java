package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Reply of login. Its InfoBean is also the whole reply of getInfo.
 */
public class UserBean implements Serializable {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * The parent's account info. No caller reads its fields yet.
     */
    public static class InfoBean implements Serializable {
    }
}
