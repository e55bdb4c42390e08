/*
 * Builds request parameters for the card-payment screen, shows the view's progress bar and hands
 * the map to CPModel, which binModel creates around a Handler. Replies come back through
 * modelResponse. It uses msg.what to split success from failure, and the "type" string 1 to 5 to
 * pick which CardPayActivity callback receives the cast payload. Failures carry no type, so one
 * fail callback serves all five requests.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.StuMonBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.student.CardPayActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class CPPresenter extends BasePresenter<CPModel, CardPayActivity> implements CPContract.Presenter {
    public CPPresenter(CardPayActivity mCardPayActivity) {
        super(mCardPayActivity);
    }

    @Override
    public void contentsInfo() {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        // contentsInfo and contentsInfo2 reach the same model endpoint and differ only by this id
        // (13 here, 14 in contentsInfo2) and by the reply tag.
        params.put("id", "13");
        mModel.contentsInfo(params);
    }

    @Override
    public void contentsInfo2() {

        // Unlike the other requests, this one does not show the progress bar, yet its type 2 reply
        // still calls showProgressbar(false).
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", "14");
        mModel.contentsInfo2(params);
    }

    @Override
    public void customerService() {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        // The map stays empty; customer service takes no parameters.
        mModel.customerService(params);
    }

    @Override
    public void getStudentBalance(String userToken, String student_id) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        params.put("student_id", student_id);
        mModel.getStudentBalance(params);
    }

    @Override
    public void submitRecharge(String userToken, String pay_type, String amount, String collection_id) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        params.put("pay_type", pay_type);
        params.put("amount", amount);
        params.put("collection_id", collection_id);
        mModel.submitRecharge(params);
    }

    @Override
    public CPModel binModel(Handler handler) {
        return new CPModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // Each cast must match what CPModel stored under "code" for that tag; for example, tag 4
        // from getStudentBalance holds a StuMonBean, and a mismatch throws ClassCastException. A
        // success with a type outside 1 to 5 reaches no callback and leaves the bar shown.
        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                if ("1".equals(msg.getData().getString("type"))) {
                    mView.success((InduBean) msg.getData().get("code"));
                } else if ("2".equals(msg.getData().getString("type"))) {
                    mView.showProgressbar(false);
                    mView.success2((InduBean) msg.getData().get("code"));
                } else if ("3".equals(msg.getData().getString("type"))) {
                    mView.showProgressbar(false);
                    mView.phoneSuccess((PhoneBean) msg.getData().get("code"));
                } else if ("4".equals(msg.getData().getString("type"))) {
                    mView.showProgressbar(false);
                    mView.infoSuccess((StuMonBean) msg.getData().get("code"));
                } else if ("5".equals(msg.getData().getString("type"))) {
                    mView.showProgressbar(false);
                    mView.submitSuccess((ChargeBean) msg.getData().get("code"));
                }
                break;
            case ConstantMsg.FAILD:
                // Failure always hides the progress bar, whichever request caused it, then passes
                // the "point" text to fail.
                mView.showProgressbar(false);
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
