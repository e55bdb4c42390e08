/*
 * Holds a list of id and name pairs with a client-side selection flag, used both for reply data
 * and for entries made in the app.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Ingredient categories (getIngredientsCategoryList); FoodActivity also builds entries
 * locally for its meal list.
 */
public class IngTypeBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private int id;
        private String name;
        /**
         * Client-side selection flag; the server does not send it.
         */
        private boolean isChoice;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChoice() {
            return isChoice;
        }

        /**
         * This changes only this entry; choosing one does not clear the others, so keeping a
         * single choice is up to the caller.
         */
        public void setChoice(boolean choice) {
            isChoice = choice;
        }
    }
}
