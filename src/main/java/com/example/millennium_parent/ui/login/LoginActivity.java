/*
 * Handles the parent's login and the way into registration, password recovery and the user
 * agreement. onCreate first checks for a stored token and skips the form when one exists.
 * Otherwise it shows the form and restores the agreement tick from preferences. Login validates
 * the fields and calls LoginPresenter. Its success stores the returned token and opens
 * MainActivity, so the next launch goes straight past this screen. fail only shows the message.
 */
package com.example.millennium_parent.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.http.AppConfig;
import com.example.millennium_parent.ui.login.mvp.LoginContract;
import com.example.millennium_parent.ui.login.mvp.LoginPresenter;
import com.example.millennium_parent.ui.main.MainActivity;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * The launcher. With a stored token it goes straight on to MainActivity; otherwise the parent logs
 * in with phone and password, after accepting the user agreement.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.phone)
    EditText phoneEdit;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.agree_check)
    ImageView agreeCheck;

    /**
     * Mirrors the "isOne" preference: true when it holds "1", false when it holds "".
     */
    private boolean agreed;

    @Override
    public LoginPresenter binPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-empty token counts as logged in; it is not checked with the server here.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, "userToken", ""))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Returning before setContentView and bind keeps the login form from being built for a
            // screen that is already finishing.
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Accepted once, the agreement stays accepted: MyApplication starts push from then on.
        agreed = !TextUtils.isEmpty((String) SPUtils.get(this, "isOne", ""));
        // The tick image always follows agreed, here and in the toggle below.
        agreeCheck.setImageResource(agreed ? R.mipmap.checkboxlight : R.mipmap.checkbox);
    }

    @OnClick({R.id.login, R.id.register, R.id.forget, R.id.agree_check, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                // Checks run in order and stop at the first failure, so agreement is only asked
                // about once the phone and password pass.
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    showMessage("请输入手机号");
                } else if (!AppUtil.validatePhone(phoneEdit.getText().toString())) {
                    showMessage("请输入正确的手机号");
                } else if (TextUtils.isEmpty(password.getText().toString())) {
                    showMessage("请输入密码");
                } else if (!agreed) {
                    showMessage("请阅读并同意用户协议");
                } else {
                    // Nothing more happens until the presenter calls success or fail.
                    mPresenter.login(phoneEdit.getText().toString(), password.getText().toString());
                }
                break;
            case R.id.register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.agree_check:
                agreed = !agreed;
                // The choice is saved at once, so unticking also clears it for the next launch.
                SPUtils.put(this, "isOne", agreed ? "1" : "");
                agreeCheck.setImageResource(agreed ? R.mipmap.checkboxlight : R.mipmap.checkbox);
                break;
            case R.id.agreement:
                startActivity(new Intent(this, AgreeActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", AppConfig.BASE_URL + "files/agreement.html"));
                break;
        }
    }

    @Override
    public void success(UserBean userBean) {
        // Saving the token before leaving is what makes onCreate skip this screen on the next
        // launch.
        SPUtils.put(this, "userToken", userBean.getInfo().getUserToken());
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so back from MainActivity does not return here.
        finish();
    }

    @Override
    public void fail(String msg) {
        showMessage(msg);
    }
}
