/*
 * Bridges StudentActivity and StudentModel by showing the progress bar, filling a parameter map
 * and calling the model. In modelResponse it hides the bar before routing any reply. A "type" of
 * "1" means the list fetch and sends StudentBean.getList() to success; any other success is
 * treated as a delete confirmation.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.student.StudentActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class StudentPresenter extends BasePresenter<StudentModel, StudentActivity> implements StudentContract.Presenter {
    public StudentPresenter(StudentActivity mStudentActivity) {
        super(mStudentActivity);
    }

    @Override
    public void getSdentList(String userToken) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        // Page and limit are fixed strings, "1" and "50"; this presenter never asks for another
        // page.
        params.put("page", "1");
        params.put("limit", "50");
        mModel.getSdentList(params);
    }

    @Override
    public void delSdentInfo(String userToken, String id) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        params.put("id", id);
        mModel.delSdentInfo(params);
    }

    @Override
    public StudentModel binModel(Handler handler) {
        return new StudentModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        mView.showProgressbar(false);
        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                if ("1".equals(msg.getData().getString("type"))) {
                    StudentBean bean = (StudentBean) msg.getData().get("code");
                    mView.success(bean.getList());
                } else {
                    mView.deleteSuccess(msg.getData().getString("point"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
