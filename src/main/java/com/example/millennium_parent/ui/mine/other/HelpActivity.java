/*
 * Shows the help questions: onCreate binds the views, gives the RecyclerView a vertical list
 * layout and asks the presenter for the list, and the presenter answers through success or fail.
 * success builds a new HelpAdapter from the returned list; fail only shows the message.
 */
package com.example.millennium_parent.ui.mine.other;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.ui.mine.adapter.HelpAdapter;
import com.example.millennium_parent.ui.mine.other.mvp.HelpContract;
import com.example.millennium_parent.ui.mine.other.mvp.HelpPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * 常见问题
 */
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public HelpPresenter binPresenter() {
        return new HelpPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding must follow setContentView, since the required views are looked up in the
        // content just set.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Sent after binding, so success can use recyclerView at once.
        mPresenter.contentsList();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void success(HelpBean bean) {
        // Each success replaces any earlier adapter rather than updating it.
        recyclerView.setAdapter(new HelpAdapter(this, bean.getList()));
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
