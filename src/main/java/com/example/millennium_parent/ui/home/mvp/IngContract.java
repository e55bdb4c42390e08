/*
 * Contract for the ingredients screen. The presenter takes the user token, school, category,
 * paging, date and status as strings, and the model receives them as one map. Two ingredient-list
 * requests share identical parameters and have separate view callbacks, listSuccess and
 * listSuccess2, both delivering IngBean.ListBean lists. The contract also covers a category list
 * and the student list, each with its own callback.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.IngBean;
import com.example.millennium_parent.bean.IngTypeBean;
import com.example.millennium_parent.bean.StudentBean;

import java.util.HashMap;
import java.util.List;

public interface IngContract {

    interface Model{
        void getIngredientsList(HashMap<String, Object> params);
        void getIngredientsList2(HashMap<String, Object> params);
        void getIngredientsCategoryList(HashMap<String, Object> params);
        void getSdentList(HashMap<String, Object> params);
    }

    interface Presenter {
        void getSdentList(String userToken);
        void getIngredientsList(String userToken,String school_id,String category_id, String page, String limit, String date, String status);
        void getIngredientsList2(String userToken,String school_id,String category_id, String page, String limit, String date, String status);
        void getIngredientsCategoryList(String userToken);
    }

    interface View{
        /**
         * 成功
         */
        void success(List<StudentBean.ListBean> studentList);
        void listSuccess(List<IngBean.ListBean> ingredientsBeanList);
        void listSuccess2(List<IngBean.ListBean> ingredientsBeanList);
        void typeLististSuccess(List<IngTypeBean.ListBean> ingTypeBeanList);
        /**
         * 失败
         */
        void fail(String errMsg);
    }
}
