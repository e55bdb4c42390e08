package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Spending records of a student (expenseCalendar) and their total.
 */
public class RecordBean implements Serializable {

    private String sum_money;
    private List<ListBean> list;

    public String getSum_money() {
        return sum_money;
    }

    public void setSum_money(String sum_money) {
        this.sum_money = sum_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One spending record. No caller reads its fields yet; RecordAdapter is still
     * to be written.
     */
    public static class ListBean implements Serializable {
    }
}
