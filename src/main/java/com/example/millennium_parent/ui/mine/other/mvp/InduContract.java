/*
 * Roles for loading one InduBean: the presenter builds the parameters, the model runs
 * contentsInfo, and the view receives success or fail.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import com.example.millennium_parent.bean.InduBean;

import java.util.HashMap;

/**
 * 介绍
 */
public interface InduContract {

    public interface View {

        //成功
        void success(InduBean bean);

        //失败
        void fail(String msg);
    }

    interface Presenter {
        void contentsInfo();
    }

    interface Model {

        void contentsInfo(HashMap<String, Object> mapParam);

    }
}
