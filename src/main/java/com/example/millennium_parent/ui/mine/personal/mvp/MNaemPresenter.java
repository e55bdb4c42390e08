/*
 * Turns a new nickname and user token into the edit-info request map for MNameModel. It passes the
 * model's reply to ModifyNameActivity as success or fail, with the text stored under "point".
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.personal.ModifyNameActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class MNaemPresenter extends BasePresenter<MNameModel, ModifyNameActivity> implements MNameContract.Presenter {
    public MNaemPresenter(ModifyNameActivity mView) {
        super(mView);
    }

    @Override
    public MNameModel binModel(Handler handler) {
        return new MNameModel(handler);
    }

    /**
     * Only SUCCESS and FAILD are handled, and any other what code is ignored; no progress
     * indicator is toggled for this request.
     */
    @Override
    public void modelResponse(Message msg) {
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                mView.success(msg.getData().getString("point"));
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
    public void editInfo(String token,String nickname){
        HashMap<String, Object> map = new HashMap<>();
        map.put("nickname",nickname);
        map.put("userToken",token);
        mModel.editInfo(map);
    }
}
