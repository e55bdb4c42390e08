/*
 * Holds the reply for confirming a student's cart. It carries the totals, the student the cart is
 * for, and the cart split first by day and then by meal. Each meal holds a list of FoodListBean
 * dishes. Nothing here has a setter, so the object only mirrors the reply.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of schoolConfirmOrder: the student's cart to be confirmed, by day and meal, with its
 * totals as text (as in FoodDateBean).
 */
public class FoodOrderBean implements Serializable {

    /**
     * The totals are text, the same as in the other cart replies, and need parsing for arithmetic.
     */
    private String all_num;
    private String all_price;
    /**
     * Identifies the student the order is for, by nickname and sno.
     */
    private StudentInfoBean student_info;
    private List<ListBean> list;

    public String getAll_num() {
        return all_num;
    }

    public String getAll_price() {
        return all_price;
    }

    public StudentInfoBean getStudent_info() {
        return student_info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class StudentInfoBean implements Serializable {

        private String nickname;
        private String sno;

        public String getNickname() {
            return nickname;
        }

        public String getSno() {
            return sno;
        }
    }

    /**
     * One day of the cart; a meal with nothing in it is an empty list.
     */
    public static class ListBean implements Serializable {

        /**
         * The day is kept as the text received; nothing here parses or orders the days.
         */
        private String day;
        private List<FoodListBean> breakfast;
        private List<FoodListBean> lunch;
        private List<FoodListBean> supper;

        public String getDay() {
            return day;
        }

        public List<FoodListBean> getBreakfast() {
            return breakfast;
        }

        public List<FoodListBean> getLunch() {
            return lunch;
        }

        public List<FoodListBean> getSupper() {
            return supper;
        }
    }
}
