/*
 * Starts a records request with the progress bar on and forwards the model's reply to
 * WithdrawalDetailActivity.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.WithBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.charge.WithdrawalDetailActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class WDPresenter extends BasePresenter<WDModel, WithdrawalDetailActivity> implements WDContract.Presenter {
    public WDPresenter(WithdrawalDetailActivity view) {
        super(view);
    }

    @Override
    public void memberRecords(String token, String page, String page_size) {

        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", token);
        map.put("page", page);
        // The page_size argument is sent under the key "limit", not "page_size".
        map.put("limit", page_size);
        mModel.memberRecords(map);
    }

    @Override
    public WDModel binModel(Handler handler) {
        return new WDModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // The progress bar is hidden before the switch, so every reply switches it off, including
        // a what value that neither case handles.
        mView.showProgressbar(false);
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                mView.success((WithBean) message.getData().get("code"));
                break;
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
        }

    }
}
