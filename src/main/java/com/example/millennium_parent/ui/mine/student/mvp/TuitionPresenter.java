/*
 * Shows the progress bar, sends userToken and sno to TuitionModel, and in modelResponse hides the
 * bar before passing either the TuitionBean or the failure text to TuitionActivity.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.TuitionBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.student.TuitionActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class TuitionPresenter extends BasePresenter<TuitionModel, TuitionActivity> implements TuitionContract.Presenter {
    public TuitionPresenter(TuitionActivity mTuitionActivity) {
        super(mTuitionActivity);
    }

    @Override
    public void payTuitionList(String userToken, String sno) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        params.put("sno", sno);
        mModel.payTuitionList(params);
    }

    @Override
    public TuitionModel binModel(Handler handler) {
        return new TuitionModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // The bar is hidden before the switch, so it closes even for a what value that matches
        // neither case.
        mView.showProgressbar(false);
        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                // With a single request, SUCCESS is cast straight to TuitionBean; the "type" tag
                // that TuitionModel sets is not checked.
                TuitionBean bean = (TuitionBean) msg.getData().get("code");
                mView.success(bean);
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
