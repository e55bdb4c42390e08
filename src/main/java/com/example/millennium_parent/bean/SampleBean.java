/*
 * Holds a list of food samples, each with an id, a name, meal text, a weight, a time and a picture
 * string, all read-only.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Food samples kept by a school's canteen on a day (getSampleList).
 */
public class SampleBean implements Serializable {

    /**
     * There is no setter, so the list comes only from the reply and is null if the reply lacks it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * The id is the only numeric field and reads 0 when the reply omits it.
         */
        private int id;
        private String name;
        /**
         * The meal text and weight are display text, not codes or numbers.
         */
        private String dinner_node_txt;
        private String weight;
        private String sample_time;
        private String image_uri_str;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDinner_node_txt() {
            return dinner_node_txt;
        }

        public String getWeight() {
            return weight;
        }

        public String getSample_time() {
            return sample_time;
        }

        public String getImage_uri_str() {
            return image_uri_str;
        }
    }
}
