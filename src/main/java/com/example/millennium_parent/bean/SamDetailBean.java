/*
 * Holds the detail of one kept food sample: the name, the meal text, the weight, the keeper, the
 * time taken, the time destroyed, a picture string and content. All fields are text with getters
 * only.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Detail of one food sample (getSampleInfo).
 */
public class SamDetailBean implements Serializable {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {

        private String name;
        /**
         * The meal comes as display text here, unlike the int dinner_node codes in ODBean.
         */
        private String dinner_node_txt;
        /**
         * The weight is text as received, with no unit handling here.
         */
        private String weight;
        private String keeper;
        /**
         * Both times are text; nothing here parses them or checks their order.
         */
        private String sample_time;
        private String destroy_time;
        /**
         * The picture string is kept as one value; nothing here splits it.
         */
        private String image_uri_str;
        private String content;

        public String getName() {
            return name;
        }

        public String getDinner_node_txt() {
            return dinner_node_txt;
        }

        public String getWeight() {
            return weight;
        }

        public String getKeeper() {
            return keeper;
        }

        public String getSample_time() {
            return sample_time;
        }

        public String getDestroy_time() {
            return destroy_time;
        }

        public String getImage_uri_str() {
            return image_uri_str;
        }

        public String getContent() {
            return content;
        }
    }
}
