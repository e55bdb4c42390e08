/*
 * Edits the user's nickname: onCreate binds the views, reads the stored user token and fills the
 * field with the name the caller passed, confirm sends token and new name through the presenter,
 * and the presenter reports back through success or fail.
 */
package com.example.millennium_parent.ui.mine.personal;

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
import com.example.millennium_parent.ui.mine.personal.mvp.MNaemPresenter;
import com.example.millennium_parent.ui.mine.personal.mvp.MNameContract;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

/**
 * 修改昵称: the current nickname comes from the caller as "name".
 */
public class ModifyNameActivity extends BaseActivity<MNaemPresenter> implements MNameContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Read once in onCreate and used for each save.
     */
    private String userToken;

    @Override
    public MNaemPresenter binPresenter() {
        return new MNaemPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        ButterKnife.bind(this);
        userToken = (String) SPUtils.get(this, "userToken", "");
        // With no "name" extra the field starts empty.
        name.setText(getIntent().getStringExtra("name"));
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // An empty field is refused with a toast; spaces alone pass, and an unchanged name
                // is sent again.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.editInfo(userToken, name.getText().toString());
                break;
        }
    }

    @Override
    public void success(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
        // The screen closes only on success; on fail it stays open with the typed name for another
        // try.
        finish();
    }

    @Override
    public void fail(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
    }
}
