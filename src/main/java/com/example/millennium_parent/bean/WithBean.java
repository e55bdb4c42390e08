/*
 * Extends BaseBean, so status and message sit at the top level beside data. Each DataBean is one
 * withdrawal request with its remark, apply date, status text and amount, all kept as strings. The
 * data setter lets a list screen replace or extend the rows.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Whole reply of memberRecords (not wrapped in BaseEntity): the withdrawal records sit
 * under data.
 */
public class WithBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String remark;
        private String apply_time_date;
        private String status_txt;
        private String money;

        public String getRemark() {
            return remark;
        }

        public String getApply_time_date() {
            return apply_time_date;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public String getMoney() {
            return money;
        }
    }
}
