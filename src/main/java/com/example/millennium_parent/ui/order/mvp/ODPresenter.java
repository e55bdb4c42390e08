/*
 * Turns detail-screen actions into request maps for ODModel and routes the model's messages back
 * to OrderDetailActivity. Each request first shows the progress bar, and modelResponse hides it on
 * every message before it picks the view callback.
 */
package com.example.millennium_parent.ui.order.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.ODBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.order.OrderDetailActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ODPresenter extends BasePresenter<ODModel,OrderDetailActivity> implements ODContract.Presenter {

    public ODPresenter(OrderDetailActivity baseView) {
        super(baseView);
    }

    @Override
    public void smartOrderInfo(String userToken, String orderId) {

        mView.showProgressbar(true);

        // For example, ("tok", "42") becomes the map {userToken=tok, order_id=42}, which ODModel
        // passes on unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("order_id",orderId);
        mModel.smartOrderInfo(map);
    }

    @Override
    public void smartOrderRefund(String userToken, String orderId, String refundReason) {
        mView.showProgressbar(true);

        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("order_id",orderId);
        map.put("refund_reason",refundReason);
        mModel.smartOrderRefund(map);
    }

    @Override
    public ODModel binModel(Handler handler) {
        return new ODModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        mView.showProgressbar(false);

        // A what value other than FAILD or SUCCESS is ignored, although the progress bar has
        // already been hidden.
        switch (message.what) {
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
            case ConstantMsg.SUCCESS:

                // Type "1" marks a detail reply whose bean sits under "code". Any other type here
                // is a refund reply whose text sits under "point".
                if ("1".equals(message.getData().getString("type"))) {
                    ODBean odBean = (ODBean) message.getData().get("code");
                    mView.success(odBean.getList());
                } else {
                    mView.refundSuccess(message.getData().getString("point"));
                }

                break;
        }
    }
}
