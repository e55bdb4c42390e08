/*
 * Declares the contracts for an order screen with two requests, a confirm-order query and a smart
 * order. Each is answered through its own view success callback or the shared fail callback.
 */
package com.example.millennium_parent.ui.food.mvp;

import com.example.millennium_parent.bean.ConfimOrderBean;
import com.example.millennium_parent.bean.FoodOrderBean;

import java.util.HashMap;

public interface FOContract {
    interface View{
        void success(FoodOrderBean bean);
        void smartSuccess(ConfimOrderBean bean);
        void fail(String point);
    }
    interface Presenter{
        void schoolConfirmOrder(String userToken, String schoolId, String studentId, String isFoodPairing, String dinnerDate);
        void smartOrder(String userToken, String schoolId, String studentId, String isFoodPairing, String dinnerDate);

    }
    interface Model{
        void schoolConfirmOrder( HashMap<String, Object> map);
        void smartOrder( HashMap<String, Object> map);
    }
}
