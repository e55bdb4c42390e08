/*
 * Runs the register screen. The click handler checks input locally and passes only valid values to
 * RegisterPresenter, which answers through success, verifySuccess or fail. Sending a code checks
 * only the phone. Confirming checks name, phone, code and password in that order. The presenter's
 * answer decides whether the screen closes or the send-code view starts its countdown.
 */
package com.example.millennium_parent.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.ui.login.mvp.RegisterContract;
import com.example.millennium_parent.ui.login.mvp.RegisterPresenter;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.CountDownTimerUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * Register screen: a code is sent to the phone, then name, phone, code and password make the
 * parent's account.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phoneEdit;
    @BindView(R.id.code)
    EditText codeEdit;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.password)
    EditText password;

    @Override
    public RegisterPresenter binPresenter() {
        // Returns a presenter that holds this activity as its view for the callbacks below.
        return new RegisterPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView so the bound ids exist; until then the @BindView fields are
        // null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.send_code, R.id.confirm})
    public void onViewClicked(View view) {
        // Read on every click, back included, where it goes unused.
        String phone = phoneEdit.getText().toString();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_code:
                if (!AppUtil.validatePhone(phone)) {
                    showMessage("请输入正确的手机号");
                } else {
                    // The type sent for this screen is always the fixed string "0".
                    mPresenter.verify(phone, "0");
                }
                break;
            case R.id.confirm:
                // Checks run in field order and stop at the first problem; an empty name together
                // with a bad phone shows only the name prompt.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showMessage("请输入姓名");
                } else if (!AppUtil.validatePhone(phone)) {
                    showMessage("请输入正确的手机号");
                } else if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                    showMessage("请输入验证码");
                } else if (TextUtils.isEmpty(password.getText().toString())) {
                    showMessage("请输入密码");
                } else {
                    mPresenter.register(name.getText().toString(), phone,
                            codeEdit.getText().toString(), password.getText().toString());
                }
                break;
        }
    }

    @Override
    public void success(String msg) {
        // On success the server's message is shown, then the screen closes.
        showMessage(msg);
        finish();
    }

    @Override
    public void verifySuccess(String msg) {
        showMessage(msg);
        // The countdown on sendCode starts only after the server confirms the send, so a failed
        // send leaves the view as it was; 60000 and 1000 are handed to CountDownTimerUtils.
        new CountDownTimerUtils(sendCode, 60000, 1000).start();
    }

    @Override
    public void fail(String msg) {
        // Any failure, server or network, only shows the text and keeps the screen open for
        // another try.
        showMessage(msg);
    }
}
