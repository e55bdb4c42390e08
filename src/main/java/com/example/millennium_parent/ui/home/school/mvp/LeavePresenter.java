/*
 * Presenter for the application form, linking LeaveActivity to LeaveModel. applyToTeacher shows
 * the progress bar, builds the request map from the form values plus a fixed type field, and
 * starts the model call. modelResponse hides the bar and routes the "point" text to either success
 * or fail, depending on the message code.
 */
package com.example.millennium_parent.ui.home.school.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.school.LeaveActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class LeavePresenter extends BasePresenter<LeaveModel, LeaveActivity> implements LeaveContract.Presenter {


    public LeavePresenter(LeaveActivity mView) {
        super(mView);
    }

    @Override
    public void applyToTeacher(String userToken, String reason, String start_time, String end_time, String student_id) {
        // Shown before the request; it is hidden only when modelResponse receives the reply
        // message.
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("reason", reason);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("student_id", student_id);
        // type is always sent as the string "1"; callers cannot choose it through this method.
        map.put("type", "1");
        mModel.applyToTeacher(map);

    }

    @Override
    public LeaveModel binModel(Handler handler) {
        return new LeaveModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // Hidden first, for any what value, so the bar never stays on after a reply arrives.
        mView.showProgressbar(false);
        switch (message.what) {

            case ConstantMsg.SUCCESS:
                // Both branches read "point", the only key LeaveModel ever sets.
                mView.success(message.getData().getString("point"));
                break;

            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
            default:
                break;
        }
    }
}
