/*
 * Builds the request maps for the two payment calls, hands them to a PayModel, and routes the
 * model's Messages back to the PayActivity view. Both requests carry the same five keys. The
 * reply's type tag, not the request, decides which view callback gets the bean.
 */
package com.example.millennium_parent.ui.charge.pay;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.RepayBean;
import com.example.millennium_parent.bean.Zfbbean;
import com.example.millennium_parent.http.ConstantMsg;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class PayPresenter extends BasePresenter<PayModel, PayActivity> implements PayContract.Presenter {
    public PayPresenter(PayActivity view) {
        super(view);
    }

    @Override
    public void repay(String userToken, String order_id, String pay_type, String platform, String is_reward) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("order_id", order_id);
        map.put("pay_type", pay_type);
        // platform is always sent as "APP", whatever the caller passes.
        map.put("platform", "APP");
        map.put("is_reward", is_reward);
        // The reply is tagged "1", whatever pay_type is, so a successful repay reaches repay and
        // is never taken for a zfbpay reply.
        mModel.repay(map, "1");
    }

    @Override
    public void zfbpay(String userToken, String order_id, String pay_type, String platform, String is_reward) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("order_id", order_id);
        map.put("pay_type", pay_type);
        map.put("platform", "APP");
        map.put("is_reward", is_reward);
        // No type is passed here; the model tags zfbpay replies itself.
        mModel.zfbpay(map);
    }

    @Override
    public PayModel binModel(Handler handler) {
        return new PayModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // SUCCESS with type "1" goes to repay and "2" to zfbpay, and any other tag is dropped.
        // FAILD passes the "point" text to fail, and other codes are ignored.
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                if ("1".equals(message.getData().get("type"))) {
                    RepayBean repayBean = (RepayBean) message.getData().get("data");
                    mView.repay(repayBean);
                } else if ("2".equals(message.getData().get("type"))) {
                    Zfbbean zfbbean = (Zfbbean) message.getData().get("data");
                    mView.zfbpay(zfbbean);
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
        }

    }


}
