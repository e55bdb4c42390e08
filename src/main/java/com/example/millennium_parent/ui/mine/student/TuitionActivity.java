/*
 * Shows one student's tuition for a parent. On creation it reads the stored user token and the
 * "sno" and "name" intent extras, then asks TuitionPresenter for the tuition list. The presenter
 * answers through success or fail. success fills the RecyclerView from the bean's list, then
 * either shows the amount and term or, when the info carries no name, reports that the student
 * owes nothing. ButterKnife.bind must follow setContentView so the annotated fields exist before
 * initView writes to tvStuname.
 */
package com.example.millennium_parent.ui.mine.student;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.TuitionBean;
import com.example.millennium_parent.ui.mine.adapter.TuitionAdapter;
import com.example.millennium_parent.ui.mine.student.mvp.TuitionContract;
import com.example.millennium_parent.ui.mine.student.mvp.TuitionPresenter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * binPresenter builds the presenter with this activity as its view; initView calls mPresenter, so
 * it must be set by the time super.onCreate returns.
 */
public class TuitionActivity extends BaseActivity<TuitionPresenter> implements TuitionContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_stuname)
    TextView tvStuname;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.pay_tuition)
    TextView payTuition;
    @BindView(R.id.rv_tuition)
    RecyclerView rvTuition;
    @BindView(R.id.amount)
    TextView amount;

    private String userToken;
    /**
     * Kept as a field because success reuses it in the no-tuition message, long after initView has
     * run.
     */
    private String name;

    @Override
    public TuitionPresenter binPresenter() {
        return new TuitionPresenter(this);
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuition);
        // Binding before setContentView would find no views; binding after initView would leave
        // tvStuname null when it is written.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        initView();
    }

    private void initView() {
        // Falls back to a default when no token was ever stored, so the request is still sent.
        userToken = (String) SPUtils.get(this,"userToken", "");
        // getStringExtra returns null when the extra is absent, and that null goes to the
        // presenter as the student number.
        String sno = getIntent().getStringExtra("sno");
        name = getIntent().getStringExtra("name");
        tvStuname.setText(name);
        // Asynchronous; the result arrives later in success or fail, not as a return value.
        mPresenter.payTuitionList(userToken, sno);
    }

    @OnClick({R.id.back, R.id.pay_tuition})
    public void onViewClicked(View view) {
        // Both bound views route here, but only back has a case; a pay_tuition click matches
        // nothing and does nothing.
        switch (view.getId()) {
            case R.id.back:
                // 点击返回按钮
                finish();
                break;
        }
    }

    @Override
    public void success(TuitionBean bean) {
        // The list is attached before the name check, so its rows show even when the early return
        // below is taken.
        TuitionAdapter adapter = new TuitionAdapter(this,bean.getList());
        rvTuition.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTuition.setLayoutManager(linearLayoutManager);

        // A null name in the info marks a student with no tuition due; amount and tvTerm then keep
        // their layout text.
        if(bean.getInfo().getName() == null){
            // 此学生无需学费显示
            tvStuname.setText(name+"同学暂不需要缴费");
            Toast.makeText(this,"暂无学费信息",Toast.LENGTH_SHORT).show();
            return;
        }
        // Concatenating with "" picks the String overload of setText; if getAmount returns an int,
        // passing it bare would select setText(int), which treats the number as a resource id.
        amount.setText(""+bean.getInfo().getAmount());
        // Grade and semester are joined with no separator before the tuition suffix.
        tvTerm.setText(bean.getInfo().getGrade()+bean.getInfo().getSemester()+"学费");
    }

    @Override
    public void fail(String point) {
        // The failure text from the presenter is shown through BaseActivity's showMessage.
        showMessage(point);
    }
}
