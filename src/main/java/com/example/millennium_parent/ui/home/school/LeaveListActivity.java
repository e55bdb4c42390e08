/*
 * Shows the leave applications of one student, twenty to a page. Pulling down reloads page 1;
 * pulling up asks for the next page. The presenter answers with success or fail. Both calls stop
 * the refresh indicators. success replaces or extends the one list the adapter was given, and fail
 * undoes the page step of a failed load-more. The page and isRefresh fields carry this state
 * between the request and its reply.
 */
package com.example.millennium_parent.ui.home.school;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.LeaListBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.home.adapter.LeaveAdapter;
import com.example.millennium_parent.ui.home.school.mvp.LeaListCon;
import com.example.millennium_parent.ui.home.school.mvp.LeaListPre;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假记录：该学生的请假申请及审核状态，分页加载
 */
public class LeaveListActivity extends BaseActivity<LeaListPre> implements LeaListCon.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private String userToken;
    private String studentId;
    /**
     * Number of the last page asked for; it starts at 1 to match the first load in onCreate.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Records whether the request in flight was a reload or a load-more, so the reply knows
     * whether to clear the list.
     */
    private boolean isRefresh = true;
    /**
     * The same list instance is shared with the adapter, so it is only ever changed in place,
     * never reassigned.
     */
    private List<LeaListBean.ListBean> list;
    private LeaveAdapter adapter;

    @Override
    public LeaListPre binPresenter() {
        return new LeaListPre(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_list);
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(this, "userToken", "");
        studentId = getIntent().getStringExtra("studentId");

        list = new ArrayList<>();
        adapter = new LeaveAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A reload starts over at page 1, e.g. after loading pages 1 to 3 it asks for page
                // 1 and drops the rest in success.
                page = 1;
                isRefresh = true;
                mPresenter.getApplyReviewList(userToken, "" + page, "" + limit, studentId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request; fail lowers it again.
                page++;
                isRefresh = false;
                mPresenter.getApplyReviewList(userToken, "" + page, "" + limit, studentId);
            }
        });
        // The first load uses page 1 with isRefresh true, so it takes the reload path in success.
        mPresenter.getApplyReviewList(userToken, "" + page, "" + limit, studentId);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void success(LeaListBean bean) {
        // Both indicators are stopped, because the reply does not say which gesture started the
        // request.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (isRefresh) {
            // Only a reload clears the list; a load-more appends its page after the entries
            // already shown.
            list.clear();
        }
        list.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (!isRefresh) {
            // A failed load-more steps back, e.g. page 3 fails, page goes to 2, and the next pull
            // asks for 3 again instead of skipping it.
            page--;
        }
        showMessage(msg);
    }
}
