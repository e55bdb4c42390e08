/*
 * Contract for the single-ingredient detail screen. The presenter takes a user token and an item
 * id, the model gets them as a map, and the view receives either an IngDetailBean or an error
 * text.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.IngDetailBean;

import java.util.HashMap;

public interface IngDetailContract {

    interface Model{
        void getIngredientsInfo(HashMap<String, Object> params);
    }

    interface Presenter {
        void getIngredientsInfo(String userToken,String id);
    }

    interface View{
        /**
         * 成功
         */
        void success(IngDetailBean ingDetailBean);
        /**
         * 失败
         */
        void fail(String errMsg);
    }
}
