/*
 * Shows a student's cart as a confirm-order screen and turns it into an order. onCreate reads the
 * stored user token and the studentId, schoolId and type extras, then asks the presenter for the
 * cart, and success fills the list and totals. The pay button sends the same values to smartOrder.
 * smartSuccess then hands the new order's id and amount to PaymentActivity and closes this screen.
 */
package com.example.millennium_parent.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.ConfimOrderBean;
import com.example.millennium_parent.bean.FoodOrderBean;
import com.example.millennium_parent.ui.food.adapter.FOAdapter;
import com.example.millennium_parent.ui.food.mvp.FOContract;
import com.example.millennium_parent.ui.food.mvp.FOPresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单：学生购物车里的菜品（按日期、餐别）和合计。提交后整个购物车成为一张待支付订单，
 * 订单列表刷新，再去支付；不支付的订单留在订单页的待付款里。
 */
public class FoodOrderActivity extends BaseActivity<FOPresenter> implements FOContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.pay)
    TextView pay;
    /**
     * Set once in onCreate and reused unchanged for both presenter calls, so the order is
     * requested for the same student, school and type as the cart shown.
     */
    private String userToken, studentId, schoolId, type;
    private List<FoodOrderBean.ListBean> list;
    private FOAdapter adapter;

    @Override
    public FOPresenter binPresenter() {
        return new FOPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order);
        // Must follow setContentView: the bound views are looked up in that layout, and
        // recyclerView is used just below.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        userToken = (String) SPUtils.get(this, "userToken", "");
        studentId = getIntent().getStringExtra("studentId");
        schoolId = getIntent().getStringExtra("schoolId");
        type = getIntent().getStringExtra("type");
        // success clears and refills this same list object rather than assigning a new one, then
        // notifies the adapter.
        list = new ArrayList<>();
        adapter = new FOAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mPresenter.schoolConfirmOrder(userToken, schoolId, studentId, type, "");
    }

    @OnClick({R.id.back, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pay:
                // An empty date orders the whole cart, every day of it, as listed here.
                mPresenter.smartOrder(userToken, schoolId, studentId, type, "");
                break;
        }
    }

    @Override
    public void success(FoodOrderBean bean) {
        // Nickname and sno side by side, two spaces apart.
        name.setText(bean.getStudent_info().getNickname() + "  " + bean.getStudent_info().getSno());
        list.clear();
        list.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        allNum.setText(bean.getAll_num());
        allPrice.setText("¥" + bean.getAll_price());
    }

    @Override
    public void smartSuccess(ConfimOrderBean bean) {
        // Posted before finishing, so subscribers on the default EventBus can reload; the event is
        // the plain string "orderRefresh".
        EventBus.getDefault().post("orderRefresh");
        // Both extras become Strings through "" + because PaymentActivity reads them with
        // getStringExtra, which gives null for a value of another type; an amount of 12.5 travels
        // as "12.5" and shows there as "¥12.5".
        startActivity(new Intent(FoodOrderActivity.this, PaymentActivity.class)
                .putExtra("pay_amount", "" + bean.getPay_amount())
                .putExtra("order_id", "" + bean.getOrder_id()));
        // Closing here means back from payment skips this screen, whose cart has already become
        // the order.
        finish();
    }

    @Override
    public void fail(String point) {
        // A failure only shows the message; the screen stays open, so pay can be tapped again.
        showMessage(point);
    }
}
