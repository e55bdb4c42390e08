/*
 * Holds the ingredient check list. Each entry names an ingredient and carries a picture string,
 * status text, result text and the list of picture addresses for its album. Only the outer list
 * and an entry's name have setters. The entries are Serializable, so one can travel whole inside
 * an intent.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Ingredient check entries (getIngredientsList).
 */
public class IngBean implements Serializable {

    /**
     * This is null until it is set, so callers iterating it must handle a reply without a list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Passed whole to PicActivity as an intent extra, hence Serializable.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String name;
        /**
         * This is a single string as received; nothing here splits it into addresses.
         */
        private String image_uri_str;
        /**
         * The status and result are display text, not codes, so any branching on them would need
         * string comparison.
         */
        private String status_txt;
        private String qualified_results;
        /**
         * Addresses of the entry's pictures, listed by PicActivity.
         */
        private List<String> syndromes_album_detail;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * This is the only setter on an entry, so app code can relabel an entry after the reply
         * but change nothing else.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getImage_uri_str() {
            return image_uri_str;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public String getQualified_results() {
            return qualified_results;
        }

        public List<String> getSyndromes_album_detail() {
            return syndromes_album_detail;
        }
    }
}
