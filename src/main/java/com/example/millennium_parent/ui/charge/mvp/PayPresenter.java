/*
 * Builds request maps for the recharge screen and turns the model's Handler messages into calls on
 * PayChargeActivity. Each request method may switch the progress bar on, fills a HashMap and hands
 * it to mModel. binModel builds the PayModel around the Handler it is given, and modelResponse
 * later receives what that model sends. Replies are matched by the "type" tag the model sets, not
 * by call order, so they may arrive in any order.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.charge.PayChargeActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class PayPresenter extends BasePresenter<PayModel, PayChargeActivity> implements PayContract.Presenter {
    public PayPresenter(PayChargeActivity view) {
        super(view);
    }

    @Override
    public void contentsInfo() {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        // The ids 13 and 14 are fixed here, and both go to the same endpoint through the model;
        // only the reply tag tells them apart.
        map.put("id","13");
        mModel.contentsInfo(map);
    }

    @Override
    public void contentsInfo2() {
        // Unlike contentsInfo, this does not switch the progress bar on, yet its type "2" success
        // branch switches it off.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id","14");
        mModel.contentsInfo2(map);
    }

    @Override
    public void customerService() {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        mModel.customerService(map);
    }

    @Override
    public void getInfo(String userToken) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        mModel.getInfo(map);
    }

    @Override
    public void submitRecharge(String userToken, String pay_type, String amount, String collection_id) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);

        map.put("pay_type",pay_type);
        map.put("amount",amount);
        map.put("collection_id",collection_id);
        // Every recharge is sent with type "1" whatever the arguments; the other values are passed
        // through as given, with no checks.
        map.put("type","1");
        mModel.submitRecharge(map);
    }

    @Override
    public PayModel binModel(Handler handler) {
        return new PayModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // A what value other than SUCCESS or FAILD is ignored, and so is a SUCCESS with an unknown
        // tag.
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                // The type "1" branch leaves the progress bar showing; each of the other branches
                // hides it before calling the view.
                if ("1".equals(message.getData().getString("type"))) {
                    // The cast matches the InduBean that PayModel stores under "code" for tag "1";
                    // a mismatched tag and payload would throw ClassCastException.
                    mView.success((InduBean) message.getData().get("code"));
                } else if ("2".equals(message.getData().getString("type"))) {
                    mView.showProgressbar(false);
                    mView.success2((InduBean) message.getData().get("code"));
                } else if ("3".equals(message.getData().getString("type"))) {
                    mView.showProgressbar(false);
                    mView.phoneSuccess((PhoneBean) message.getData().get("code"));
                }else if("4".equals(message.getData().getString("type"))){
                    mView.showProgressbar(false);
                    mView.infoSuccess((UserBean.InfoBean) message.getData().get("code"));

                }else if("5".equals(message.getData().getString("type"))){
                    mView.showProgressbar(false);
                    mView.submitSuccess((ChargeBean) message.getData().get("code"));

                }
                break;
            case ConstantMsg.FAILD:
                // Failures carry no tag, so a failure from any of the five requests ends in the
                // same fail call with the "point" text.
                mView.showProgressbar(false);
                mView.fail(message.getData().getString("point"));
                break;
        }

    }
}
