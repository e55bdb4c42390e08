/*
 * type holds the chosen payment method and decides which presenter request the pay button sends.
 * The two rows swap the checkbox images so only one looks selected. Every reply, success or
 * failure, is written both to the result text and as a toast. The screen stays open afterwards, so
 * the user can switch method and pay again.
 */
package com.example.millennium_parent.ui.charge.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.RepayBean;
import com.example.millennium_parent.bean.Zfbbean;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * 支付充值订单：订单号 "order_id"、金额 "amount" 由充值页传入；微信（pay_type 1）走 repay，
 * 支付宝（pay_type 2）走 zfbpay。在线支付是计费服务，服务端答复未支付时在页面上显示其说明。
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.check_wx)
    ImageView checkWx;
    @BindView(R.id.check_zfb)
    ImageView checkZfb;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.pay)
    TextView pay;

    private String userToken, order_id;
    /**
     * Starts as "1", so tapping pay without choosing a row sends repay.
     */
    private String type = "1";

    @Override
    public PayPresenter binPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        userToken = (String) SPUtils.get(PayActivity.this, "userToken", "");
        order_id = getIntent().getStringExtra("order_id");
        amount.setText(getIntent().getStringExtra("amount"));
    }

    @OnClick({R.id.back, R.id.wx_ll, R.id.zfb_ll, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wx_ll:
                checkWx.setImageResource(R.mipmap.checkboxlight);
                checkZfb.setImageResource(R.mipmap.checkbox);
                type = "1";
                break;
            case R.id.zfb_ll:
                checkWx.setImageResource(R.mipmap.checkbox);
                checkZfb.setImageResource(R.mipmap.checkboxlight);
                type = "2";
                break;
            case R.id.pay:
                // Cleared first, so an earlier reply's text never stands beside a new request.
                result.setText("");
                if ("1".equals(type)) {
                    // Both requests send the same arguments; only the presenter method differs by
                    // type.
                    mPresenter.repay(userToken, order_id, type, "APP", "0");
                } else {
                    mPresenter.zfbpay(userToken, order_id, type, "APP", "0");
                }
                break;
        }
    }

    @Override
    public void repay(RepayBean repayBean) {
        // The reply's message is shown whatever its status. Nothing here closes the screen or
        // marks the order paid.
        result.setText(repayBean.getMessage());
        showMessage(repayBean.getMessage());
    }

    @Override
    public void zfbpay(Zfbbean zfbbean) {
        result.setText(zfbbean.getMessage());
        showMessage(zfbbean.getMessage());
    }

    @Override
    public void fail(String msg) {
        result.setText(msg);
        showMessage(msg);
    }
}
