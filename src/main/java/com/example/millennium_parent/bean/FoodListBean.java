/*
 * Describes one food item: its category, window, image, title, price and sales fields, and a buy
 * count. pos, posChild and isJia add local state. Every field has a plain getter and setter with
 * no checks.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

public class FoodListBean implements Serializable {

    private int category_id;
    /**
     * Starts at 0 on a new instance; the setter accepts any int, including negatives.
     */
    private int buy_num;
    private int id;
    private String title;
    private int window_id;
    private int image_id;
    /**
     * The price is a string while the counts are ints, so it must be parsed before use in totals.
     */
    private String sale_price;
    private int actual_sale_nums;
    private String window_name;
    private String image_uri;
    private String category_name;

    /**
     * Both default to 0, which is also a valid first index, so an unset pair looks the same as the
     * first position.
     */
    private int pos;
    private int posChild;

    /**
     * Defaults to false and changes only through setJia.
     */
    private boolean isJia;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPosChild() {
        return posChild;
    }

    public void setPosChild(int posChild) {
        this.posChild = posChild;
    }

    public boolean isJia() {
        return isJia;
    }

    public void setJia(boolean jia) {
        isJia = jia;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getWindow_id() {
        return window_id;
    }

    public void setWindow_id(int window_id) {
        this.window_id = window_id;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }


    public int getActual_sale_nums() {
        return actual_sale_nums;
    }

    public void setActual_sale_nums(int actual_sale_nums) {
        this.actual_sale_nums = actual_sale_nums;
    }


    public String getWindow_name() {
        return window_name;
    }

    public void setWindow_name(String window_name) {
        this.window_name = window_name;
    }


    public String getImage_uri() {
        return image_uri;
    }

    public void setImage_uri(String image_uri) {
        this.image_uri = image_uri;
    }


    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }


}
