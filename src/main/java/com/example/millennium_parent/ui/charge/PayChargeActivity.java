/*
 * Each presenter request answers through its own PayContract.View callback. On start it asks for
 * the parent's info and the balance explanation. The recharge explanation is requested only after
 * the balance one succeeds. Customer service fetches a phone number and shows it in
 * PhonePopupWindow while the window is dimmed; onDismiss undoes the dimming. A successful recharge
 * submission opens PayActivity. Withdrawal waits for the parent's info to have arrived.
 */
package com.example.millennium_parent.ui.charge;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.ui.charge.mvp.PayContract;
import com.example.millennium_parent.ui.charge.mvp.PayPresenter;
import com.example.millennium_parent.ui.charge.pay.PayActivity;
import com.example.millennium_parent.ui.pop_window.PhonePopupWindow;
import com.example.millennium_parent.utils.EditTextUtil;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * 充值：家长自己的账户（余额说明、充值说明、客服电话、家长信息），及提现入口
 */
public class PayChargeActivity extends BaseActivity<PayPresenter> implements PayContract.View, PopupWindow.OnDismissListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.customer)
    TextView customer;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.text_yue)
    WebView textYue;
    @BindView(R.id.text_chongz)
    WebView textChongz;
    @BindView(R.id.pay_money)
    EditText payMoney;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.parent)
    RelativeLayout parent;

    private String userToken;
    private PhonePopupWindow phonePopupWindow;
    /**
     * Set by infoSuccess and null until then. While it is null, the withdrawal button does
     * nothing.
     */
    private UserBean.InfoBean info;

    @Override
    public PayPresenter binPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_charge);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        userToken = (String) SPUtils.get(PayChargeActivity.this, "userToken", "");
        EditTextUtil.text(payMoney);
        initPop();
        // getInfo and contentsInfo fill different views, so the order their replies arrive in does
        // not matter.
        mPresenter.getInfo(userToken);
        mPresenter.contentsInfo();
    }

    private void initPop() {
        phonePopupWindow = new PhonePopupWindow(this);
        phonePopupWindow.setOnDismissListener(this);
        phonePopupWindow.setOnCallClick(new PhonePopupWindow.onCallClick() {
            @Override
            public void onCallClick(String mPhone) {
                //检查调用手机拨号权限
                if (ActivityCompat.checkSelfPermission(PayChargeActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // With no CALL_PHONE grant, only the request is made and nothing is dialled.
                    // After granting, the user has to start the call again.
                    ActivityCompat.requestPermissions(PayChargeActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + mPhone));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // onRequestPermissionsResult ignores requestCode and reads only the first result. An empty
        // result, as from a cancelled request, shows nothing.
        if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.back, R.id.customer, R.id.recharge, R.id.withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customer:
                // 联系客服
                mPresenter.customerService();
                break;
            case R.id.recharge:
                // 充值
                if (TextUtils.isEmpty(payMoney.getText().toString())) {
                    showMessage("请输入充值金额");
                    return;
                }
                mPresenter.submitRecharge(userToken, "1", payMoney.getText().toString(), "");
                break;
            case R.id.withdrawal:
                // 提现：余额即可提现的上限，家长信息到了才能打开
                if (info != null) {
                    startActivity(new Intent(PayChargeActivity.this, WithdrawalActivity.class)
                            .putExtra("num", info.getBalance()).putExtra("name", info.getNickname()));
                }
                break;
        }
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void submitSuccess(ChargeBean bean) {
        // bean.getInfo() is passed on as the order id. The amount is the field's text at the
        // moment the reply arrives.
        startActivity(new Intent(PayChargeActivity.this, PayActivity.class).putExtra("order_id", bean.getInfo()).putExtra("amount", payMoney.getText().toString()));
    }

    @Override
    public void fail(String msg) {
        showMessage(msg);
    }

    @Override
    public void success(InduBean obj) {
        // With a null base URL, the reply's HTML is rendered directly. If this request fails,
        // contentsInfo2 is never sent and both explanations stay empty.
        textYue.loadDataWithBaseURL(null, obj.getInfo().getVice_data().getContent(), "text/html", "utf-8", null);
        mPresenter.contentsInfo2();
    }

    @Override
    public void success2(InduBean obj) {
        textChongz.loadDataWithBaseURL(null, obj.getInfo().getVice_data().getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void phoneSuccess(PhoneBean obj) {
        // Dims the window to 0.3 alpha behind the popup. onDismiss restores it to 1.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.3f;
        this.getWindow().setAttributes(lp);
        phonePopupWindow.setPhoneNum(obj.getShop_phone());
        phonePopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void infoSuccess(UserBean.InfoBean obj) {
        // Kept for the withdrawal button, which passes balance as "num" and nickname as "name".
        info = obj;
        name.setText(obj.getNickname());
        mobile.setText(obj.getMobile());
    }
}
