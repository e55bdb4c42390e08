/*
 * Shows one order's details and lets the parent act on it. onCreate binds the views and sets up an
 * empty dish list. Each onResume asks the presenter for the order by the id from the intent and
 * the token kept in SPUtils. The presenter then calls success, which fills the text views, lists
 * the dishes and picks visible views by order status, or calls fail. success stores the order in
 * beanX, which the click handler reads later to cancel, pay, copy or expand. A completed cancel
 * ends in refundSuccess, which posts "orderRefresh" and closes the screen.
 */
package com.example.millennium_parent.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.ODBean;
import com.example.millennium_parent.ui.food.PaymentActivity;
import com.example.millennium_parent.ui.order.adapter.OD1Adapter;
import com.example.millennium_parent.ui.order.mvp.ODContract;
import com.example.millennium_parent.ui.order.mvp.ODPresenter;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view: the presenter's result calls land in success, refundSuccess and
 * fail.
 */
public class OrderDetailActivity extends BaseActivity<ODPresenter> implements ODContract.View {
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.qxdd)
    TextView qxdd;
    @BindView(R.id.sqtk)
    TextView sqtk;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.classa)
    TextView classa;
    @BindView(R.id.student_tl)
    RelativeLayout studentTl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_text)
    TextView noText;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.pay_text)
    TextView payText;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    /**
     * Adapter over the dish rows; it is handed either the shortened list or the order's full dish
     * list.
     */
    private OD1Adapter adapter;
    /**
     * Both values are read once in initView and reused for every request the screen makes.
     */
    private String userToken, order_id;
    /**
     * Backing list for the shortened view, holding at most the first two dishes of the loaded
     * order.
     */
    private List<ODBean.ListBeanX.DishesListBean> list;
    @BindView(R.id.sqly_text)
    TextView sqlyText;
    @BindView(R.id.sqly)
    TextView sqly;
    @BindView(R.id.jj_status)
    TextView jjStatus;
    @BindView(R.id.jjly_text)
    TextView jjlyText;
    @BindView(R.id.jjly)
    TextView jjly;
    @BindView(R.id.reason_rl)
    RelativeLayout reasonRl;
    @BindView(R.id.nes_view)
    NestedScrollView nesView;
    @BindView(R.id.all_ll)
    LinearLayout allLl;
    @BindView(R.id.all_ll1)
    LinearLayout allLl1;
    @BindView(R.id.all_price1)
    TextView allPrice1;
    /**
     * The last order passed to success, or null until the first response arrives.
     */
    private ODBean.ListBeanX beanX;

    /**
     * Called by BaseActivity to create mPresenter, handing it this activity as its view.
     */
    @Override
    public ODPresenter binPresenter() {
        return new ODPresenter(this);
    }

    /**
     * setContentView must run before ButterKnife.bind, because binding looks the views up in the
     * inflated layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        initView();
    }

    private void initView() {
        // The order id comes in under the intent extra "id" and is sent unchanged to the presenter
        // and to RefundActivity.
        order_id = getIntent().getStringExtra("id");
        // Falls back to an empty string when no token is stored.
        userToken = (String) SPUtils.get(OrderDetailActivity.this, "userToken", "");
        list = new ArrayList<>();
        adapter = new OD1Adapter(OrderDetailActivity.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * One handler serves all six clickable views and picks the action by view id.
     */
    @OnClick({R.id.sqtk,R.id.all_ll1,R.id.back,R.id.qxdd,R.id.fuzhi,R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fuzhi:
                // Nothing to copy until the order has come.
                if (beanX != null) {
                    AppUtil.copy(beanX.getOrder_no(),this);
                    showMessage("复制成功");
                }
                break;
            case R.id.sqtk:
                // Starts the refund screen with the same order id this screen was opened with.
                startActivity(new Intent(OrderDetailActivity.this, RefundActivity.class)
                .putExtra("id",order_id));
                break;
            case R.id.qxdd:
                // Sends the loaded order's id, turned into a String, with an empty third argument;
                // the answer comes back through refundSuccess or fail.
                mPresenter.smartOrderRefund(userToken,""+beanX.getId(),"");
                break;
            case R.id.pay:
                // The amount is passed as a String, built by concatenation, together with the
                // intent's order id.
                startActivity(new Intent(OrderDetailActivity.this, PaymentActivity.class)
                .putExtra("pay_amount",""+beanX.getPay_amount())
                .putExtra("order_id",  order_id));
                break;
            case R.id.all_ll1:
                // Hides the expand row and gives the adapter the order's complete dish list in
                // place of the two-item list.
                allLl1.setVisibility(View.GONE);
                adapter.setList(beanX.getDishes_list());
                break;
        }
    }

    /**
     * Runs on first display and again on every return to the foreground, so coming back from the
     * payment or refund screen fetches the order afresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.smartOrderInfo(userToken,order_id);
    }

    @Override
    public void success(ODBean.ListBeanX bean) {
        beanX = bean;
        // Concatenating with "" turns the student number into a String before it goes to setText.
        num.setText(""+bean.getStudent_info().getSno());
        name.setText(bean.getStudent_info().getNickname());
        school.setText(bean.getStudent_info().getClasss().getSchool_name());
        // Grade and class name are joined with no separator; grade 3 and name "Class 2" give
        // "3Class 2".
        classa.setText(""+bean.getStudent_info().getClasss().getGrade()+bean.getStudent_info().getClasss().getName());
        orderNo.setText(bean.getOrder_no());
        payTime.setText(bean.getUpdate_time());
        // The same amount goes to both price views, with a yuan sign in front; an amount of 12.5
        // shows as "¥12.5".
        allPrice.setText("¥"+bean.getPay_amount());
        sqly.setText(bean.getRefund_reason());
        jjly.setText(bean.getAdmin_refund_reason());
        allPrice1.setText("¥"+bean.getPay_amount());
        // reloaded on every resume, so start from an empty list
        list.clear();
        // With more than two dishes only the first two are listed and the expand row is shown.
        // Five dishes show two rows plus the row; two dishes show both and hide it.
        if (bean.getDishes_list().size()>2){
            allLl1.setVisibility(View.VISIBLE);
            for (int i=0;i<2;i++){
                list.add(bean.getDishes_list().get(i));
            }
        }else {
            allLl1.setVisibility(View.GONE);
            list.addAll(bean.getDishes_list());
        }

        adapter.setList(list);
        // The status checks are independent ifs. Apart from pay, qxdd and sqtk, each branch only
        // turns views on, so anything not listed keeps the visibility the layout gives it.
        if (3==beanX.getOrder_status_id()){
            bottomRl.setVisibility(View.VISIBLE);
            pay.setVisibility(View.VISIBLE);
            qxdd.setVisibility(View.VISIBLE);
            allLl.setVisibility(View.VISIBLE);
        }else {
            pay.setVisibility(View.GONE);
            qxdd.setVisibility(View.GONE);
        }
        // Status 5 shows the refund button and the pay time. It is the only place that passes the
        // status and dinner node to the adapter.
        if (5==beanX.getOrder_status_id()){
            bottomRl.setVisibility(View.VISIBLE);
            sqtk.setVisibility(View.VISIBLE);
            payText.setVisibility(View.VISIBLE);
            payTime.setVisibility(View.VISIBLE);
            adapter.setType(""+beanX.getOrder_status_id(),""+beanX.getDinner_node());
        }else {
            sqtk.setVisibility(View.GONE);
        }
        // Status 10 only reveals the pay time.
        if (10==beanX.getOrder_status_id()){
            payText.setVisibility(View.VISIBLE);
            payTime.setVisibility(View.VISIBLE);
        }
        // Statuses 7, 8 and 9 share the reason block and differ in the status text and its color.
        if (7==beanX.getOrder_status_id()){
            payText.setVisibility(View.VISIBLE);
            payTime.setVisibility(View.VISIBLE);
            reasonRl.setVisibility(View.VISIBLE);
            sqlyText.setVisibility(View.VISIBLE);
            sqly.setVisibility(View.VISIBLE);
            jjStatus.setVisibility(View.VISIBLE);
            jjStatus.setText("审核中");
            jjStatus.setTextColor(getResources().getColor(R.color.rechargetextcolor));
        }
        if (8==beanX.getOrder_status_id()){
            payText.setVisibility(View.VISIBLE);
            payTime.setVisibility(View.VISIBLE);
            reasonRl.setVisibility(View.VISIBLE);
            sqlyText.setVisibility(View.VISIBLE);
            sqly.setVisibility(View.VISIBLE);
            // Of these three statuses, only 8 shows the second reason, taken from
            // getAdmin_refund_reason.
            jjlyText.setVisibility(View.VISIBLE);
            jjly.setVisibility(View.VISIBLE);
            jjStatus.setVisibility(View.VISIBLE);
            jjStatus.setText("拒绝");
            jjStatus.setTextColor(getResources().getColor(R.color.theme_color));
        }
        if (9==beanX.getOrder_status_id()){
            payText.setVisibility(View.VISIBLE);
            payTime.setVisibility(View.VISIBLE);
            reasonRl.setVisibility(View.VISIBLE);
            sqlyText.setVisibility(View.VISIBLE);
            sqly.setVisibility(View.VISIBLE);
            jjStatus.setVisibility(View.VISIBLE);
            jjStatus.setText("已退款");
            jjStatus.setTextColor(getResources().getColor(R.color.order_also));
        }
    }

    @Override
    public void refundSuccess(String msg) {
        showMessage(msg);
        EventBus.getDefault().post("orderRefresh");
        finish();
    }

    @Override
    public void fail(String msg) {
        showMessage(msg);
    }

}
