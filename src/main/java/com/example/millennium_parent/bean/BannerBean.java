/*
 * Holds the home banner reply as a list of slides, each with a title and a picture address.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home banner slides (getSlideList).
 */
public class BannerBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String title;
        /**
         * The address string is passed on as is; nothing here checks or resolves it.
         */
        private String image_uri;

        public String getTitle() {
            return title;
        }

        public String getImage_uri() {
            return image_uri;
        }
    }
}
