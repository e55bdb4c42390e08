/*
 * Contract for the withdrawal screen: the presenter takes raw strings for memberCash, bind_weixin
 * and getWithdrawType, and the model takes the maps built from them.
 */
package com.example.millennium_parent.ui.charge.mvp;

import com.example.millennium_parent.bean.NonBean;

import java.util.HashMap;

public interface WithContract {

    interface View {
        void success(String msg);

        /**
         * Receives the NonBean that getWithdrawType returns.
         */
        void nonSuccess(NonBean bean);

        /**
         * Takes no argument; the server message of a successful bind is not passed to the view.
         */
        void bindSuccess();

        void fail(String msg);
    }


    interface Presenter {
        void memberCash(String userToken, String money, String card_no, String bank, String name, String mobile, String
                withdraw_type, String alipay);
         void bind_weixin(String userToken, String openid, String unionid);
         void getWithdrawType();
    }

    interface Model {
        void memberCash(HashMap<String, Object> map);
        void bind_weixin(HashMap<String, Object> map) ;
        void getWithdrawType(HashMap<String, Object> map) ;

    }
}
