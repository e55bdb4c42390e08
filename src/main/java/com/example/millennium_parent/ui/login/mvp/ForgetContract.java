/*
 * Declares the forgotten-password layers: the presenter builds maps for the model, and the view
 * receives success after a reset, verifySuccess after a code is sent, or fail.
 */
package com.example.millennium_parent.ui.login.mvp;

import java.util.HashMap;

/**
 * Forgotten password contract: a code sent with verify, then the new password set with it.
 */
public interface ForgetContract {

    interface View {

        void success(String data);

        void verifySuccess(String data);

        void fail(String data);
    }

    interface Presenter {

        void verify(String mobile, String type);

        void password(String mobile, String password, String code);
    }

    interface Model {

        void verify(HashMap<String, Object> map);

        void password(HashMap<String, Object> map);
    }
}
