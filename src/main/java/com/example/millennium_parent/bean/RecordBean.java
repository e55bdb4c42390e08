/*
 * Holds a student's spending records for a period along with their total, both as received from
 * the reply.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Spending records of a student (expenseCalendar) and their total.
 */
public class RecordBean implements Serializable {

    /**
     * The total is the reply's own text and is not computed here from the list.
     */
    private String sum_money;
    private List<ListBean> list;

    public String getSum_money() {
        return sum_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One spending record: what it was, when, and how much.
     */
    public static class ListBean implements Serializable {

        /**
         * The amount is text; summing the list yourself would mean parsing each value.
         */
        private String money;
        private String remark;
        /**
         * The creation time is text; nothing here parses or orders the records.
         */
        private String create_time;

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
