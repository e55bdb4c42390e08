/*
 * Declares the contracts for a menu screen that lists dinner dates, shows one day's menu and
 * offers the same cart operations as the detail screen. Presenter methods take strings and model
 * methods take the built map, with one same-named pair per request.
 */
package com.example.millennium_parent.ui.food.mvp;

import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.FoodBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.ShopListBean;

import java.util.HashMap;

public interface FoodContarct {
    interface View{
        /**
         * Both the date list and the cart count report a FoodDateBean, through dinnerDateSuccess
         * and shopDateSuccess respectively.
         */
        void dinnerDateSuccess(FoodDateBean bean);
        void menuSuccess(FoodBean bean);
        void addSuccess(AddBuycarBean bean);
        void shopDateSuccess(FoodDateBean bean);
        void fail(String point);
        void shopListSuccess(ShopListBean bean);
        /**
         * Delete reports only a text message, not a bean.
         */
        void delSuccess(String point);

    }
    interface Presenter{
        /**
         * Dates are requested per school, student and food-pairing flag; menuInfo takes the same
         * arguments plus a dinner date.
         */
        void dinnerDateList(String userToken,String schoolId,String studentId,String isFoodPairing);
        void menuInfo(String userToken, String schoolId, String studentId,
                      String isFoodPairing, String dinnerDate);
        void addBuycar(String userToken, String schoolId, String studentId,
                       String isFoodPairing, String dinnerDate,String dishesId,
                       String nums,String type
        );
        void schoolBuycarNum(String userToken, String schoolId, String studentId,
                             String isFoodPairing);
        void schoolBuycarList(String userToken, String schoolId, String studentId,
                              String isFoodPairing, String dinnerDate);
        void delBuycar(String userToken, String schoolId, String studentId,
                       String isFoodPairing);
    }
    interface Model{
        void dinnerDateList(HashMap<String, Object> map);
        void menuInfo( HashMap<String, Object> map);
        void addBuycar( HashMap<String, Object> map);
        void schoolBuycarNum( HashMap<String, Object> map);
        void schoolBuycarList( HashMap<String, Object> map);
        void delBuycar( HashMap<String, Object> map);
    }
}
