/*
 * Drives the student-choice screen. getSdentList shows the progress bar and asks the model for the
 * first page of up to 50 students. modelResponse hides the bar, then passes the student list or
 * the failure text to the activity.
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.food.ChoiceStuActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ChoiceStuPresenter  extends BasePresenter<ChoiceStuModel, ChoiceStuActivity> implements ChoiceStuContract.Presenter{
    public ChoiceStuPresenter(ChoiceStuActivity view) {
        super(view);
    }

    @Override
    public ChoiceStuModel binModel(Handler handler) {
        return new ChoiceStuModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // The bar is hidden before the switch, so it clears on success, on failure and on any
        // other what value.
        mView.showProgressbar(false);
        switch (msg.what) {
            case ConstantMsg.SUCCESS:

                StudentBean studentBean = (StudentBean) msg.getData().get("code");
                mView.success(studentBean.getList());
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }

    @Override
    public void getSdentList(String userToken) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        // Paging is fixed at page "1" and limit "50", so students beyond the first 50 are never
        // requested.
        map.put("page", "1");
        map.put("limit","50");

        mModel.getSdentList(map);
    }
}
