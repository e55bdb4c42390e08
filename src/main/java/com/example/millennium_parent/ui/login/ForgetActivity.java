/*
 * Password reset screen: the user enters a phone number, asks for a verification code, then sets a
 * new password twice. The send_code button checks only that the phone is not empty and calls
 * ForgetPresenter.verify. Confirm runs checkValue and, only if every check passes, calls
 * ForgetPresenter.password. The presenter reports back through verifySuccess, success or fail, and
 * each of these shows a toast.
 */
package com.example.millennium_parent.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.ui.login.mvp.ForgetContract;
import com.example.millennium_parent.ui.login.mvp.ForgetPresenter;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.CountDownTimerUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.phone)
    EditText phoneEdit;
    @BindView(R.id.code)
    EditText codeEdit;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_yes)
    EditText passwordYes;
    @BindView(R.id.confirm)
    TextView confirm;

    private String QRCode="";

    @Override
    public ForgetPresenter binPresenter() {
        return new ForgetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        // Must follow setContentView, because binding looks the views up in the layout that call
        // just installed.
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
    }


    /**
     * One handler serves three views and dispatches on view id; the binder attaches it to each of
     * them.
     */
    @OnClick({R.id.back, R.id.confirm, R.id.send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_code:
                // The code request only requires a non-empty phone; the format check in
                // validatePhone runs only for confirm.
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The second argument is always the fixed string "1" for this screen.
                    mPresenter.verify(phoneEdit.getText().toString(), "1");
                }
                break;
            case R.id.confirm:
                // Nothing is sent unless every check passes; checkValue has already shown a toast
                // for the first one that failed.
                if (checkValue()) {
                    // Only password is sent, not passwordYes; checkValue has already made sure the
                    // two are equal.
                    mPresenter.password(phoneEdit.getText().toString(), password.getText().toString(), codeEdit.getText().toString());
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears: phone
     * empty, code empty, password empty, confirmation empty, mismatch, then phone format. For
     * example, phone "abc" with a code and matching passwords passes the first five checks and
     * fails only at validatePhone.
     */
    public boolean checkValue() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(password.getText().toString())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(passwordYes.getText().toString())) {
            Toast.makeText(this, "请确认密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Compared with equals, so the two entries must match exactly, including case and spaces.
        if (!passwordYes.getText().toString().equals(password.getText().toString())) {
            Toast.makeText(this, "密码输入不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!AppUtil.validatePhone(phoneEdit.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void success(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
        // The activity closes after a successful reset, and the toast shows the server's message
        // text.
        finish();
    }

    @Override
    public void verifySuccess(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
        // 60000 ms in 1000 ms steps gives a 60-tick countdown on the send_code view after each
        // successful code request.
        new CountDownTimerUtils(sendCode, 60000, 1000).start();
    }

    @Override
    public void fail(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }
}
