/*
 * Roles for fetching one EditionBean: the presenter builds the parameters, the model runs the
 * request, and the view receives success or fail.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import com.example.millennium_parent.bean.EditionBean;

import java.util.HashMap;

/**
 * 版本說明
 */
public interface EditionContract {

    public interface View {

        //成功
        void success(EditionBean bean);

        //失败
        void fail(String msg);
    }

    interface Presenter {
        void getEditionInfo();
    }

    interface Model {

        void getEditionInfo(HashMap<String, Object> mapParam);

    }
}
