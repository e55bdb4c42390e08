/*
 * Lists a school's teachers as read-only ListBean entries. Each entry has an int id, name, course,
 * rank, intro and photo address, all as strings. The outer list has a setter, so a screen can
 * replace or append the rows it shows.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Teachers of a school (getSchoolTeacherList).
 */
public class TeacherBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * The int id identifies the teacher. The other fields are text for display.
         */
        private int id;
        private String nickname;
        private String course_name;
        private String rank;
        private String intro;
        private String image_url;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getRank() {
            return rank;
        }

        public String getIntro() {
            return intro;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
