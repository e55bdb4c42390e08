/*
 * Serves RecordActivity's two requests and routes both replies back to it. getSdentList and
 * expenseCalendar each show the progress bar and build their own parameter map. modelResponse
 * hides the bar and uses the "type" tag to choose between success with the student list and
 * listSuccess with the record bean.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.RecordBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.other.RecordActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class RecordPresenter extends BasePresenter<RecordModel, RecordActivity> implements RecordContract.Presenter {
    public RecordPresenter(RecordActivity activity) {
        super(activity);
    }

    @Override
    public void getSdentList(String userToken) {

        mView.showProgressbar(true);
        HashMap<String, Object> mapParam = new HashMap<String, Object>();
        mapParam.put("userToken", userToken);
        // The student list is always requested as page "1" with limit "50"; callers cannot page
        // it.
        mapParam.put("page", "1");
        mapParam.put("limit", "50");
        mModel.getSdentList(mapParam);
    }

    @Override
    public void expenseCalendar(String userToken, String studentId, String page, String limit, String startTime, String endTime) {

        mView.showProgressbar(true);
        HashMap<String, Object> mapParam = new HashMap<String, Object>();
        mapParam.put("userToken", userToken);
        // Keys are renamed to the request's form, for example studentId to student_id and
        // startTime to start_time; every value is passed through as the caller's string.
        mapParam.put("student_id", studentId);
        mapParam.put("page", page);
        mapParam.put("start_time", startTime);
        mapParam.put("end_time", endTime);
        mapParam.put("limit", limit);
        mModel.expenseCalendar(mapParam);
    }

    @Override
    public RecordModel binModel(Handler mainHandler) {
        return new RecordModel(mainHandler);
    }

    @Override
    public void modelResponse(Message msg) {

        // Each reply clears the bar, so if both requests run at once, the first reply hides it
        // while the other is still pending.
        mView.showProgressbar(false);
        switch (msg.what) {

            case ConstantMsg.SUCCESS:

                // "type" tells which request answered: 1 = student list, otherwise expense records
                if ("1".equals(msg.getData().getString("type"))){

                    StudentBean studentBean = (StudentBean) msg.getData().get("code");
                    // Only the list inside StudentBean is handed to the view, not the bean itself.
                    mView.success(studentBean.getList());
                } else {

                    RecordBean recordBean = (RecordBean) msg.getData().get("code");
                    mView.listSuccess(recordBean);
                }

                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
