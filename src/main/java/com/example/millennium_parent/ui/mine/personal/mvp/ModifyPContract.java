/*
 * Declares the password-change contract, which pairs two requests, the password edit and a
 * verification-code fetch, with separate success callbacks and one shared fail callback.
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import java.util.HashMap;

public interface ModifyPContract {
    interface Model {
        //修改密码
        void editpassword(HashMap<String, Object> params);
        //验证码获取
        void verify(HashMap<String, Object> params);
    }

    interface View {
        //修改密码
        void success(String point);
        //验证码获取
        void verifySuccess(String point);
        /**
         * Shared by both requests, so the view cannot tell which one failed.
         */
        void fail(String point);

    }

    interface Presenter {
        //修改密码
        void editpassword(String verify,String userToken,String newpassword,String confirmpassword);
        //验证码获取
        void verify(String mobile,String type);

    }
}
