/*
 * Carries a student's tuition in two parts. info is the single bill currently due: name, amount,
 * grade and semester. list holds the item rows a TuitionAdapter shows. Amounts and status wording
 * are strings, so they reach the screen as the reply wrote them. Only list and info's name can be
 * replaced on the client.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Tuition of a student (payTuitionList): the current bill and the list of items.
 */
public class TuitionBean implements Serializable {

    private InfoBean info;
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * name is null when the student has nothing to pay.
     */
    public static class InfoBean implements Serializable {

        private String name;
        private String amount;
        private String grade;
        private String semester;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public String getGrade() {
            return grade;
        }

        public String getSemester() {
            return semester;
        }
    }

    /**
     * One tuition item, a row of TuitionAdapter.
     */
    public static class ListBean implements Serializable {

        private String title;
        /**
         * amount and status_txt stay strings: the row shows the reply's formatting and status
         * wording unchanged.
         */
        private String amount;
        private String status_txt;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus_txt() {
            return status_txt;
        }
    }
}
