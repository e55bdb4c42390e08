/*
 * Shows one food sample record. onCreate binds the views, reads the stored token and asks the
 * presenter for the sample named by the "id" extra, which SampleActivity passes as a string.
 * success writes the meal, weight, keeper and both times after fixed labels, renders content as
 * HTML and loads the image through AppUtil.loadImageCircle. fail shows a toast and leaves the
 * layout text as it was.
 */
package com.example.millennium_parent.ui.home;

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
import com.example.millennium_parent.bean.SamDetailBean;
import com.example.millennium_parent.ui.home.mvp.SamDetailContract;
import com.example.millennium_parent.ui.home.mvp.SamDetailPresenter;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * One food sample, by the String extra "id" that SampleActivity hands over.
 */
public class SamDetailActivity extends BaseActivity<SamDetailPresenter> implements SamDetailContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.meal)
    TextView meal;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.keeper)
    TextView keeper;
    @BindView(R.id.sample_time)
    TextView sampleTime;
    @BindView(R.id.destroy_time)
    TextView destroyTime;
    @BindView(R.id.content)
    TextView content;

    @Override
    public SamDetailPresenter binPresenter() {
        return new SamDetailPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sam_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // A local variable, since the token is used for this single request only.
        String userToken = (String) SPUtils.get(this, "userToken", "");
        // The id extra is forwarded unchanged, and is null if the caller did not set it.
        mPresenter.getSampleInfo(userToken, getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void success(SamDetailBean sampleBean) {
        // All values shown are read from this nested info object.
        SamDetailBean.InfoBean info = sampleBean.getInfo();
        name.setText(info.getName());
        // The labels are joined to the values by string concatenation, so a null value shows as
        // the text "null".
        meal.setText("餐次：" + info.getDinner_node_txt());
        weight.setText("留样重量：" + info.getWeight());
        keeper.setText("留样人：" + info.getKeeper());
        sampleTime.setText("留样时间：" + info.getSample_time());
        destroyTime.setText("销毁时间：" + info.getDestroy_time());
        // Html.fromHtml turns markup in the content into styled text instead of showing the tags.
        content.setText(Html.fromHtml(info.getContent()));
        AppUtil.loadImageCircle(this, img, info.getImage_uri_str(), 20);
    }

    @Override
    public void fail(String reason) {
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }
}
