/*
 * Holds the parent's students as ListBean entries. Each entry carries the student's ids, photo,
 * order_way and the nested school and class objects. Most values have getters only, so once filled
 * they are read and not changed on the client; the names of the school and class are the
 * exceptions. Every level is Serializable, so one entry can be put into an Intent or a Bundle on
 * its own.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The parent's students (getSdentList).
 */
public class StudentBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * Numeric id of the student, kept apart from the sno text.
         */
        private int id;
        /**
         * Student number.
         */
        private String sno;
        private String nickname;
        /**
         * school_id, grade_id and classs_id are plain ints. A missing value reads as 0, not null.
         */
        private int school_id;
        private int grade_id;
        private int classs_id;
        private int image_id;
        /**
         * Address of the student's photo, read next to image_id.
         */
        private String image_url;
        /**
         * 0 lets the parent choose in a popup, 1 opens ordering (FoodActivity type "0"), 2
         * the meal set (type "1").
         */
        private int order_way;
        /**
         * Nested objects that can be null if the reply omits them. Callers reach school and class
         * names through these.
         */
        private SchoolBean school;
        private ClasssBean classs;

        public int getId() {
            return id;
        }

        public String getSno() {
            return sno;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSchool_id() {
            return school_id;
        }

        public int getGrade_id() {
            return grade_id;
        }

        public int getClasss_id() {
            return classs_id;
        }

        public int getImage_id() {
            return image_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getOrder_way() {
            return order_way;
        }

        public SchoolBean getSchool() {
            return school;
        }

        public ClasssBean getClasss() {
            return classs;
        }

        /**
         * The student's school. Inside StudentBean this name hides the list type SchoolBean.
         */
        public static class SchoolBean implements Serializable {

            /**
             * Only name has a setter. The picture, intro and content keep the reply's text.
             */
            private String name;
            private String image_uri_str;
            private String intro;
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage_uri_str() {
                return image_uri_str;
            }

            public String getIntro() {
                return intro;
            }

            public String getContent() {
                return content;
            }
        }

        public static class ClasssBean implements Serializable {

            /**
             * grade and name are separate strings. A class label shown to the user combines them
             * from here.
             */
            private String grade;
            private String name;

            public String getGrade() {
                return grade;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
