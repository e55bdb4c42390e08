/*
 * Presenter for the complaint screen. Each request method shows the progress bar, packs its
 * arguments into a HashMap keyed by server parameter names, and hands that map to the ComModel
 * built in binModel. Results come back as Messages to modelResponse. modelResponse hides the
 * progress bar and routes on msg.what and on a string "type" tag in the message data to the
 * matching ComplaintActivity callback.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.ComplaintActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ComPresenter extends BasePresenter<ComModel, ComplaintActivity> implements ComContract.Presenter{

    public ComPresenter(ComplaintActivity view) {
        super(view);
    }

    @Override
    public void getComplaintTypeList(String userToken) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        mModel.getComplaintTypeList(params);
    }

    @Override
    public void getComplaintTeacherList(String userToken, String school_id, String student_id) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        params.put("school_id", school_id);
        params.put("student_id", student_id);
        // The teacher list is always fetched as one fixed page: page "1" with a limit of "50", so
        // at most fifty entries are asked for in a single call.
        params.put("page", "1");
        params.put("limit", "50");
        mModel.getComplaintTeacherList(params);
    }

    @Override
    public void addComplaint(String userToken, String school_id, String student_id,String teacher_id,
                             String complaint_type_id, String content) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        params.put("school_id", school_id);
        params.put("student_id", student_id);
        params.put("teacher_id", teacher_id);
        params.put("complaint_type_id", complaint_type_id);
        params.put("content", content);
        mModel.addComplaint(params);
    }

    @Override
    public ComModel binModel(Handler handler) {
        return new ComModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // The progress bar is hidden before the switch, so it is cleared for every message,
        // including one whose what value or type tag matches no branch and so triggers no other
        // callback.
        mView.showProgressbar(false);
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                // Type "1" carries a SchoolBean under "code" and "2" carries a TeacherBean under
                // "code"; "3" carries only the text under "point".
                if("1".equals(msg.getData().getString("type"))){
                    mView.complaintSuccess((SchoolBean) msg.getData().get("code"));
                }else if("2".equals(msg.getData().getString("type"))){
                    mView.teacherSuccess((TeacherBean) msg.getData().get("code"));
                }else if("3".equals(msg.getData().getString("type"))){
                    mView.addSuccess(msg.getData().getString("point"));
                }

                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
