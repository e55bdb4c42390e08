/*
 * Changes the account's number: the parent types a new number, asks for a code sent to it, then
 * confirms with that code. Both steps check the number with AppUtil.validatePhone first, because
 * the field can still be edited after the code was sent. Results come back through the presenter's
 * callbacks. verifySuccess starts a 60-second countdown on the send button, success closes the
 * screen, and fail only shows the message.
 */
package com.example.millennium_parent.ui.mine.personal;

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
import com.example.millennium_parent.ui.mine.personal.mvp.ModifyPhoneContract;
import com.example.millennium_parent.ui.mine.personal.mvp.ModifyPhonePresenter;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.CountDownTimerUtils;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * 修改手机号: the code goes to the new phone.
 */
public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter> implements ModifyPhoneContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Read from storage in onCreate and empty if none was saved; it goes with every change
     * request.
     */
    private String userToken;

    @Override
    public ModifyPhonePresenter binPresenter() {
        return new ModifyPhonePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(this, "userToken", "");
    }

    @OnClick({R.id.back, R.id.send_code, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_code:
                // Rejects anything that is not 11 digits starting with 1 and then 3 to 9, such as
                // "12000000000"; no request is sent in that case.
                if (!AppUtil.validatePhone(phone.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The second argument here is "2", against "1" on the password screen; the number
                // is the one in the field right now.
                mPresenter.verify(phone.getText().toString(), "2");
                break;
            case R.id.confirm:
                if (!AppUtil.validatePhone(phone.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code.getText().toString())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The number sent is read from the field at confirm time, together with the typed
                // code and the stored token.
                mPresenter.editMobile(code.getText().toString(), userToken, phone.getText().toString());
                break;
        }
    }

    @Override
    public void success(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void verifySuccess(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
        // 60000 ms in 1000 ms steps: the button shows the seconds left and ignores taps until the
        // countdown is done.
        new CountDownTimerUtils(sendCode, 60000, 1000).start();
    }

    @Override
    public void fail(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
    }
}
