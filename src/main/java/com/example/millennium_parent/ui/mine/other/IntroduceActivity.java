/*
 * Shows one introduction article: onCreate binds the views and requests the article from the
 * presenter, success writes its title and HTML body into the two TextViews, and fail shows the
 * message.
 */
package com.example.millennium_parent.ui.mine.other;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.ui.mine.other.mvp.InduContract;
import com.example.millennium_parent.ui.mine.other.mvp.InduPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * 介绍: the platform's introduction page.
 */
public class IntroduceActivity extends BaseActivity<InduPresenter> implements InduContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    @Override
    public InduPresenter binPresenter() {
        return new InduPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        // Binding follows setContentView because the views are looked up in the content just set.
        ButterKnife.bind(this);
        // Sent only after binding, so success can write to title and content.
        mPresenter.contentsInfo();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void success(InduBean bean) {
        // getInfo must be non-null whenever success is called.
        title.setText(bean.getInfo().getTitle());
        // The body is rendered from HTML only when vice_data and its content both exist; otherwise
        // content keeps its layout text.
        if (bean.getInfo().getVice_data() != null && bean.getInfo().getVice_data().getContent() != null) {
            content.setText(Html.fromHtml(bean.getInfo().getVice_data().getContent()));
        }
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
