/*
 * Shows balance records page by page in a RecyclerView wrapped in a TwinklingRefreshLayout. page,
 * isRefresh and list are shared between the refresh listener and the presenter callbacks. The
 * listener sets page and isRefresh before each balanceRecords request. success reads isRefresh to
 * replace or extend list, and fail reads it to decide whether page steps back. The first page is
 * requested from initView, after the adapter is attached, so the first reply has somewhere to go.
 */
package com.example.millennium_parent.ui.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.BalanceBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.charge.adapter.BalancaAdapter;
import com.example.millennium_parent.ui.charge.mvp.BalanceContract;
import com.example.millennium_parent.ui.charge.mvp.BalancePresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额记录：学生卡的（student_id），或不带 student_id 时家长自己的
 */
public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    private String userToken, student_id;
    private int page = 1;
    /**
     * Page size sent with every request. page starts at 1, and every refresh resets it to 1.
     */
    private int limit = 20;
    /**
     * True for the first load and for pull-to-refresh, false while loading more. It tells success
     * and fail which kind of request they are answering.
     */
    private boolean isRefresh = true;
    private List<BalanceBean.ListBean> list;
    private BalancaAdapter adapter;

    @Override
    public BalancePresenter binPresenter() {
        return new BalancePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(BalanceActivity.this, "userToken", "");
        student_id = getIntent().getStringExtra("student_id");
        initView();
        initRefresh();
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new BalancaAdapter(BalanceActivity.this, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(BalanceActivity.this));
        // The first request runs with page 1 and isRefresh true, so its reply fills the still
        // empty list.
        mPresenter.balanceRecords(userToken, "" + page, "" + limit, student_id);
    }

    private void initRefresh() {
        refresh.setBottomView(new LoadBottomView(BalanceActivity.this));
        refresh.setHeaderView(new RefreshHeadView(BalanceActivity.this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.balanceRecords(userToken, "" + page, "" + limit, student_id);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page advances before the request is sent. fail takes the step back if this page
                // does not arrive.
                page++;
                isRefresh = false;
                mPresenter.balanceRecords(userToken, "" + page, "" + limit, student_id);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void success(List<BalanceBean.ListBean> listBean) {
        // Both finish calls run because the callback cannot tell which gesture started the
        // request.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (isRefresh) {
            list.clear();
        }
        // Example: with limit 20, a refresh leaves 20 rows, and one load-more appends up to 20
        // more at positions 20 to 39.
        list.addAll(listBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // Only a failed load-more moves page back. If page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again. A failed refresh keeps page at 1 and leaves the old rows in
        // place.
        if (!isRefresh) {
            page--;
        }
        showMessage(msg);
    }
}
