package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Achievement board of a school (getAchievementList).
 */
public class AchBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One achievement entry. No caller reads its fields yet; AchAdapter and
     * AchOneAdapter are still to be written.
     */
    public static class ListBean implements Serializable {
    }
}
