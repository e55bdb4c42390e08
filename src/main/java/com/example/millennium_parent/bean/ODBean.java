/*
 * Holds the full detail of one order. It carries the order number, the amount, the update time,
 * the refund reasons, int codes for status and meal, the student and class, and the dishes grouped
 * by day. Status and meal are numbers to branch on, while money and times are text to show. Only
 * the class name and a day's dish list have setters.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order detail (smartOrderInfo). Unlike the list replies, list holds one order, not an
 * array.
 */
public class ODBean implements Serializable {

    /**
     * A single object sits under the key list, so the type is ListBeanX rather than a List.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX implements Serializable {

        private int id;
        private String order_no;
        /**
         * The amount is text, shown as received and parsed before any arithmetic.
         */
        private String pay_amount;
        /**
         * The update time is text; nothing here parses it.
         */
        private String update_time;
        /**
         * Both refund reasons are null when the reply omits them, so display code must check each
         * before showing it.
         */
        private String refund_reason;
        private String admin_refund_reason;
        /**
         * 3 unpaid, 5 to collect, 7 refund under review, 8 refund refused, 9
         * refunded, 10 done.
         */
        private int order_status_id;
        /**
         * 1 breakfast, 2 lunch, 3 supper.
         */
        private int dinner_node;
        private StudentInfoBean student_info;
        private List<DishesListBean> dishes_list;

        public int getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public String getAdmin_refund_reason() {
            return admin_refund_reason;
        }

        public int getOrder_status_id() {
            return order_status_id;
        }

        public int getDinner_node() {
            return dinner_node;
        }

        public StudentInfoBean getStudent_info() {
            return student_info;
        }

        public List<DishesListBean> getDishes_list() {
            return dishes_list;
        }

        public static class StudentInfoBean implements Serializable {

            private String sno;
            private String nickname;
            /**
             * This holds the school name, grade and class name of the student.
             */
            private ClasssBean classs;

            public String getSno() {
                return sno;
            }

            public String getNickname() {
                return nickname;
            }

            public ClasssBean getClasss() {
                return classs;
            }

            public static class ClasssBean implements Serializable {

                private String school_name;
                private String grade;
                private String name;

                public String getSchool_name() {
                    return school_name;
                }

                public String getGrade() {
                    return grade;
                }

                public String getName() {
                    return name;
                }

                /**
                 * This is the only setter in the student part, so app code can relabel the class
                 * name but nothing else.
                 */
                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * The dishes of one day (day as yyyy-MM-dd).
         */
        public static class DishesListBean implements Serializable {

            private String day;
            private List<ListBean> list;

            public String getDay() {
                return day;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * This replaces the dishes of that day in place; the day text stays as received.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {

                private String image_uri;
                private String dishes_name;
                /**
                 * The count is an int, reading 0 when the reply omits it, while the price beside
                 * it is text.
                 */
                private int num;
                private String sale_price;
                private String window_name;
                /**
                 * 1 when the dish has been collected.
                 */
                private int verification_status;

                public String getImage_uri() {
                    return image_uri;
                }

                public String getDishes_name() {
                    return dishes_name;
                }

                public int getNum() {
                    return num;
                }

                public String getSale_price() {
                    return sale_price;
                }

                public String getWindow_name() {
                    return window_name;
                }

                /**
                 * This is read per dish, so one day can mix dishes that are collected with ones
                 * that are not. Any value other than 1, including a missing 0, means not yet
                 * collected.
                 */
                public int getVerification_status() {
                    return verification_status;
                }
            }
        }
    }
}
