/*
 * Declares the roles for the refund screen. The View gets order details, a refund message or a
 * failure text, the Presenter takes strings, and the Model takes maps.
 */
package com.example.millennium_parent.ui.order.mvp;

import com.example.millennium_parent.bean.ODBean;

import java.util.HashMap;

public interface RefundContract {

    interface View {

        void success(ODBean.ListBeanX data);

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
