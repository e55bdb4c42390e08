/*
 * Builds the request maps for registration and verification codes, shows the progress bar and
 * hands each map to RegisterModel. In modelResponse it hides the bar and routes the model's
 * Message to the view: SUCCESS with type "1" goes to success, SUCCESS with type "2" goes to
 * verifySuccess, and FAILD goes to fail, each with the "point" text.
 */
package com.example.millennium_parent.ui.login.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.login.RegisterActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterModel, RegisterActivity> implements
        RegisterContract.Presenter {
    public RegisterPresenter(RegisterActivity view) {
        super(view);
    }

    @Override
    public RegisterModel binModel(Handler handler) {
        return new RegisterModel(handler);
    }

    @Override
    public void register(String name, String mobile, String code,String pass) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("verify", code);
        map.put("password",pass);
        // Both requests send role_id "2" along with the user's fields.
        map.put("role_id", "2");
        mModel.register(map);
    }

    @Override
    public void verify(String mobile,String type) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("role_id", "2");
        map.put("type",type);
        mModel.verify(map);
    }

    @Override
    public void modelResponse(Message msg) {
        // Hides the progress bar for every message, including unknown what codes that fall to
        // default.
        mView.showProgressbar(false);
        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                // A SUCCESS message with no recognised type hides the bar but updates nothing
                // else.
                if ("1".equals(msg.getData().get("type"))) {
                    mView.success(msg.getData().getString("point"));
                } else if ("2".equals(msg.getData().get("type"))) {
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
