/*
 * Links PaymentActivity to PaymentModel. orderRepay shows the progress bar and sends the token and
 * order id. modelResponse hides the bar and passes the "point" text to success or fail, depending
 * on message.what.
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.food.PaymentActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class PaymentPresenter extends BasePresenter<PaymentModel, PaymentActivity> implements PaymentContract.Presenter {
    public PaymentPresenter(PaymentActivity view) {
        super(view);
    }

    @Override
    public void orderRepay(String userToken, String order_id) {
        mView.showProgressbar(true);
        HashMap<String ,Object> map=new HashMap<>();
        map.put("userToken",userToken);
        map.put("order_id",order_id);
        mModel.orderRepay(map);
    }

    @Override
    public PaymentModel binModel(Handler handler) {
        return new PaymentModel(handler);
    }

    /**
     * A message with any other what value only hides the bar, and the view gets no callback.
     */
    @Override
    public void modelResponse(Message message) {
        mView.showProgressbar(false);
        switch (message.what){
            case ConstantMsg.SUCCESS:
                mView.success((String) message.getData().get("point"));
                break;
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
        }

    }
}
