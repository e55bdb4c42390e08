/*
 * Submits content for OpinionActivity and passes the model's reply text to success or fail. No
 * progress bar is shown or hidden here, unlike the other presenters in this package.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.other.OpinionActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class OpinionPresenter extends BasePresenter<OpinionModel, OpinionActivity> implements OpinionContract.Presenter {
    public OpinionPresenter(OpinionActivity activity) {
        super(activity);

    }
    @Override
    public void interaction(String userToken, String msg) {
        HashMap<String, Object> mapParam = new HashMap<String, Object>();
        // The two arguments become the "userToken" and "content" parameters, both passed through
        // as given, null included.
        mapParam.put("userToken", userToken);
        mapParam.put("content", msg);
        mModel.interaction(mapParam);
    }

    @Override
    public OpinionModel binModel(Handler mainHandler) {
        return new OpinionModel(mainHandler);
    }

    @Override
    public void modelResponse(Message msg) {
        switch (msg.what) {

            case ConstantMsg.SUCCESS:
                // On success the view gets the server's message text rather than any data object.
                mView.success(msg.getData().getString("point"));

                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
