/*
 * One-field reply of a top-up submission; the order id arrives as text and is passed on unparsed.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Reply of submitRecharge: info holds the id of the top-up order that PayActivity pays.
 */
public class ChargeBean implements Serializable {

    private String info;

    public String getInfo() {
        return info;
    }
}
