/*
 * Holds the leave request list, each entry with the student, the reason, the start and end times,
 * and review text.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Leave requests (getApplyReviewList), each with its review state.
 */
public class LeaListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String student_name;
        private String reason;
        /**
         * The start and end are text, so working out the order or length of a leave means parsing
         * them first.
         */
        private String start_time;
        private String end_time;
        /**
         * The review state comes only as display text, with no numeric code.
         */
        private String status_txt;

        public String getStudent_name() {
            return student_name;
        }

        public String getReason() {
            return reason;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStatus_txt() {
            return status_txt;
        }
    }
}
