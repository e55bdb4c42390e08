/*
 * Pairs a meal label with the FoodListBean entries listed under it. Both fields have setters, so
 * the grouping code fills them and the screens read them back through the getters.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cart items of one meal (name 早餐, 中餐 or 晚餐), grouped on the client from ShopListBean.
 */
public class ShopDataBean implements Serializable {

    private String name;
    private List<FoodListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FoodListBean> getList() {
        return list;
    }

    public void setList(List<FoodListBean> list) {
        this.list = list;
    }
}
