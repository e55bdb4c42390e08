/*
 * Declares the MVP contract for a personal-info screen: presenter calls take a login token, model
 * calls take a parameter map, and the view receives the user info, a failure message, or a
 * cancellation success message.
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import com.example.millennium_parent.bean.UserBean;

import java.util.HashMap;

public interface PresonalCt {
    interface Model {
        void getInfo(HashMap<String, Object> map);

        void cancellation(HashMap<String, Object> map);
    }

    interface View {
        void success(UserBean.InfoBean infoBean);

        void fail(String msg);

        void cancellationsuccess(String msg);
    }

    interface Presenter {
        void getInfo(String token);
        void cancellation(String token);
    }
}
