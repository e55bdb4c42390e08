/*
 * Declares the three roles for the order-detail screen. The View receives a detail bean, a refund
 * message or a failure text, the Presenter takes plain strings, and the Model takes request maps.
 */
package com.example.millennium_parent.ui.order.mvp;

import com.example.millennium_parent.bean.ODBean;

import java.util.HashMap;

public interface ODContract {

    interface View {

        void success(ODBean.ListBeanX bean);

        void refundSuccess(String msg);

        void fail(String msg);
    }

    interface Presenter {

        void smartOrderInfo(String userToken, String orderId);

        void smartOrderRefund(String userToken, String orderId, String refundReason);
    }

    interface Model {
        void smartOrderInfo(HashMap<String, Object> map);

        void smartOrderRefund(HashMap<String, Object> map);
    }
}
