/*
 * Declares the contracts for a dish-detail screen that also manages a cart. The presenter takes
 * plain string arguments, builds a parameter map and passes it to the model method of the same
 * name. Results come back through the view callbacks. Each of the five presenter requests has a
 * matching model method that takes only the map.
 */
package com.example.millennium_parent.ui.food.mvp;

import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.FDBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.ShopListBean;

import java.util.HashMap;

public interface FDContract {
    interface View{
        void shopDateSuccess(FoodDateBean bean);
        void dishesSuccess(FDBean bean);
        void addSuccess(AddBuycarBean bean);
        void fail(String point);
        void shopListSuccess(ShopListBean bean);
        /**
         * Delete reports only a text message, while the other success callbacks receive a bean.
         */
        void delSuccess(String point);
    }
    interface Presenter{
        void dishesInfo(String userToken, String schoolId, String studentId,
                         String dishesId, String dinnerDate, String type);
        void addBuycar(String userToken, String schoolId, String studentId,
                       String isFoodPairing, String dinnerDate,String dishesId,
                       String nums,String type
        );
        /**
         * The cart count comes back as a FoodDateBean through shopDateSuccess, not through a
         * callback of its own.
         */
        void schoolBuycarNum(String userToken, String schoolId, String studentId,
                             String isFoodPairing);
        void schoolBuycarList(String userToken, String schoolId, String studentId,
                              String isFoodPairing, String dinnerDate);
        void delBuycar(String userToken, String schoolId, String studentId,
                       String isFoodPairing);
    }
    interface Model{
        void dishesInfo( HashMap<String, Object> map);
        void addBuycar( HashMap<String, Object> map);
        void schoolBuycarNum( HashMap<String, Object> map);
        void schoolBuycarList( HashMap<String, Object> map);
        void delBuycar( HashMap<String, Object> map);
    }
}
