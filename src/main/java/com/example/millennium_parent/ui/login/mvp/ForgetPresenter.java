/*
 * Turns the forget screen's input into request maps for ForgetModel and routes the model's Handler
 * messages back to the view. Each request turns the progress bar on, and modelResponse turns it
 * off.
 */
package com.example.millennium_parent.ui.login.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.login.ForgetActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ForgetPresenter extends BasePresenter<ForgetModel, ForgetActivity> implements ForgetContract.Presenter {

    public ForgetPresenter(ForgetActivity view) {
        super(view);
    }

    @Override
    public ForgetModel binModel(Handler handler) {
        return new ForgetModel(handler);
    }

    @Override
    public void verify(String mobile, String type) {
        // Switched off in modelResponse, which runs for both outcomes.
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("role_id", "2");
        // Passed through from the caller unchanged.
        map.put("type", type);
        mModel.verify(map);
    }

    /**
     * The code goes under "verify", as on the register screen.
     */
    @Override
    public void password(String mobile, String password, String code) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("verify", code);
        map.put("role_id", "2");
        mModel.password(map);
    }

    @Override
    public void modelResponse(Message msg) {
        // Hidden before the switch, so any reply, even an unknown what, clears it.
        mView.showProgressbar(false);
        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                // The type comes from ForgetModel's reply; a success whose type is neither "1" nor
                // "2" reaches no view method.
                if ("1".equals(msg.getData().getString("type"))) {
                    mView.success(msg.getData().getString("point"));
                } else if ("2".equals(msg.getData().getString("type"))) {
                    mView.verifySuccess(msg.getData().getString("point"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
            default:
                break;
        }
    }
}
