/*
 * Fetches one sample's details and posts the result as a Message through BaseModel's sendMessage.
 * Status 0 puts the SamDetailBean under "code" with SUCCESS. Any other status sends FAILD with the
 * server text under "point", and a transport error sends FAILD with a fixed prompt string.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.SamDetailBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SamDetailModel extends BaseModel implements SamDetailContract.Model {
    public static final String TAG = "SamDetailModel";
    private HttpManager httpManager = new HttpManager();

    public SamDetailModel(Handler handler) {
        super(handler);
    }


    @Override
    public void getSampleInfo(HashMap<String, Object> params) {
        // The params map is passed on unchanged; SamDetailPresenter fills it with userToken and
        // id.
        httpManager.getSampleInfo(params, new Observer<BaseEntity<SamDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(BaseEntity<SamDetailBean> samDetailBeanBaseEntity) {
                Message message = new Message();
                if (samDetailBeanBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    // No "type" tag is added, because this model makes only one kind of request
                    // and SamDetailPresenter does not read one.
                    data.putSerializable("code", samDetailBeanBaseEntity.getData());
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    // The server's own text goes to the view's fail callback as it is.
                    data.putString("point", samDetailBeanBaseEntity.getMsg());
                    message.setData(data);
                    sendMessage(message);
                }
            }
            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle data = new Bundle();
                // The Throwable is not read; every transport error gives this same fixed prompt.
                data.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                message.setData(data);
                sendMessage(message);
            }

            // onNext has already sent the only Message, so there is nothing left to do on
            // completion.
            @Override
            public void onComplete() {
            }
        });
    }
}
