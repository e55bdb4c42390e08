/*
 * Defines the presenter, model and view roles for repaying an order, with text-only success and
 * failure callbacks for the view.
 */
package com.example.millennium_parent.ui.food.mvp;

import java.util.HashMap;

public interface PaymentContract {
    interface Presenter {
        void orderRepay(String userToken, String order_id);
    }

    interface Model {
        void orderRepay(HashMap<String, Object> map);

    }

    interface View {
        // 成功回调
        void success(String point);

        //显示错误信息
        void fail(String point);
    }
}
