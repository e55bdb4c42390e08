/*
 * Sends the sample detail request through SamDetailModel and hands the reply to SamDetailActivity.
 * The progress bar is shown before the request and hidden in modelResponse. A SUCCESS Message goes
 * to success with the cast bean, and a FAILD Message goes to fail with the "point" text.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.SamDetailBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.SamDetailActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class SamDetailPresenter extends BasePresenter<SamDetailModel, SamDetailActivity> implements SamDetailContract.Presenter {
    public SamDetailPresenter(SamDetailActivity view) {
        super(view);
    }


    @Override
    public void getSampleInfo(String userToken,String id) {
        // Shown here and hidden in modelResponse after any reply, success or failure.
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("userToken", userToken);
        parameter.put("id", id);
        mModel.getSampleInfo(parameter);
    }


    @Override
    public SamDetailModel binModel(Handler mHandler) {
        return new SamDetailModel(mHandler);
    }

    @Override
    public void modelResponse(Message message) {
        mView.showProgressbar(false);
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                // There is only one request, so no tag check is needed before the cast.
                SamDetailBean sampleBean = (SamDetailBean) message.getData().get("code");
                mView.success(sampleBean);
                break;
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
        }
    }
}
