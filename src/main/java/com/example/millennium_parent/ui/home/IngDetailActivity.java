/*
 * Shows one ingredient check record. onCreate binds the views, reads the stored token and asks the
 * presenter for the record named by the "id" extra. success copies the fields of the returned info
 * object into the text views, most of them after a fixed label. It renders content as HTML and
 * loads the image through AppUtil.loadImageCircle. fail only shows a toast. The request is made
 * once for each creation of the activity, with no refresh.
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
import com.example.millennium_parent.bean.IngDetailBean;
import com.example.millennium_parent.ui.home.mvp.IngDetailContract;
import com.example.millennium_parent.ui.home.mvp.IngDetailPresenter;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * One ingredient check, by the String extra "id" that IngredientsActivity hands over.
 */
public class IngDetailActivity extends BaseActivity<IngDetailPresenter> implements IngDetailContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.supplier)
    TextView supplier;
    @BindView(R.id.inspector)
    TextView inspector;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.content)
    TextView content;

    @Override
    public IngDetailPresenter binPresenter() {
        return new IngDetailPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ing_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // A local variable, since the token is needed only for this one request.
        String userToken = (String) SPUtils.get(this, "userToken", "");
        // The id extra is passed on as it is, and is null if the starting intent did not set it.
        mPresenter.getIngredientsInfo(userToken, getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void success(IngDetailBean ingDetailBean) {
        // Every value shown comes from this nested info object of the response.
        IngDetailBean.InfoBean info = ingDetailBean.getInfo();
        name.setText(info.getName());
        status.setText(info.getStatus_txt());
        // Each label is joined to its value by string concatenation, which in Java turns a null
        // value into the text "null".
        category.setText("类别：" + info.getCategory_name());
        supplier.setText("供应商：" + info.getSupplier());
        inspector.setText("检测员：" + info.getInspector());
        time.setText("检测时间：" + info.getCheck_time());
        result.setText("检测结果：" + info.getQualified_results());
        // Html.fromHtml turns markup in the content into styled text, so tags are rendered rather
        // than shown literally.
        content.setText(Html.fromHtml(info.getContent()));
        AppUtil.loadImageCircle(this, img, info.getImage_uri_str(), 20);
    }

    @Override
    public void fail(String errMsg) {
        // The screen keeps the layout's own text when the request fails; only the message is
        // shown.
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }
}
