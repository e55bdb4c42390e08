/*
 * Shows the installed app version and, on request, asks the presenter for the latest release info.
 * If the returned number differs from the installed version name, a dialog offers the download.
 * Confirming starts UpdateService with the download url once storage permission is held, and
 * requests that permission first if it is not. editionBean carries the url from success() into
 * onRequestPermissionsResult.
 */
package com.example.millennium_parent.ui.mine.other;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.EditionBean;
import com.example.millennium_parent.service.UpdateService;
import com.example.millennium_parent.ui.mine.other.mvp.EditionContract;
import com.example.millennium_parent.ui.mine.other.mvp.EditionPresenter;
import com.example.millennium_parent.utils.AppUtil;
import com.example.millennium_parent.utils.PopupDialog;
import com.jiubaisoft.library.base.view.BaseActivity;

public class UpDataActivity extends BaseActivity<EditionPresenter> implements EditionContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edition_num)
    TextView editionNum;
    @BindView(R.id.check)
    RelativeLayout check;
    /**
     * Installed version name, compared as a string with the server's number; any difference counts
     * as an update, not only a higher number.
     */
    private String edi;
    /**
     * Kept so the permission callback can read the url after the asynchronous grant.
     */
    private EditionBean editionBean;

    @Override
    public EditionPresenter binPresenter() {
        return new EditionPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata);
        ButterKnife.bind(this);
        edi = AppUtil.getVersionName(this);
        editionNum.setText("版本号" + edi);
    }

    @OnClick({R.id.back, R.id.check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.check:
                // The answer arrives later in success() or fail().
                mPresenter.getEditionInfo();
                break;
        }
    }

    @Override
    public void success(EditionBean editionBean) {
        this.editionBean = editionBean;
        // A success without version data offers nothing newer.
        if (editionBean == null || editionBean.getInfo() == null || edi.equals(editionBean.getInfo().getNumber())) {
            showMessage("当前已是最新版本");
        } else {
            PopupDialog.create(this, "      ", "是否确定下载新版本", "确定", v -> {
                // Only WRITE_EXTERNAL_STORAGE is checked, but three permissions are requested
                // under request code 1.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INSTALL_PACKAGES}, 1);
                } else {
                    Intent intent = new Intent(this, UpdateService.class);
                    // UpdateService receives the download location as the extra "url".
                    intent.putExtra("url", editionBean.getInfo().getUrl());
                    startService(intent);
                    showMessage("开始下载");
                }
            }, "取消", null, true, true, false).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        /*
         * requestCode 对应的是申请权限时的第三个参数
         * permissions 保存着刚才所有申请的权限
         * grantResults 对应permissions中权限状态的返回值，PERMISSION_GRANTED代表通过，PERMISSION_DENIED代表禁止
         */
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, UpdateService.class);
            intent.putExtra("url", editionBean.getInfo().getUrl());
            // Unlike the dialog path, this path shows no start message.
            startService(intent);
        } else {
            Toast.makeText(this, "请允许读取内存权限", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void fail(String msg) {
        showMessage(msg);
    }
}
