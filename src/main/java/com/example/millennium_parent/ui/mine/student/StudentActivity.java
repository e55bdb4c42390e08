/*
 * Lists the parent's students and routes each row action to the matching screen or request.
 * onResume reloads the list with the stored token, and success replaces the list and adapter and
 * shows the add button only while there are fewer than three students. Row callbacks from
 * StudentAdapter open tuition, card recharge or editing, or confirm and delete. After a successful
 * delete the list is requested again.
 */
package com.example.millennium_parent.ui.mine.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.ui.mine.adapter.StudentAdapter;
import com.example.millennium_parent.ui.mine.student.mvp.StudentContract;
import com.example.millennium_parent.ui.mine.student.mvp.StudentPresenter;
import com.example.millennium_parent.utils.PopupDialog;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;

import java.util.List;

/**
 * 学生管理
 */

public class StudentActivity extends BaseActivity<StudentPresenter> implements StudentAdapter.onStudentClick, StudentContract.View {


    /**
     * Fields are non-private so StudentActivity_ViewBinding can assign them.
     */
    @BindView(R.id.student_rv)
    RecyclerView studentRv;
    @BindView(R.id.student_add)
    TextView student_add;
    // 学生列表adapter
    private StudentAdapter adapter;

    private String userToken;
    /**
     * Replaced on every list response. The position-based callbacks index into it, so it must
     * match the list the adapter was built with.
     */
    private List<StudentBean.ListBean> beanList;

    @Override
    public StudentPresenter binPresenter() {
        return new StudentPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        userToken = (String) SPUtils.get(StudentActivity.this, "userToken", "");
    }


    @OnClick({R.id.back, R.id.student_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.student_add:
                // Adding passes an empty id, while onEditClick passes the chosen student's id.
                startActivity(new Intent(StudentActivity.this, AddStudentActivity.class).putExtra("id", ""));
                break;
        }
    }

    @Override
    public void onTuitionClick(String sno,int position) {
        // The number and name are read from beanList at the clicked position, not from the sno
        // argument.
        startActivity(new Intent(StudentActivity.this, TuitionActivity.class).putExtra("sno", beanList.get(position).getSno()).putExtra("name", beanList.get(position).getNickname()));
    }

    @Override
    public void onRechargeClick(String studentId) {
        // The id goes into the student_id extra that CardPayActivity reads.
        startActivity(new Intent(StudentActivity.this, CardPayActivity.class).putExtra("student_id", studentId));
    }

    @Override
    public void onDeleteClick(String studentId) {
        // Deletion is sent only when the confirm button is pressed. deleteSuccess then shows the
        // message and reloads the list.
        PopupDialog.create(this, "      ", "是否确定删除该学生", "确定", view -> {
            mPresenter.delSdentInfo(userToken, studentId);
        }, "取消", null, true, true,
                false).show();
    }

    @Override
    public void onEditClick(int position) {
        Intent intent = new Intent(StudentActivity.this, AddStudentActivity.class);
        // Prefixing "" turns each value into a string; a null value becomes the text "null".
        intent.putExtra("id", "" + beanList.get(position).getId());
        intent.putExtra("name", "" + beanList.get(position).getNickname());
        intent.putExtra("num", beanList.get(position).getSno());
        intent.putExtra("school", beanList.get(position).getSchool().getName());
        intent.putExtra("school_id", "" + beanList.get(position).getSchool_id());
        // Grade and class name are joined with three spaces into one display string.
        intent.putExtra("classes", beanList.get(position).getClasss().getGrade() + "   " + beanList.get(position).getClasss().getName());
        intent.putExtra("classes_id", "" + beanList.get(position).getClasss_id());
        intent.putExtra("grade_id", "" + beanList.get(position).getGrade_id());
        intent.putExtra("imgId", "" + beanList.get(position).getImage_id());
        intent.putExtra("imgUrl", "" + beanList.get(position).getImage_url());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes adds and edits done in AddStudentActivity show on return.
        mPresenter.getSdentList(userToken);

    }

    @Override
    public void success(List<StudentBean.ListBean> list) {

        beanList = list;
        // The add button is shown for up to two students and hidden from three on. For example, a
        // size of 2 shows it and a size of 3 hides it.
        if (beanList.size() < 3) {
            student_add.setVisibility(View.VISIBLE);
        } else {
            student_add.setVisibility(View.GONE);

        }

        // A new adapter is built for each response rather than updating the old one, and this
        // activity is registered as its click listener.
        adapter = new StudentAdapter(StudentActivity.this, list);
        adapter.setOnStudentClick(this);

        studentRv.setAdapter(adapter);
        studentRv.setLayoutManager(new LinearLayoutManager(StudentActivity.this));
    }

    @Override
    public void deleteSuccess(String msg) {
        Toast.makeText(StudentActivity.this, msg, Toast.LENGTH_SHORT).show();
        mPresenter.getSdentList(userToken);

    }

    @Override
    public void fail(String msg) {
        Toast.makeText(StudentActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
