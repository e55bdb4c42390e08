/*
 * Models a date listing: an overall price and count as strings, plus a list of per-day entries.
 * Each ListBean has a day string, order and reservation flags as ints, and a local isChoice
 * selection flag.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

public class FoodDateBean implements Serializable {

    /**
     * Both totals are kept as strings, unlike the int totals of AddBuycarBean, so callers must
     * parse them before any arithmetic.
     */
    private String all_price;
    private String all_num;
    /**
     * Null until setList is called; the getter returns this same reference.
     */
    private List<ListBean> list;

    public String getAll_num() {
        return all_num;
    }

    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /* * 数据类*/
    public static class ListBean implements Serializable {

        private String day;
        private int is_order;
        /**
         * Defaults to 1 for a new entry, whereas is_order defaults to 0.
         */
        private int is_table_reservation = 1;
        /**
         * Starts false on every new entry and changes only through setChoice.
         */
        private boolean isChoice = false;

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getIs_order() {
            return is_order;
        }

        public void setIs_order(int is_order) {
            this.is_order = is_order;
        }

        public int getIs_table_reservation() {
            return is_table_reservation;
        }

        public void setIs_table_reservation(int is_table_reservation) {
            this.is_table_reservation = is_table_reservation;
        }
    }
}
