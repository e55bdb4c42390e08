/*
 * Lets the parent set a new password by confirming a code sent to their own number. onCreate reads
 * the stored token and takes the number from the intent. Tapping send asks the presenter for a
 * code, and its verifySuccess callback starts a 60-second countdown on the button. Confirm runs
 * checkValue and only then hands the code, the token and both password entries to the presenter.
 * Its success or fail callback shows the server's message, and success also closes the screen.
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
import com.example.millennium_parent.ui.mine.personal.mvp.ModifyPContract;
import com.example.millennium_parent.ui.mine.personal.mvp.ModifyPPresenter;
import com.example.millennium_parent.utils.CountDownTimerUtils;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * 修改密码: the code goes to the parent's own phone, which the caller hands over as "mobile".
 */
public class ModifyPasswordActivity extends BaseActivity<ModifyPPresenter> implements ModifyPContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_yes)
    EditText passwordYes;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Read once in onCreate; it is empty when no token has been stored.
     */
    private String userToken;
    /**
     * The number shown and used for the code; it is null if the caller put no "mobile" extra, and
     * PersonalActivity passes whatever its phone field displays.
     */
    private String mobile;

    @Override
    public ModifyPPresenter binPresenter() {
        return new ModifyPPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Must come after setContentView, or the bound views are not found in the window.
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(this, "userToken", "");
        mobile = getIntent().getStringExtra("mobile");
        phone.setText(mobile);
    }

    @OnClick({R.id.back, R.id.send_code, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_code:
                // The number comes from the intent, not from anything typed here; this screen
                // sends "1" as the second argument, while ModifyPhoneActivity sends "2".
                mPresenter.verify(mobile, "1");
                break;
            case R.id.confirm:
                if (checkValue()) {
                    mPresenter.editpassword(code.getText().toString(), userToken,
                            password.getText().toString(), passwordYes.getText().toString());
                }
                break;
        }
    }

    /**
     * Checks in this order and stops at the first problem, with one toast each: empty code, empty
     * password, then entries that differ. An empty confirmation with a filled password fails the
     * third check, and so does "abc" against "abd".
     */
    private boolean checkValue() {
        if (TextUtils.isEmpty(code.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(password.getText().toString())) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!password.getText().toString().equals(passwordYes.getText().toString())) {
            Toast.makeText(this, "密码输入不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void success(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void verifySuccess(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
        // 60000 ms in 1000 ms ticks, so the button counts down from about 60 and ignores taps
        // until the countdown ends.
        new CountDownTimerUtils(sendCode, 60000, 1000).start();
    }

    /**
     * The screen stays open with the entries kept, so the parent can try again.
     */
    @Override
    public void fail(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
    }
}
