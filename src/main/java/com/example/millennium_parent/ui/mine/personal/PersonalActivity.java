/*
 * Shows the parent's account details and starts the screens that change them. Every onResume asks
 * the presenter for fresh info, and its success fills the name and phone, so edits made on the
 * other screens show on return. The rows pass on what is currently displayed: the nickname to the
 * name screen and the number to the password screen. Logout and account cancellation both ask
 * first in a dialog and end in toLogin, which clears the stored token and restarts at login.
 */
package com.example.millennium_parent.ui.mine.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.http.AppConfig;
import com.example.millennium_parent.ui.login.AgreeActivity;
import com.example.millennium_parent.ui.login.LoginActivity;
import com.example.millennium_parent.ui.mine.personal.mvp.PersonPt;
import com.example.millennium_parent.ui.mine.personal.mvp.PresonalCt;
import com.example.millennium_parent.utils.PopupDialog;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * 个人信息: the parent's nickname and phone, with the screens that change them, logout and
 * account cancellation.
 */
public class PersonalActivity extends BaseActivity<PersonPt> implements PresonalCt.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.password_rl)
    RelativeLayout passwordRl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.outLogin)
    TextView outLogin;
    @BindView(R.id.name_rl)
    RelativeLayout nameRl;

    /**
     * Read once in onCreate, so a token changed elsewhere while this screen lives is not picked
     * up.
     */
    private String userToken;

    @Override
    public PersonPt binPresenter() {
        return new PersonPt(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(this, "userToken", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first show, right after onCreate, so one request serves both the first
        // load and every return.
        mPresenter.getInfo(userToken);
    }

    @OnClick({R.id.back, R.id.phone_rl, R.id.password_rl, R.id.outLogin, R.id.name_rl, R.id.yinsi, R.id.zhuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.name_rl:
                // Passes the text on screen, which stays as the layout set it until getInfo has
                // answered.
                startActivity(new Intent(this, ModifyNameActivity.class).putExtra("name", name.getText().toString()));
                break;
            case R.id.phone_rl:
                startActivity(new Intent(this, ModifyPhoneActivity.class));
                break;
            case R.id.password_rl:
                // The password screen sends its code to this displayed number.
                startActivity(new Intent(this, ModifyPasswordActivity.class).putExtra("mobile", phone.getText().toString()));
                break;
            case R.id.yinsi:
                // Opens the privacy page, found under the server's base address, in the shared
                // page screen.
                startActivity(new Intent(this, AgreeActivity.class).putExtra("title", "隐私政策")
                        .putExtra("url", AppConfig.BASE_URL + "files/privacy.html"));
                break;
            case R.id.outLogin:
                // Confirm logs out locally without a server call; cancel passes no listener.
                PopupDialog.create(this, "      ", "是否确定退出登录", "确定", v -> toLogin(), "取消", null,
                        true, true, false).show();
                break;
            case R.id.zhuxiao:
                PopupDialog.create(this, "      ", "注销后账号信息将无法恢复，是否确定注销", "确定",
                        v -> mPresenter.cancellation(userToken), "取消", null, true, true, false).show();
                break;
        }
    }

    /**
     * Writing "" matches the default every screen reads back, so all of them see no token.
     */
    private void toLogin() {
        SPUtils.put(this, "userToken", "");
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the login
        // screen cannot return to these screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void success(UserBean.InfoBean infoBean) {
        name.setText(infoBean.getNickname());
        phone.setText(infoBean.getMobile());
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancellationsuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        toLogin();
    }
}
