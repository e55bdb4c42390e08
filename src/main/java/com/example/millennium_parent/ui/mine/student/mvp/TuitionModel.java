/*
 * Sends the userToken and sno from TuitionPresenter to HttpManager.payTuitionList and turns the
 * reply into a Message for BaseModel.sendMessage. Status 0 sends SUCCESS with the TuitionBean
 * under "code". The token-rejected status posts the whole BaseEntity to the default EventBus and
 * sends nothing. Every other status, and any stream error, sends FAILD with text under "point".
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.TuitionBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.example.millennium_parent.service.OutLoginService;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TuitionModel extends BaseModel implements TuitionContract.Model {
    private HttpManager httpManager = new HttpManager();
    public final static String TAG = "TuitionModel";


    public TuitionModel(Handler handler) {
        super(handler);
    }

    @Override
    public void payTuitionList(HashMap<String, Object> params) {
        httpManager.payTuitionList(params, new Observer<BaseEntity<TuitionBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<TuitionBean> baseEntity) {
                Message msg = new Message();
                // When the token branch runs, no Message is sent, so
                // TuitionPresenter.modelResponse does not run and the progress bar it showed is
                // not hidden on this path.
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    // The "type" tag is set, but TuitionPresenter.modelResponse never reads it,
                    // since this model has a single request.
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else if (OutLoginService.TOKEN_REJECTED == baseEntity.getStatus()) {
                    // status -666 is handed to EventBus subscribers instead of the presenter
                    EventBus.getDefault().post(baseEntity);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
