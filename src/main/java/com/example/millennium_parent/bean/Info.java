/*
 * Holds two strings, info and is_p_c, with plain getters and setters. Both stay null until set.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

public class Info implements Serializable {
    private String info;
    /**
     * No check or conversion is applied to this value.
     */
    private String is_p_c;

    public String getIs_p_c() {
        return is_p_c;
    }

    public void setIs_p_c(String is_p_c) {
        this.is_p_c = is_p_c;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
