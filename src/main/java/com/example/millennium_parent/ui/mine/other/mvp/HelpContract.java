/*
 * Roles for loading one HelpBean: the presenter builds the parameters, the model runs
 * contentsList, and the view receives success or fail.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import com.example.millennium_parent.bean.HelpBean;

import java.util.HashMap;

/**
 * 常见问题
 */
public interface HelpContract {

    public interface View {

        //成功
        void success(HelpBean bean);

        //失败
        void fail(String msg);
    }

    interface Presenter {
        void contentsList();
    }

    interface Model {

        void contentsList(HashMap<String, Object> mapParam);

    }
}
