/*
 * Holds the detail of one ingredient check: the name, the category, the status and result text,
 * the supplier, the inspector, the check time, a picture string and content text. All fields are
 * text with getters only, so the object just mirrors the reply.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Detail of one ingredient check (getIngredientsInfo).
 */
public class IngDetailBean implements Serializable {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {

        private String name;
        private String category_name;
        private String status_txt;
        private String qualified_results;
        private String supplier;
        private String inspector;
        /**
         * The check time is text as received; nothing here parses it.
         */
        private String check_time;
        /**
         * The picture string is kept as one value; nothing here splits or checks it.
         */
        private String image_uri_str;
        /**
         * The content text is shown as received.
         */
        private String content;

        public String getName() {
            return name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public String getQualified_results() {
            return qualified_results;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getInspector() {
            return inspector;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getImage_uri_str() {
            return image_uri_str;
        }

        public String getContent() {
            return content;
        }
    }
}
