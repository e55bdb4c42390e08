/*
 * Runs the mobile-number edit and the verification-code fetch through one HttpManager and reports
 * each result as a Message. Both put the server text under "point", and on success they add a
 * "type" tag, "1" for the edit and "2" for the code fetch, so the presenter can tell two SUCCESS
 * replies apart. Only the edit checks for the token-rejected status, which is posted on EventBus
 * instead of being sent as a Message.
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.example.millennium_parent.service.OutLoginService;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneModel extends BaseModel implements ModifyPhoneContract.Model {

    public static final String TAG = "ModifyPhoneModel";
    private HttpManager httpManager = new HttpManager();

    public ModifyPhoneModel(Handler mHandler) {
        super(mHandler);
    }

    /**
     * params is passed through unchanged; ModifyPhonePresenter fills the verify, userToken and
     * mobile keys.
     */
    @Override
    public void editMobile(HashMap<String, Object> params) {
        httpManager.editMobile(params, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean entity) {
                Message msg = new Message();
                if (entity.getStatus()==0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMessage());
                    // "1" routes the reply to the view's success callback.
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    ModifyPhoneModel.this.sendMessage(msg);
                } else if(OutLoginService.TOKEN_REJECTED==entity.getStatus()){
                    EventBus.getDefault().post(entity);
                }else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMessage());
                    msg.setData(bundle);
                    ModifyPhoneModel.this.sendMessage(msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                msg.setData(bundle);
                ModifyPhoneModel.this.sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Handles the reply like editMobile, but tags success with "2" and has no token-rejected
     * branch.
     */
    @Override
    public void verify(HashMap<String, Object> params) {
        httpManager.verify(params, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean entity) {
                Message msg = new Message();
                if (entity.getStatus()==0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMessage());
                    bundle.putString("type", "2");
                    msg.setData(bundle);
                    ModifyPhoneModel.this.sendMessage(msg);
                }else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMessage());
                    msg.setData(bundle);
                    ModifyPhoneModel.this.sendMessage(msg);
                }
            }

            // Both requests send the same fixed network text on a stream error, without a "type"
            // tag.
            @Override
            public void onError(@NonNull Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                msg.setData(bundle);
                ModifyPhoneModel.this.sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
