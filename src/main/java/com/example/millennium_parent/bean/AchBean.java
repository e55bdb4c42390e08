/*
 * Holds the achievement board reply as one list of exam results, one entry per exam of a course.
 * Entries have getters only, so their values come from the reply and app code cannot change them.
 * Only the list itself can be replaced.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Achievement board of a school (getAchievementList).
 */
public class AchBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One exam result of the student: AchAdapter shows the course, AchOneAdapter (one course
     * chosen) the date and the class rank.
     */
    public static class ListBean implements Serializable {

        private String course;
        private String exam_name;
        private String exam_date;
        /**
         * The score is text, so it is shown as received and must be parsed before any sum or
         * comparison.
         */
        private String score;
        /**
         * As an int field, class_rank reads 0 when the reply leaves it out.
         */
        private int class_rank;

        public String getCourse() {
            return course;
        }

        public String getExam_name() {
            return exam_name;
        }

        public String getExam_date() {
            return exam_date;
        }

        public String getScore() {
            return score;
        }

        public int getClass_rank() {
            return class_rank;
        }
    }
}
