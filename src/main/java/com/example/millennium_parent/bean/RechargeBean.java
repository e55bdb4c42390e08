package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * A top-up amount choice of the card top-up screen, built on the client.
 */
public class RechargeBean implements Serializable {

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }
}
