/*
 * Loads the help content for HelpActivity. contentsList shows the progress bar and asks the model
 * for a fixed column, and modelResponse hides the bar and calls success or fail.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.other.HelpActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class HelpPresenter extends BasePresenter<HelpModel, HelpActivity> implements HelpContract.Presenter {
    public HelpPresenter(HelpActivity activity) {
        super(activity);
    }

    @Override
    public void contentsList() {
        mView.showProgressbar(true);
        HashMap<String, Object> mapParam = new HashMap<String, Object>();
        // column_id is fixed at "8" and sent as a string; callers pass no parameters.
        mapParam.put("column_id", "8");
        mModel.contentsList(mapParam);
    }

    @Override
    public HelpModel binModel(Handler mainHandler) {

        return new HelpModel(mainHandler);
    }

    @Override
    public void modelResponse(Message msg) {

        // The bar is cleared first so that every reply, success or failure, ends the loading
        // state.
        mView.showProgressbar(false);
        switch (msg.what) {

            case ConstantMsg.SUCCESS:

                // The "code" entry is cast straight to HelpBean, matching what HelpModel stores on
                // success.
                HelpBean bean= (HelpBean) msg.getData().get("code");
                mView.success(bean);

                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
