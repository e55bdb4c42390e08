/*
 * Presenter for the ingredient detail screen. getIngredientsInfo shows the progress bar and sends
 * the token and id through IngDetailModel. modelResponse hides the bar and passes either the
 * IngDetailBean or the error text to IngDetailActivity.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.IngDetailBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.IngDetailActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class IngDetailPresenter extends BasePresenter<IngDetailModel, IngDetailActivity> implements IngDetailContract.Presenter{

    public IngDetailPresenter(IngDetailActivity view) {
        super(view);
    }

    @Override
    public void getIngredientsInfo(String userToken, String id) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        params.put("id", id);
        mModel.getIngredientsInfo(params);
    }

    @Override
    public IngDetailModel binModel(Handler handler) {
        return new IngDetailModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // The bar is hidden before the switch, so it ends up off after either outcome and after
        // any unmatched what value.
        mView.showProgressbar(false);
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                // No type check is made here: every SUCCESS message is assumed to hold an
                // IngDetailBean under "code".
                mView.success((IngDetailBean) msg.getData().get("code"));
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
