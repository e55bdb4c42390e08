/*
 * Holds a page of order summaries. Each entry carries its type, its status code, the amount, a
 * dish count, the student's nickname and a strip of dish name and picture pairs. It is a lighter
 * counterpart of ODBean, sharing its status codes but not its nested class or day grouping. Only
 * the outer list and an order's type can be set from app code.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders (smartOrderList).
 */
public class OLBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * The id is an int and reads 0 when the reply omits it.
         */
        private int id;
        /**
         * "1" for a meal-set order (配餐), anything else a la carte.
         */
        private String type;
        /**
         * Same codes as ODBean.ListBeanX.
         */
        private int order_status_id;
        /**
         * The amount is text, shown as received.
         */
        private String pay_amount;
        /**
         * This count comes from the reply and is not derived from dishes_list here.
         */
        private int dishes_num;
        /**
         * The student here carries only a nickname, unlike the fuller student in ODBean.
         */
        private StudentInfoBean student_info;
        private List<DishesListBean> dishes_list;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * The type is text, so comparing it with "1" must use equals, not ==, and a null type
         * matches neither case.
         */
        public void setType(String type) {
            this.type = type;
        }

        public int getOrder_status_id() {
            return order_status_id;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public int getDishes_num() {
            return dishes_num;
        }

        public StudentInfoBean getStudent_info() {
            return student_info;
        }

        public List<DishesListBean> getDishes_list() {
            return dishes_list;
        }

        public static class StudentInfoBean implements Serializable {

            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * A dish of the order, shown by OLChildAdapter in the row's strip.
         */
        public static class DishesListBean implements Serializable {

            private String dishes_name;
            private String image_uri;

            public String getDishes_name() {
                return dishes_name;
            }

            public String getImage_uri() {
                return image_uri;
            }
        }
    }
}
