/*
 * Holds one day's menu split into breakfast, lunch and supper, each a list of categories whose
 * dishes are FoodListBean. The three meal types add nothing to CategoryBean, so code can handle
 * any meal's categories as the same shape. Only a category's dish list can be replaced from app
 * code.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Menu of one day (menuInfo), by meal and category, with the cart totals as text (as in
 * FoodDateBean).
 */
public class FoodBean implements Serializable {

    /**
     * The cart count and total are text and must be parsed before any arithmetic.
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

        /**
         * A meal the reply leaves out is null here; nothing turns it into an empty list, so
         * callers must check before iterating.
         */
        private List<BreakfastBean> breakfast;
        private List<LunchBean> lunch;
        private List<SupperBean> supper;

        public List<BreakfastBean> getBreakfast() {
            return breakfast;
        }

        public List<LunchBean> getLunch() {
            return lunch;
        }

        public List<SupperBean> getSupper() {
            return supper;
        }

        /**
         * One category of a meal's menu: its name and dishes.
         */
        public static class CategoryBean implements Serializable {

            private String category_name;
            private List<FoodListBean> list;

            public String getCategory_name() {
                return category_name;
            }

            public List<FoodListBean> getList() {
                return list;
            }

            /**
             * This replaces the dishes of the category in place; the category name stays as
             * received.
             */
            public void setList(List<FoodListBean> list) {
                this.list = list;
            }
        }

        /**
         * One category of the breakfast menu.
         */
        public static class BreakfastBean extends CategoryBean {
        }

        /**
         * One category of the lunch menu.
         */
        public static class LunchBean extends CategoryBean {
        }

        /**
         * One category of the supper menu.
         */
        public static class SupperBean extends CategoryBean {
        }
    }
}
