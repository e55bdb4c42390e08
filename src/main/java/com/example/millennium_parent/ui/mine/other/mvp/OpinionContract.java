/*
 * Roles for submitting text with a user token: the presenter builds the parameters, the model
 * sends them, and the view gets a message.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import java.util.HashMap;

/**
 * 意见反馈
 */
public interface OpinionContract {

    public interface View {

        //成功
        void success(String msg);

        //失败
        void fail(String msg);
    }

    interface Presenter {
        void interaction(String userToken,String msg);
    }

    interface Model {

        void interaction(HashMap<String, Object> mapParam);

    }
}
