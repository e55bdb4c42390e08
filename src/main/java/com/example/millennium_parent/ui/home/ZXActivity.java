/*
 * Shows a screen with a back button and two image buttons. Each button opens ChoiceStuActivity
 * with a different "type" extra, "1" or "4".
 */
package com.example.millennium_parent.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.ui.food.ChoiceStuActivity;
import com.jiubaisoft.library.base.view.BaseSingleActivity;

public class ZXActivity extends BaseSingleActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.zx_cj)
    ImageView zxCj;
    @BindView(R.id.zx_qj)
    ImageView zxQj;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zx);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back,R.id.zx_cj,R.id.zx_qj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zx_cj:
                startActivity(new Intent(this, ChoiceStuActivity.class)
                        .putExtra("type", "1"));
                break;
            case R.id.zx_qj:
                startActivity(new Intent(this, ChoiceStuActivity.class)
                        .putExtra("type", "4"));
                break;
        }
    }
}
