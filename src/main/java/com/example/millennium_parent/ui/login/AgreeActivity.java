/*
 * A screen for reading a web page with a title bar and a back button. LoginActivity opens it for
 * the user agreement, and the back button only closes it.
 */
package com.example.millennium_parent.ui.login;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.jiubaisoft.library.base.view.BaseSingleActivity;

/**
 * Shows the page its caller names: the "title" extra above, the "url" extra in the WebView.
 */
public class AgreeActivity extends BaseSingleActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.content)
    WebView content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        ButterKnife.bind(this);
        titleText.setText(getIntent().getStringExtra("title"));
        // The page is fetched from the given address each time the screen opens; a missing extra
        // passes null to loadUrl.
        content.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
