/*
 * Declares the phone-number change contract, pairing the mobile edit and a verification-code fetch
 * with separate success callbacks and one fail callback common to both.
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import java.util.HashMap;

public interface ModifyPhoneContract {
    interface Model {
        //修改手机号
        void editMobile(HashMap<String, Object> params);
        //验证码获取
        void verify(HashMap<String, Object> params);
    }

    interface View {
        //修改手机号
        void success(String point);
        //验证码获取
        void verifySuccess(String point);
        void fail(String point);

    }

    interface Presenter {
        //修改手机号
        void editMobile(String verify,String userToken,String mobile);
        //验证码获取
        void verify(String mobile,String type);

    }
}
