/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. Each
 * request goes through memberRecords with the token, page and limit. Every reply lands in success
 * or fail, which read the shared isRefresh flag to decide between replacing the list and appending
 * to it. The first load runs from initView with isRefresh already true, so it behaves like a
 * refresh.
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
import com.example.millennium_parent.bean.WithBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.charge.adapter.WithdrawalDetailAdapter;
import com.example.millennium_parent.ui.charge.mvp.WDContract;
import com.example.millennium_parent.ui.charge.mvp.WDPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalDetailActivity extends BaseActivity<WDPresenter> implements WDContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    private String userToken;
    /**
     * Pages are 1-based. A refresh resets the page to 1, and load-more increments it before
     * requesting; a failed load-more takes it back.
     */
    private int page = 1;
    /**
     * Page size sent as a string with every request.
     */
    private int limit = 20;
    /**
     * Set by each trigger before its request. success and fail read it afterwards, so it always
     * describes the request most recently started.
     */
    private boolean isRefresh = true;
    private List<WithBean.DataBean> list;
    private WithdrawalDetailAdapter adapter;

    @Override
    public WDPresenter binPresenter() {
        return new WDPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_detail);
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(WithdrawalDetailActivity.this, "userToken", "");
        initView();
        initRefresh();
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new WithdrawalDetailAdapter(WithdrawalDetailActivity.this, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(WithdrawalDetailActivity.this));
        // page is still 1 here, so the first screen requests records 1 to 20.
        mPresenter.memberRecords(userToken, "" + page, "" + limit);
    }

    private void initRefresh() {
        refresh.setBottomView(new LoadBottomView(WithdrawalDetailActivity.this));
        refresh.setHeaderView(new RefreshHeadView(WithdrawalDetailActivity.this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets paging before the request, so a refresh after loading pages 1 to 3 asks
                // for page 1 again and its reply replaces the whole list.
                page = 1;
                isRefresh = true;
                mPresenter.memberRecords(userToken, "" + page, "" + limit);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // From page 2, load-more asks for page 3, and a successful reply appends up to 20
                // more records.
                page++;
                isRefresh = false;
                mPresenter.memberRecords(userToken, "" + page, "" + limit);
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
    public void success(WithBean bean) {
        // Both indicators are stopped whichever one started the request, so neither stays
        // spinning.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // A refresh clears the old rows before adding the new page. Load-more keeps them, so rows
        // add up across pages until the next refresh.
        if (isRefresh) {
            list.clear();
            list.addAll(bean.getData());
        } else {
            list.addAll(bean.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // A refresh failure leaves page at 1.
        if (!isRefresh) {
            page--;
        }
        showMessage(msg);
    }


}
