/*
 * Builds the mobile-edit and verification-code request maps for ModifyPhoneModel and shows the
 * activity's progress bar before each call. modelResponse hides it again and uses the "type" tag
 * to pick success or verifySuccess.
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.personal.ModifyPhoneActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ModifyPhonePresenter extends BasePresenter<ModifyPhoneModel, ModifyPhoneActivity> implements ModifyPhoneContract.Presenter {
    public ModifyPhonePresenter(ModifyPhoneActivity mView) {
        super(mView);
    }

    @Override
    public ModifyPhoneModel binModel(Handler handler) {
        return new ModifyPhoneModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // Runs for every reply, success or failure, so the indicator is cleared whichever request
        // finished.
        mView.showProgressbar(false);
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                // A SUCCESS message without a "1" or "2" tag calls no view method.
                if("1".equals(msg.getData().get("type"))){
                    mView.success(msg.getData().getString("point"));
                }
                else if("2".equals(msg.getData().get("type"))){
                    mView.verifySuccess(msg.getData().getString("point"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
    public void editMobile(String verify,String userToken,String mobile){
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("verify",verify);
        map.put("userToken",userToken);
        map.put("mobile",mobile);
        mModel.editMobile(map);
    }
    public void verify(String mobile,String type){
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile",mobile);
        // role_id is fixed at "2"; the caller supplies type.
        map.put("role_id","2");
        map.put("type",type);
        mModel.verify(map);
    }

}
