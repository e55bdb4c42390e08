/*
 * Defines the three roles of the charge payment screen: the presenter turns order details into
 * request maps, the model sends them, and the view receives a RepayBean, a Zfbbean or a failure
 * message.
 */
package com.example.millennium_parent.ui.charge.pay;

import com.example.millennium_parent.bean.RepayBean;
import com.example.millennium_parent.bean.Zfbbean;

import java.util.HashMap;

public interface PayContract {
    interface Model {
        void repay(HashMap<String, Object> map, String type);

        void zfbpay(HashMap<String, Object> map);
    }

    interface View {
        void repay(RepayBean repayBean);

        void zfbpay(Zfbbean zfbbean);

        void fail(String msg);
    }

    interface Presenter {
        void repay(String userToken, String order_id, String pay_type, String platform, String is_reward);

        void zfbpay(String userToken, String order_id, String pay_type, String platform, String is_reward);
    }
}
