/*
 * Links the login layers: the presenter passes phone and password to the model as a map, and the
 * view receives a UserBean or a message.
 */
package com.example.millennium_parent.ui.login.mvp;

import com.example.millennium_parent.bean.UserBean;

import java.util.HashMap;

/**
 * Login screen contract: phone and password in, the user's token and info out.
 */
public interface LoginContract {

    interface View {

        void success(UserBean userBean);

        void fail(String msg);
    }

    interface Presenter {

        void login(String mobile, String password);
    }

    interface Model {

        void login(HashMap<String, Object> map);
    }
}
