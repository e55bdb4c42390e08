/*
 * Presenter for the teacher list screen that links TeacherListActivity to TeaListModel.
 * getSchoolTeacherList shows the progress bar, puts its five string arguments into a map under
 * their request field names, and calls the model. modelResponse hides the bar and passes either
 * the TeacherBean or the failure text to the activity.
 */
package com.example.millennium_parent.ui.home.school.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.school.TeacherListActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class TeaListPre extends BasePresenter<TeaListModel, TeacherListActivity> implements TeaListCon.Presenter {


    public TeaListPre(TeacherListActivity mView) {
        super(mView);
    }

    @Override
    public void getSchoolTeacherList(String userToken, String page, String limit, String student_id, String school_id) {
        // Turned on before the call; modelResponse is the only place in this class that turns it
        // off.
        mView.showProgressbar(true);
        // Page and limit stay strings here and go into the map exactly as the caller gave them.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("page", page);
        map.put("limit", limit);
        map.put("student_id", student_id);
        map.put("school_id", school_id);
        mModel.getSchoolTeacherList(map);

    }

    @Override
    public TeaListModel binModel(Handler handler) {
        // The Handler given here is the one the model later uses to send its reply messages.
        return new TeaListModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // Every reply hides the bar before the switch, even one with an unknown code.
        mView.showProgressbar(false);
        switch (message.what) {

            case ConstantMsg.SUCCESS:
                // SUCCESS messages from TeaListModel always carry a TeacherBean under "code",
                // which makes this cast hold.
                mView.success((TeacherBean) message.getData().get("code"));
                break;

            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
            default:
                break;
        }
    }
}
