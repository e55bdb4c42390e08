/*
 * Binds the back button and WebView, turns on JavaScript, keeps navigation inside the WebView and
 * loads the page named by the intent; back finishes the activity.
 */
package com.example.millennium_parent.ui.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.jiubaisoft.library.base.view.BaseSingleActivity;

/**
 * 健康页面：在本页的WebView中打开"content"传入的网页地址
 */
public class HealthyActivity extends BaseSingleActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy);
        ButterKnife.bind(this);

        // Enabled before loadUrl so scripts on the first page already run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // getStringExtra returns null when the extra was not put on the intent.
        webView.loadUrl(getIntent().getStringExtra("content"));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
