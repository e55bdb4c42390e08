/*
 * Starts the edition request and routes the model's reply to UpDataActivity. getEditionInfo shows
 * the progress bar and sends fixed parameters, and modelResponse hides the bar and dispatches on
 * msg.what.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.EditionBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.other.UpDataActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class EditionPresenter extends BasePresenter<EditionModel, UpDataActivity> implements EditionContract.Presenter {

    public EditionPresenter(UpDataActivity activity) {
        super(activity);

    }
    @Override
    public void getEditionInfo() {
        mView.showProgressbar(true);
        HashMap<String, Object> mapParam = new HashMap<String, Object>();
        // The request always sends type "2" as a string; callers cannot change it.
        mapParam.put("type", "2");
        mModel.getEditionInfo(mapParam);
    }

    @Override
    public EditionModel binModel(Handler mainHandler) {
        return new EditionModel(mainHandler);
    }

    @Override
    public void modelResponse(Message msg) {

        // The bar is hidden before the switch so it clears for any reply, including a what value
        // that matches neither case and gets no view callback.
        mView.showProgressbar(false);
        switch (msg.what) {

            case ConstantMsg.SUCCESS:

                EditionBean bean= (EditionBean) msg.getData().get("code");
                mView.success(bean);

                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }

}
