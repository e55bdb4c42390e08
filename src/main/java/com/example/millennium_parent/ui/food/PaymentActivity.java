package com.example.millennium_parent.ui.food;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.ui.food.mvp.PaymentContract;
import com.example.millennium_parent.ui.food.mvp.PaymentPresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays an unpaid order again: the "order_id" and "pay_amount" String extras name the order and
 * its amount. The student card's balance pays through orderRepay; WeChat and Alipay are online
 * payment, a billing service not had here, so choosing them leaves the order unpaid and says so.
 */
public class PaymentActivity extends BaseActivity<PaymentPresenter> implements PaymentContract.View {

    static final String ONLINE_UNPAID = "在线支付（微信/支付宝）是计费服务，此处未接入，订单仍未支付";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pay_amount)
    TextView payAmount;
    @BindView(R.id.pay_type)
    RadioGroup payType;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.confirm)
    TextView confirm;
    private String userToken;
    private String orderId;

    @Override
    public PaymentPresenter binPresenter() {
        return new PaymentPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        orderId = getIntent().getStringExtra("order_id");
        payAmount.setText("¥" + getIntent().getStringExtra("pay_amount"));
        userToken = (String) SPUtils.get(this, "userToken", "");
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                if (payType.getCheckedRadioButtonId() == R.id.pay_balance) {
                    result.setText("");
                    mPresenter.orderRepay(userToken, orderId);
                } else {
                    fail(ONLINE_UNPAID);
                }
                break;
        }
    }

    /**
     * Paid: the order lists reload ("orderRefresh") and the screen closes, so the order detail
     * below reloads the order on resume.
     */
    @Override
    public void success(String point) {
        result.setText(point);
        showMessage(point);
        EventBus.getDefault().post("orderRefresh");
        finish();
    }

    @Override
    public void fail(String point) {
        result.setText(point);
        showMessage(point);
    }
}
