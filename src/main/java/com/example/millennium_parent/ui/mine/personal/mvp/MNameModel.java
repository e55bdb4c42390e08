/*
 * Sends the nickname edit request through HttpManager and turns the reply into a Message for the
 * presenter. A status of 0 becomes SUCCESS and the token-rejected status is posted on EventBus
 * instead. Every other status, or a stream error, becomes FAILD, and each Message carries display
 * text under "point".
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

public class MNameModel extends BaseModel implements MNameContract.Model {

    public static final String TAG = "ModifyPhoneModel";
    /**
     * Each model instance owns its own HttpManager.
     */
    private HttpManager httpManager = new HttpManager();

    public MNameModel(Handler mHandler) {
        super(mHandler);
    }

    /**
     * params goes to HttpManager unchanged; MNaemPresenter fills the nickname and userToken keys.
     */
    @Override
    public void editInfo(HashMap<String, Object> params) {
        httpManager.editInfo(params, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean entity) {
                Message msg = new Message();
                // Status 0 is the only success code, and the server's own message text is
                // forwarded.
                if (entity.getStatus()==0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMessage());
                    msg.setData(bundle);
                    MNameModel.this.sendMessage(msg);
                } else if(OutLoginService.TOKEN_REJECTED==entity.getStatus()){
                    EventBus.getDefault().post(entity);
                }else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMessage());
                    msg.setData(bundle);
                    MNameModel.this.sendMessage(msg);
                }
            }

            // Errors reported by the stream arrive here instead of onNext, and the view gets a
            // fixed check-your-network text in place of a server message.
            @Override
            public void onError(@NonNull Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                msg.setData(bundle);
                MNameModel.this.sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
