/*
 * Lists the teachers of a school, twenty to a page, and opens TeacherDetailActivity for a tapped
 * row. Pulling down reloads page 1 and pulling up asks for the next page. Each request carries the
 * stored token, the page, the limit and the student and school ids from the intent. The
 * presenter's success or fail stops the refresh indicators. success replaces or extends the one
 * list the adapter shares, and fail undoes a failed load-more's page step. page and isRefresh
 * carry this state from request to reply.
 */
package com.example.millennium_parent.ui.home.school;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.base.BaseRecyclersAdapter;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.home.adapter.TeaAdapter;
import com.example.millennium_parent.ui.home.school.mvp.TeaListCon;
import com.example.millennium_parent.ui.home.school.mvp.TeaListPre;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师列表：学生所在学校的老师，点击查看老师详情
 */
public class TeacherListActivity extends BaseActivity<TeaListPre> implements TeaListCon.View, BaseRecyclersAdapter.OnItemClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private String userToken;
    private String studentId;
    /**
     * Passed through with studentId on every request; either may be null if the caller left out
     * the extra.
     */
    private String schoolId;
    /**
     * Number of the last page asked for; it starts at 1 to match the first load in onCreate.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Records whether the request in flight was a reload or a load-more, so success knows whether
     * to clear the list first.
     */
    private boolean isRefresh = true;
    /**
     * Shared by reference with the adapter, so rows are changed in place and positions in it match
     * the adapter's.
     */
    private List<TeacherBean.ListBean> list;
    private TeaAdapter adapter;

    @Override
    public TeaListPre binPresenter() {
        return new TeaListPre(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(this, "userToken", "");
        studentId = getIntent().getStringExtra("studentId");
        schoolId = getIntent().getStringExtra("schoolId");

        list = new ArrayList<>();
        adapter = new TeaAdapter(this, list);
        // Rows report taps back to onItemClick on this activity.
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A reload starts over at page 1, and success then discards every page loaded
                // before.
                page = 1;
                isRefresh = true;
                mPresenter.getSchoolTeacherList(userToken, "" + page, "" + limit, studentId, schoolId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request; fail lowers it if the request does not succeed.
                page++;
                isRefresh = false;
                mPresenter.getSchoolTeacherList(userToken, "" + page, "" + limit, studentId, schoolId);
            }
        });
        // The first load runs with page 1 and isRefresh true, the same path as a pull-down.
        mPresenter.getSchoolTeacherList(userToken, "" + page, "" + limit, studentId, schoolId);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position, Object object) {
        // The position indexes the same list the adapter draws, so the bean is the row that was
        // tapped.
        TeacherBean.ListBean bean = list.get(position);
        // These extra keys are the ones TeacherDetailActivity reads; renaming one here without the
        // other leaves that field blank.
        startActivity(new Intent(this, TeacherDetailActivity.class)
                .putExtra("name", bean.getNickname())
                .putExtra("course", bean.getCourse_name())
                .putExtra("rank", bean.getRank())
                .putExtra("content", bean.getIntro())
                .putExtra("url", bean.getImage_url()));
    }

    @Override
    public void success(TeacherBean bean) {
        // Both indicators are stopped, because the reply does not say which gesture started the
        // request.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (isRefresh) {
            // Only a reload clears; a load-more appends, e.g. page 2 adds its rows after the
            // twenty from page 1.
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
            // A failed load-more steps back, e.g. from 3 to 2, so the next pull asks for page 3
            // again.
            page--;
        }
        showMessage(msg);
    }
}
