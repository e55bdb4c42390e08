/*
 * Holds one top-up amount option for the card top-up screen, with a selection flag. The amount and
 * bonus are text as shown on the row.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * A top-up amount choice of the card top-up screen, built on the client.
 */
public class RechargeBean implements Serializable {

    /**
     * A boolean defaults to false, so an option starts unselected.
     */
    private boolean isSelect;
    /** The amount and the bonus that comes with it, as the row shows them. */
    private String num, give;

    public boolean isSelect() {
        return isSelect;
    }

    public String getNum() {
        return num;
    }

    public String getGive() {
        return give;
    }
}
