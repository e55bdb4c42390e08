/*
 * Carries the id and the amount due of the unpaid order made from the cart.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Reply of smartOrder (the name keeps the original spelling): the unpaid order made from the
 * cart.
 */
public class ConfimOrderBean implements Serializable {

    private int order_id;
    /**
     * The amount is text, while order_id is an int that reads 0 if the reply omits it.
     */
    private String pay_amount;

    public int getOrder_id() {
        return order_id;
    }

    public String getPay_amount() {
        return pay_amount;
    }
}
