/*
 * Runs the mine tab. onCreateView asks the presenter for the service phone, which arrives in
 * success and is shown in the phone text. Each onResume asks again whether the saved token's
 * parent has a student; the reply is stored in stuInfo. Click handling opens the mine screens.
 * Only the record entry is gated by checkStudent, and a tap on the phone opens the dialer.
 */
package com.example.millennium_parent.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_parent.R;
import com.example.millennium_parent.bean.Info;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.ui.charge.BalanceActivity;
import com.example.millennium_parent.ui.charge.PayChargeActivity;
import com.example.millennium_parent.ui.mine.other.HelpActivity;
import com.example.millennium_parent.ui.mine.other.IntroduceActivity;
import com.example.millennium_parent.ui.mine.other.OpinionActivity;
import com.example.millennium_parent.ui.mine.other.RecordActivity;
import com.example.millennium_parent.ui.mine.other.UpDataActivity;
import com.example.millennium_parent.ui.mine.personal.PersonalActivity;
import com.example.millennium_parent.ui.mine.student.StudentActivity;
import com.example.millennium_parent.ui.charge.mvp.MineContract;
import com.example.millennium_parent.ui.charge.mvp.MinePresneter;
import com.example.millennium_parent.utils.SPUtils;
import com.jiubaisoft.library.base.view.BaseFragment;

/**
 * The mine tab: the customer-service phone and the entries to the mine screens. Entries that act for a student open only once the student check allows it.
 */
public class MineFarment extends BaseFragment<MinePresneter> implements MineContract.View {

    @BindView(R.id.phone)
    TextView phone;

    /**
     * Stays null until stuSuccess runs, and a failed check never sets it, so checkStudent treats
     * null as having no student.
     */
    private Info stuInfo;

    @Override
    protected MinePresneter binPresenter() {
        return new MinePresneter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, v);
        // Requested once per view creation; the phone text stays empty until success arrives.
        mPresenter.customerService();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a student added in StudentActivity is seen on return. The token
        // is read with an empty-string default.
        mPresenter.isNonCollegeStudents((String) SPUtils.get(getContext(), "userToken", ""));
    }

    /**
     * True when the parent has a student to act for; otherwise the server's text is shown.
     */
    private boolean checkStudent() {
        // Passes only when is_p_c equals "1"; a null value or any other value fails.
        if (stuInfo != null && "1".equals(stuInfo.getIs_p_c())) {
            return true;
        }
        // With no reply yet, a fixed add-student prompt is shown; otherwise the server's info text
        // explains why.
        showMessage(stuInfo == null ? "请先添加学生" : stuInfo.getInfo());
        return false;
    }

    @OnClick({R.id.phone, R.id.name, R.id.student, R.id.record, R.id.recharge, R.id.balance,
            R.id.help, R.id.introduce, R.id.opinion, R.id.version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name:
                startActivity(new Intent(getContext(), PersonalActivity.class));
                break;
            case R.id.student:
                startActivity(new Intent(getContext(), StudentActivity.class));
                break;
            // Only this entry waits for the student check; the others open at once.
            case R.id.record:
                if (checkStudent()) {
                    startActivity(new Intent(getContext(), RecordActivity.class));
                }
                break;
            case R.id.help:
                startActivity(new Intent(getContext(), HelpActivity.class));
                break;
            case R.id.introduce:
                startActivity(new Intent(getContext(), IntroduceActivity.class));
                break;
            case R.id.opinion:
                startActivity(new Intent(getContext(), OpinionActivity.class));
                break;
            case R.id.version:
                startActivity(new Intent(getContext(), UpDataActivity.class));
                break;
            case R.id.recharge:
                startActivity(new Intent(getContext(), PayChargeActivity.class));
                break;
            case R.id.balance:
                startActivity(new Intent(getContext(), BalanceActivity.class));
                break;
            case R.id.phone:
                // The text is empty before customerService answers, so an early tap does nothing.
                if (!TextUtils.isEmpty(phone.getText())) {
                    // ACTION_DIAL only fills in the dialer and does not place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText())));
                }
                break;
        }
    }

    @Override
    public void success(PhoneBean obj) {
        // Fills the number that the phone click later dials.
        phone.setText(obj.getShop_phone());
    }

    @Override
    public void fail(String msg) {
        // Failures of either request only show the message; stuInfo is left as it was.
        showMessage(msg);
    }

    @Override
    public void stuSuccess(Info obj) {
        // Replaces the previous result each time, so the gate follows the latest check.
        stuInfo = obj;
    }
}
