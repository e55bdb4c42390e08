/*
 * Holds the detail of one dish for its screen, along with the day's cart count and total. buy_num
 * is the only field with a setter, so it is the one value that app code can change after the reply
 * arrives. Everything else stays as received until a new reply replaces the whole object.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Dish detail (dishesInfo) with the cart totals of the day; the totals are text as in
 * FoodDateBean.
 */
public class FDBean implements Serializable {

    /**
     * The count and total are text; any arithmetic needs parsing first, for example "3" becomes 3.
     */
    private String all_num;
    private String all_price;
    private InfoBean info;

    public String getAll_num() {
        return all_num;
    }

    public String getAll_price() {
        return all_price;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {

        private int id;
        /**
         * How many of this dish are already in the cart.
         */
        private int buy_num;
        private String image_uri;
        private String title;
        /**
         * The price is text like the totals, so it must be parsed before use in any sum.
         */
        private String sale_price;
        private String window_name;
        /**
         * HTML shown in a WebView.
         */
        private String detail;

        public int getId() {
            return id;
        }

        public int getBuy_num() {
            return buy_num;
        }

        /**
         * This changes only this object; all_num and all_price above stay as received, so the two
         * can disagree until the next reply.
         */
        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getImage_uri() {
            return image_uri;
        }

        public String getTitle() {
            return title;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getWindow_name() {
            return window_name;
        }

        public String getDetail() {
            return detail;
        }
    }
}
