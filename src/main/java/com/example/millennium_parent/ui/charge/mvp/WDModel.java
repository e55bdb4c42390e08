/*
 * Fetches one page of member records and reports the outcome to the presenter as a Handler
 * message. memberRecords hands the map to HttpManager. Unlike the BaseEntity-wrapped calls, the
 * reply is a WithBean that itself carries the status and message. On status 0 the whole WithBean
 * goes under "code" with ConstantMsg.SUCCESS; otherwise, or on any error, a FAILD message carries
 * text under "point".
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.WithBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WDModel extends BaseModel implements WDContract.Model{
    public static final String TAG = "WDModel";
    private HttpManager httpManager;
    public WDModel(Handler handler) {
        super(handler);
        httpManager = new HttpManager();
    }

    @Override
    public void memberRecords(HashMap<String, Object> map) {
        httpManager.memberRecords(map, new Observer<WithBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(WithBean withBean) {

                Message message = new Message();
                if (withBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The entire response is stored, not an inner data field, so the view gets the
                    // status and message along with the records; WithBean must be Serializable for
                    // this call.
                    bundle.putSerializable("code", withBean);
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // The failure text comes from getMessage here, where the BaseEntity calls use
                    // getMsg.
                    bundle.putString("point", withBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error becomes the fixed check-your-network prompt.
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }

        });
    }
}
