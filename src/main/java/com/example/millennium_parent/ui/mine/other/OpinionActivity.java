/*
 * Sends user feedback: onCreate binds the views and reads the stored user token once, confirm
 * checks the text and passes token and text to the presenter, and the presenter answers through
 * success or fail. success shows the message and closes the screen; fail only shows it.
 */
package com.example.millennium_parent.ui.mine.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.ui.mine.other.mvp.OpinionContract;
import com.example.millennium_parent.ui.mine.other.mvp.OpinionPresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseActivity<OpinionPresenter> implements OpinionContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Read in onCreate and reused for every send during this screen's life.
     */
    private String userToken;

    @Override
    public OpinionPresenter binPresenter() {
        return new OpinionPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(this, "userToken", "");
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        // Back and confirm share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // Only an empty field is refused; a text of spaces alone is sent.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.interaction(userToken, content.getText().toString());
                break;
        }
    }

    @Override
    public void success(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Closing only on success keeps the typed text when sending fails, so the user can try
        // again.
        finish();
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
