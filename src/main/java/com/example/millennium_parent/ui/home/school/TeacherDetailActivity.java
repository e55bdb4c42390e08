/*
 * Shows one teacher's photo, name, course, title and introduction, read from intent extras that
 * TeacherListActivity fills from the tapped row; back closes the screen.
 */
package com.example.millennium_parent.ui.home.school;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.utils.AppUtil;
import com.jiubaisoft.library.base.view.BaseSingleActivity;

/**
 * 老师详情：头像，姓名，所带课程，职称，简介，均由上一页传入
 */
public class TeacherDetailActivity extends BaseSingleActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.course)
    TextView course;
    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_detail);
        ButterKnife.bind(this);

        // The keys here must match the ones TeacherListActivity.onItemClick writes; a missing
        // extra is null and leaves its text empty.
        name.setText(getIntent().getStringExtra("name"));
        course.setText(getIntent().getStringExtra("course"));
        rank.setText(getIntent().getStringExtra("rank"));
        content.setText(getIntent().getStringExtra("content"));
        // Loads the "url" extra into the image view through AppUtil with 20 as its last argument.
        AppUtil.loadImageCircle(this, img, getIntent().getStringExtra("url"), 20);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
