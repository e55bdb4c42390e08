/*
 * Holds two cart totals, a count and a price, as plain ints with getters and setters. The int
 * price carries no fractional part.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

public class AddBuycarBean implements Serializable {
    private int all_num;
    private int all_price;

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public int getAll_price() {
        return all_price;
    }

    public void setAll_price(int all_price) {
        this.all_price = all_price;
    }
}
