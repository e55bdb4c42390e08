/*
 * Lets a parent ask a teacher for leave for the student whose id the caller passes. The user taps
 * the two date labels to open a date picker that fills them. Confirm checks the start, end and
 * reason fields and sends them with the stored token through LeavePresenter. The presenter then
 * calls back success, which shows the message and closes the screen, or fail, which keeps the form
 * so it can be sent again. The record button opens LeaveListActivity for the same student.
 */
package com.example.millennium_parent.ui.home.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.millennium_parent.R;
import com.example.millennium_parent.ui.home.school.mvp.LeaveContract;
import com.example.millennium_parent.ui.home.school.mvp.LeavePresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 请假：为"studentId"传入的学生向老师提交请假申请（开始、结束日期和原因），右上角进入请假记录
 */
public class LeaveActivity extends BaseActivity<LeavePresenter> implements LeaveContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.reason)
    EditText reason;
    @BindView(R.id.confirm)
    TextView confirm;
    private String userToken;
    private String studentId;

    @Override
    public LeavePresenter binPresenter() {
        return new LeavePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        ButterKnife.bind(this);
        // The token read at login defaults to "" when none is stored; the request is still sent
        // with that value.
        userToken = (String) SPUtils.get(this, "userToken", "");
        // May be null if the caller left out the extra; it goes unchanged to the request and to
        // the record screen.
        studentId = getIntent().getStringExtra("studentId");
    }

    @OnClick({R.id.back, R.id.record, R.id.start_time, R.id.end_time, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.record:
                // The same studentId is passed on so the record list shows this student's
                // applications.
                startActivity(new Intent(this, LeaveListActivity.class).putExtra("studentId", studentId));
                break;
            case R.id.start_time:
                startDateDailog(startTime);
                break;
            case R.id.end_time:
                startDateDailog(endTime);
                break;
            case R.id.confirm:
                // Checks run in form order and stop at the first empty field, so each tap shows
                // one message and sends nothing until all three are filled.
                if (TextUtils.isEmpty(startTime.getText().toString())) {
                    showMessage("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime.getText().toString())) {
                    showMessage("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(reason.getText().toString())) {
                    showMessage("请输入请假原因");
                    return;
                }
                // Both dates go as the label text, in the yyyy-MM-dd form the picker wrote; no
                // check compares them.
                mPresenter.applyToTeacher(userToken, reason.getText().toString(), startTime.getText().toString(),
                        endTime.getText().toString(), studentId);
                break;
        }
    }

    /**
     * The chosen day is written into the tapped label as yyyy-MM-dd, the form sent to the server.
     */
    private void startDateDailog(TextView textView) {
        // A new picker is built on every tap, and the listener writes only into the label that was
        // tapped, so start and end never overwrite each other.
        TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // SimpleDateFormat uses the device's default locale and time zone, e.g. a pick of
                // 5 March 2024 becomes "2024-03-05".
                textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(0xFF1F1F1F)
                .setCancelColor(0xFF6E6E82).build();
        // Always opens on today, not on a date already in the label.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    @Override
    public void success(String msg) {
        showMessage(msg);
        // Closing here means a successful application cannot be sent twice from the same form.
        finish();
    }

    @Override
    public void fail(String msg) {
        // The screen stays open with the fields filled, so the user can tap confirm again.
        showMessage(msg);
    }
}
