/*
 * Shows a paged list of messages fetched through the presenter, with pull-to-refresh and
 * load-more. onCreate reads the stored token and the intent extras, binds the views and hands
 * messageList to NoticeAdapter, then asks for the first page. getList chooses the request by
 * whether column_id is empty. Both success callbacks go through showList, which stops the refresh
 * indicators and then replaces or extends messageList depending on isRefresh. The refresh listener
 * sets isRefresh before each request.
 */
package com.example.millennium_parent.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.refresh.LoadBottomView;
import com.example.millennium_parent.refresh.RefreshHeadView;
import com.example.millennium_parent.ui.home.adapter.NoticeAdapter;
import com.example.millennium_parent.ui.home.mvp.MessageContract;
import com.example.millennium_parent.ui.home.mvp.MessagePresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of messages under the String extra "title": with the String extra "column_id" the notices
 * of that column, without it the parent's own messages.
 */
public class HomeMessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Read once in onCreate from preferences, with an empty string as the default when nothing is
     * stored; only the member-message request uses it.
     */
    private String userToken;
    /**
     * Null when the intent has no "column_id" extra; TextUtils.isEmpty treats null and "" alike,
     * so both pick the member-message request.
     */
    private String column_id;
    /**
     * Page numbers start at 1 and are sent as text, so two load-mores after the first load send
     * "3".
     */
    private int page = 1;
    private int limit = 20;
    private NoticeAdapter adapter;
    /**
     * The adapter holds this same list instance, so showList changes it in place and then
     * notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private List<HelpBean.ListBean> messageList;
    /**
     * True means the next response replaces the rows and false means it is appended; it starts
     * true so the first load from onCreate fills an empty list.
     */
    private boolean isRefresh = true;

    @Override
    public MessagePresenter binPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_message);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // SPUtils.get returns an Object, so the cast relies on the stored value being a String.
        userToken = (String) SPUtils.get(this, "userToken", "");
        column_id = getIntent().getStringExtra("column_id");
        title.setText(getIntent().getStringExtra("title"));
        messageList = new ArrayList<>();
        adapter = new NoticeAdapter(this, messageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initRefresh();
        // The first page is requested right away, without waiting for a gesture.
        getList();
    }

    private void initRefresh() {
        refresh.setBottomView(new LoadBottomView(this));
        refresh.setHeaderView(new RefreshHeadView(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-to-refresh starts over from the first page, and the flag makes showList
                // drop the old rows.
                page = 1;
                isRefresh = true;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number moves forward before the request, so the response is treated as
                // the next page and appended.
                page = page + 1;
                isRefresh = false;
                getList();
            }
        });
    }

    private void getList() {
        if (TextUtils.isEmpty(column_id)) {
            // The page and limit go as strings, for example "1" and "20" on the first load.
            mPresenter.membersmessage(userToken, page + "", limit + "");
        } else {
            mPresenter.contentsList(column_id, page + "", limit + "");
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void contentsSuccess(HelpBean helpBean) {
        showList(helpBean);
    }

    @Override
    public void messageSuccess(HelpBean helpBean) {
        showList(helpBean);
    }

    private void showList(HelpBean helpBean) {
        // Both indicators are stopped on every response, since nothing here records which gesture
        // started the request.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // A refresh sets the flag, so the old rows are cleared first; after a load-more the flag
        // is false and the new page goes on the end.
        if (isRefresh) {
            messageList.clear();
        }
        messageList.addAll(helpBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String reason) {
        // The indicators are stopped on failure too, so the layout does not stay in its loading
        // state while the toast shows the reason.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }
}
