/*
 * Lets a parent ask for a refund of one order. It takes the order id from the "id" intent extra,
 * loads the order through RefundPresenter.smartOrderInfo and lists its dishes with a total count
 * and amount. Confirm sends the typed reason through smartOrderRefund. On success it posts
 * "orderRefresh" on EventBus so order lists reload, then closes.
 */
package com.example.millennium_parent.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.ODBean;
import com.example.millennium_parent.ui.order.adapter.OD1Adapter;
import com.example.millennium_parent.ui.order.mvp.RefundContract;
import com.example.millennium_parent.ui.order.mvp.RefundPresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity<RefundPresenter> implements RefundContract.View {
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.reason)
    EditText reason;
    private String userToken;
    /**
     * Order id from the intent, used by both the info and the refund request.
     */
    private String order_id;

    @Override
    public RefundPresenter binPresenter() {
        return new RefundPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // Views must be bound before the presenter's answers write to them.
        ButterKnife.bind(this);
        order_id = getIntent().getStringExtra("id");
        userToken = (String) SPUtils.get(this, "userToken", "");
        // The answer arrives later in success or fail.
        mPresenter.smartOrderInfo(userToken, order_id);
    }

    @OnClick({R.id.confirm, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // An empty reason stops here with a prompt and sends no request.
                if (TextUtils.isEmpty(reason.getText().toString())) {
                    showMessage("请填写退款理由");
                    return;
                }
                mPresenter.smartOrderRefund(userToken,order_id,reason.getText().toString());
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void success(ODBean.ListBeanX data) {
        // The item count adds up the lists of every day group. Count and price are set only when
        // the dishes list is not empty.
        if (data.getDishes_list().size() > 0) {
            int count = 0;
            for (ODBean.ListBeanX.DishesListBean day : data.getDishes_list()) {
                count += day.getList().size();
            }
            allNum.setText("共" + count + "件商品   合计\u00a5");
            // The amount is shown as the server gave it, after the currency sign that ends the
            // allNum text.
            allPrice.setText(data.getPay_amount());
        }

        // The adapter is built even when the dishes list is empty, leaving the list blank.
        OD1Adapter adapter = new OD1Adapter(this, data.getDishes_list());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refundSuccess(String msg) {
        showMessage(msg);
        // Posting before finishing lets the subscribed order list reload page 1 with its saved
        // filter.
        EventBus.getDefault().post("orderRefresh");
        finish();
    }

    @Override
    public void fail(String msg) {
        // The screen stays open after a failure, so the user can try confirm again.
        showMessage(msg);
    }
}
