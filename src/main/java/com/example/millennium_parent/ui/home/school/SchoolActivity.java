/*
 * Shows a school's name as the title and its html content in a WebView, both taken from the
 * intent; back closes it.
 */
package com.example.millennium_parent.ui.home.school;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.jiubaisoft.library.base.view.BaseSingleActivity;

/**
 * 学校介绍：学校名称和图文内容（html），均由上一页传入
 */
public class SchoolActivity extends BaseSingleActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        ButterKnife.bind(this);

        // A missing extra gives null, which leaves the title empty.
        title.setText(getIntent().getStringExtra("name"));
        // The html string is loaded directly, not fetched. With a null base URL, relative links
        // and images in it have no server to resolve against.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
