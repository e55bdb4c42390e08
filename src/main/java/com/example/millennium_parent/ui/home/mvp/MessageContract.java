/*
 * Defines the model, view and presenter sides of the message screen: the presenter takes a column
 * id or user token plus paging strings, the model sends them as a parameter map, and the view
 * receives a HelpBean from either list or a failure reason.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.HelpBean;

import java.util.HashMap;

public interface MessageContract {
    interface Model {
        void contentsList(HashMap<String, Object> params);

        void membersmessage(HashMap<String, Object> params);

    }
    interface View {
        void contentsSuccess(HelpBean helpBean);

        void messageSuccess(HelpBean helpBean);

        void fail(String reason);
    }
    interface Presenter {
        void contentsList(String column_id,String page,String limit);
        void membersmessage(String userToken,String page,String limit);

    }
}
