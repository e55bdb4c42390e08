/*
 * Requests the user's profile and account cancellation through PersonalModel, each with only the
 * user token, and passes replies to PersonalActivity. Both kinds of reply arrive as SUCCESS, so
 * the "type" tag tells them apart.
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.personal.PersonalActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class PersonPt extends BasePresenter<PersonalModel, PersonalActivity> implements PresonalCt.Presenter {
    public PersonPt(PersonalActivity mView) {
        super(mView);
    }

    @Override
    public PersonalModel binModel(Handler handler) {
        return new PersonalModel(handler);
    }

    /**
     * No progress bar is shown or hidden here, unlike the password and phone presenters.
     */
    @Override
    public void modelResponse(Message msg) {
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                // Only "1" means profile data, read back from the "code" key and cast to InfoBean;
                // any other type, a missing one included, is treated as a cancellation reply and
                // its "point" text is passed on.
                if("1".equals(msg.getData().getString("type")))
                mView.success((UserBean.InfoBean) msg.getData().get("code"));
                else
                    mView.cancellationsuccess(msg.getData().getString("point"));
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
    public void getInfo(String token){
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",token);
        mModel.getInfo(map);
    }
    public void cancellation(String token){
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",token);
        mModel.cancellation(map);
    }
}
