/*
 * Shows an order's amount and pays it when confirm is tapped. onCreate takes the order id and
 * amount from the intent and the user token from SPUtils. confirm sends the token and id to
 * orderRepay. The answer arrives in success, which moves to MainActivity's order tab, or in fail,
 * which only shows the message.
 */
package com.example.millennium_parent.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.ui.food.mvp.PaymentContract;
import com.example.millennium_parent.ui.food.mvp.PaymentPresenter;
import com.example.millennium_parent.ui.main.MainActivity;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * Pays an unpaid order again: the "order_id" and "pay_amount" String extras name the order and
 * its amount. The student card's balance pays through orderRepay.
 */
public class PaymentActivity extends BaseActivity<PaymentPresenter> implements PaymentContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pay_amount)
    TextView payAmount;
    @BindView(R.id.confirm)
    TextView confirm;
    private String userToken;
    /**
     * Read once in onCreate; every confirm tap repays this same order.
     */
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
        // The amount is only displayed here, with a "¥" prefix.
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
                // Only the token and order id are sent; the amount on screen plays no part in the
                // request.
                mPresenter.orderRepay(userToken, orderId);
                break;
        }
    }

    /**
     * Paid: MainActivity (singleTask, so the screens above it close) opens its order tab and
     * reloads the order lists.
     */
    @Override
    public void success(String point) {
        showMessage(point);
        startActivity(new Intent(this, MainActivity.class).putExtra("type", "order"));
        finish();
    }

    @Override
    public void fail(String point) {
        // On failure the screen stays open on the same order, so confirm can be tapped again.
        showMessage(point);
    }
}
