/*
 * Holds a student's card balance history as a list of change records, each with its time, its
 * amount, the balance after it and a remark.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Balance change records of a student's card (balanceRecords).
 */
public class BalanceBean implements Serializable {

    /**
     * This is null until it is set, so code that iterates it must handle a reply without a list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * The time is kept as the text received; nothing here parses or sorts it.
         */
        private String change_time;
        /**
         * Balance left after the change.
         */
        private String sy_money;
        /**
         * The amount of the change itself.
         */
        private String balance;
        /**
         * The remark is free text with no setter, read only for display.
         */
        private String remark;

        public String getChange_time() {
            return change_time;
        }

        public String getSy_money() {
            return sy_money;
        }

        public String getBalance() {
            return balance;
        }

        public String getRemark() {
            return remark;
        }
    }
}
