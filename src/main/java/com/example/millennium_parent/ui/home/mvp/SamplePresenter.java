/*
 * Builds the sample screen's request parameters, sends them through SampleModel, and routes the
 * replies to SampleActivity. Each request shows the progress bar. modelResponse hides it, then
 * either sends the student list or the whole SampleBean to the view according to the "type" tag,
 * or calls fail with the "point" text.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.SampleBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.SampleActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class SamplePresenter extends BasePresenter<SampleModel, SampleActivity> implements SampleContract.Presenter {
    public SamplePresenter(SampleActivity view) {
        super(view);
    }

    @Override
    public void getSdentList(String userToken) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("userToken", userToken);
        // Page and limit are fixed, so only the first 50 students are asked for.
        parameter.put("page", "1");
        parameter.put("limit", "50");
        mModel.getSdentList(parameter);
    }

    @Override
    public void getSampleList(String userToken, String school_id,String page,String limit,String date) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("userToken", userToken);
        parameter.put("school_id", school_id);
        parameter.put("page", page);
        parameter.put("limit", limit);
        parameter.put("date", date);
        mModel.getSampleList(parameter);
    }

    @Override
    public SampleModel binModel(Handler mHandler) {
        return new SampleModel(mHandler);
    }

    @Override
    public void modelResponse(Message message) {
        // Hidden for every reply, including a what that matches neither case.
        mView.showProgressbar(false);
        switch (message.what) {
            case ConstantMsg.SUCCESS:
             // Tag "1" sends only the student entries from getList. Any other tag, in practice
             // "2", hands the whole SampleBean to listSuccess.
             if ("1".equals(message.getData().getString("type"))) {
                    StudentBean studentBean = (StudentBean) message.getData().get("code");
                    mView.success(studentBean.getList());
                } else {
                    SampleBean sampleBean = (SampleBean) message.getData().get("code");
                    mView.listSuccess(sampleBean);
                }
                break;
            case ConstantMsg.FAILD:
                // The view gets either the server's message or the fixed network prompt.
                mView.fail(message.getData().getString("point"));
                break;
        }
    }
}
