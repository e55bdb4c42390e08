/*
 * Drives IntroduceActivity's content load. contentsInfo shows the progress bar and requests a
 * fixed id, and modelResponse hides the bar and turns SUCCESS or FAILD into success or fail.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.other.IntroduceActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class InduPresenter extends BasePresenter<InduModel, IntroduceActivity> implements InduContract.Presenter {
    public InduPresenter(IntroduceActivity activity) {
        super(activity);
    }

    @Override
    public void contentsInfo() {
        mView.showProgressbar(true);
        HashMap<String, Object> mapParam = new HashMap<String, Object>();
        // The id is fixed at "9" and sent as a string.
        mapParam.put("id", "9");
        mModel.contentsInfo(mapParam);
    }

    @Override
    public InduModel binModel(Handler mainHandler) {
        return new InduModel(mainHandler);
    }

    @Override
    public void modelResponse(Message msg) {
        // The bar is hidden before dispatch, so even a what value matching neither case ends the
        // loading state, though it triggers no view callback.
        mView.showProgressbar(false);
        switch (msg.what) {

            case ConstantMsg.SUCCESS:

                InduBean bean= (InduBean) msg.getData().get("code");
                mView.success(bean);

                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
