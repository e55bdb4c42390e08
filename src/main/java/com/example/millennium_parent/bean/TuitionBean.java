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

    public void setInfo(InfoBean info) {
        this.info = info;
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

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getSemester() {
            return semester;
        }

        public void setSemester(String semester) {
            this.semester = semester;
        }
    }

    /**
     * One tuition item, a row of TuitionAdapter.
     */
    public static class ListBean implements Serializable {

        private String title;
        private String amount;
        private String status_txt;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }
    }
}
