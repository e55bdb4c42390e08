/*
 * Builds the login request map for LoginModel and passes the model's reply to LoginActivity, as a
 * UserBean on success or as text on failure.
 */
package com.example.millennium_parent.ui.login.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.login.LoginActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginModel, LoginActivity> implements LoginContract.Presenter {

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

    @Override
    public LoginModel binModel(Handler handler) {
        return new LoginModel(handler);
    }

    /**
     * The role_id is "2", the parent's role, as on the register screen.
     */
    @Override
    public void login(String mobile, String password) {
        // Switched off in modelResponse for both outcomes.
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("role_id", "2");
        mModel.login(map);
    }

    @Override
    public void modelResponse(Message msg) {
        // Cleared first, so every reply hides it.
        mView.showProgressbar(false);
        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                // The cast matches what LoginModel puts under "code"; if the server sent no data,
                // the view gets null.
                mView.success((UserBean) msg.getData().get("code"));
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
            default:
                break;
        }
    }
}
