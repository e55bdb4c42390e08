/*
 * Declares the view, presenter and model contracts for loading a student list: the presenter takes
 * a user token, and the model takes a parameter map.
 */
package com.example.millennium_parent.ui.food.mvp;

import com.example.millennium_parent.bean.StudentBean;

import java.util.HashMap;
import java.util.List;

public interface ChoiceStuContract {
    interface View{
        void success(List<StudentBean.ListBean> list);
        void fail(String point);

    }
    interface Presenter{
        void getSdentList(String userToken);
    }
    interface Model {
        void getSdentList(HashMap<String, Object> map);
    }
}
