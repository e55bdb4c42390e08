package com.example.millennium_parent.ui.home.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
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
 * 老师列表：学生所在学校的老师，可按姓名或课程搜索，点击查看老师详情
 */
public class TeacherListActivity extends BaseActivity<TeaListPre> implements TeaListCon.View, BaseRecyclersAdapter.OnItemClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private String userToken;
    private String studentId;
    private String schoolId;
    private int page = 1;
    private int limit = 20;
    private boolean isRefresh = true;
    /**
     * Every loaded teacher; showList holds those matching the search text, in the same order.
     */
    private List<TeacherBean.ListBean> list;
    private List<TeacherBean.ListBean> showList;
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
        showList = new ArrayList<>();
        adapter = new TeaAdapter(this, showList);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getSchoolTeacherList(userToken, "" + page, "" + limit, studentId, schoolId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                mPresenter.getSchoolTeacherList(userToken, "" + page, "" + limit, studentId, schoolId);
            }
        });
        mPresenter.getSchoolTeacherList(userToken, "" + page, "" + limit, studentId, schoolId);
    }

    private void filter() {
        String key = search.getText().toString().trim();
        showList.clear();
        for (TeacherBean.ListBean bean : list) {
            if (String.valueOf(bean.getNickname()).contains(key) || String.valueOf(bean.getCourse_name()).contains(key)) {
                showList.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position, Object object) {
        TeacherBean.ListBean bean = showList.get(position);
        startActivity(new Intent(this, TeacherDetailActivity.class)
                .putExtra("name", bean.getNickname())
                .putExtra("course", bean.getCourse_name())
                .putExtra("rank", bean.getRank())
                .putExtra("content", bean.getIntro())
                .putExtra("url", bean.getImage_url()));
    }

    @Override
    public void success(TeacherBean bean) {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (isRefresh) {
            list.clear();
        }
        list.addAll(bean.getList());
        filter();
    }

    @Override
    public void fail(String msg) {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        showMessage(msg);
    }
}
