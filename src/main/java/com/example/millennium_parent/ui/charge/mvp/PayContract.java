/*
 * Declares the roles for the recharge screen: submitting a recharge, two content loads, the
 * customer-service phone and user info. Each presenter method has a model method that takes a
 * parameter map. The view gets a typed result or an error text.
 */
package com.example.millennium_parent.ui.charge.mvp;

import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.UserBean;

import java.util.HashMap;

public interface PayContract {
    interface View {
        //充值提交成功
        void submitSuccess(ChargeBean bean);

        //失败
        void fail(String msg);

        void success(InduBean obj);

        void success2(InduBean obj);

        //客服
        void phoneSuccess(PhoneBean obj);

        //获取用户信息
        void infoSuccess(UserBean.InfoBean obj);
    }

    interface Model {
        //充值
        void submitRecharge(HashMap<String, Object> map);

        void contentsInfo(HashMap<String, Object> map);

        void contentsInfo2(HashMap<String, Object> map);

        void customerService(HashMap<String, Object> map);

        void getInfo(HashMap<String, Object> map);
    }

    interface Presenter {
        /**
         * All four values pass as Strings, including the amount.
         */
        void submitRecharge(String userToken, String pay_type, String amount, String collection_id);

        void contentsInfo();

        void contentsInfo2();

        void customerService();

        /**
         * The user-info lookup takes only the token, and the view receives a UserBean.InfoBean.
         */
        void getInfo(String userToken);
    }
}
