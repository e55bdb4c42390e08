/*
 * Converts refund-screen actions into request maps for RefundModel and hands the model's messages
 * back to RefundActivity. Both requests show the progress bar first, and modelResponse hides it on
 * every message before choosing fail, success or refundSuccess.
 */
package com.example.millennium_parent.ui.order.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.ODBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.order.RefundActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class RefundPresenter extends BasePresenter<RefundModel,RefundActivity> implements RefundContract.Presenter {

    public RefundPresenter(RefundActivity baseView) {
        super(baseView);
    }

    @Override
    public void smartOrderInfo(String userToken, String orderId) {

        mView.showProgressbar(true);

        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("order_id",orderId);
        mModel.smartOrderInfo(map);
    }

    @Override
    public void smartOrderRefund(String userToken, String orderId, String refundReason) {
        mView.showProgressbar(true);

        // For example, ("tok", "42", "late") becomes {userToken=tok, order_id=42,
        // refund_reason=late}. The reason is passed as given, even if it is empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("order_id",orderId);
        map.put("refund_reason",refundReason);
        mModel.smartOrderRefund(map);
    }

    @Override
    public RefundModel binModel(Handler handler) {
        return new RefundModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        mView.showProgressbar(false);

        // A message whose what is anything other than FAILD or SUCCESS changes nothing beyond
        // hiding the progress bar.
        switch (message.what) {
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
            case ConstantMsg.SUCCESS:

                // Only type "1" carries an ODBean under "code". The refund reply has type "2" and
                // holds only a text under "point".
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
