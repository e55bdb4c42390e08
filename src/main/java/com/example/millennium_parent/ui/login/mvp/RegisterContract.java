/*
 * Declares the register layers: verify sends a code, register creates the account, and the view
 * gets success, verifySuccess or fail.
 */
package com.example.millennium_parent.ui.login.mvp;

import java.util.HashMap;

/**
 * Register screen contract: a code sent with verify, then the account made with it.
 */
public interface RegisterContract {

    interface View {

        void success(String msg);

        void verifySuccess(String msg);

        void fail(String msg);
    }

    interface Presenter {

        void register(String name, String mobile, String code, String pass);

        void verify(String mobile, String type);
    }

    interface Model {

        void register(HashMap<String, Object> map);

        void verify(HashMap<String, Object> map);
    }
}
