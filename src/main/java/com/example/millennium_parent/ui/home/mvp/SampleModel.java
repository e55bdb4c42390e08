/*
 * Sends the sample screen's two requests through one HttpManager and posts each reply as a Message
 * through BaseModel's sendMessage. On status 0 the payload goes under "code" with type "1" for
 * students or "2" for samples. Any other status sends FAILD with the server text under "point",
 * and a transport error sends FAILD with a fixed prompt string. SamplePresenter relies on these
 * tags to choose its cast.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.SampleBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SampleModel extends BaseModel implements SampleContract.Model {
    public static final String TAG = "SampleModel";
    /**
     * Both requests from this model go through this single HttpManager instance.
     */
    private HttpManager httpManager = new HttpManager();

    public SampleModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getSdentList(HashMap<String, Object> params) {
        httpManager.getSdentList(params, new Observer<BaseEntity<StudentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<StudentBean> studentBeanBaseEntity) {
                Message message = new Message();
                // Only status 0 is a success; any other value takes the FAILD path below.
                if (studentBeanBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    data.putSerializable("code", studentBeanBaseEntity.getData());
                    data.putString("type", "1");
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    data.putString("point", studentBeanBaseEntity.getMsg());
                    message.setData(data);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle data = new Bundle();
                data.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                message.setData(data);
                sendMessage(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getSampleList(HashMap<String, Object> params) {
        httpManager.getSampleList(params, new Observer<BaseEntity<SampleBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<SampleBean> sampleBeanBaseEntity) {
                Message message = new Message();
                if (sampleBeanBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    data.putSerializable("code", sampleBeanBaseEntity.getData());
                    // If this tag changed to "1", the presenter would try to cast a SampleBean to
                    // StudentBean.
                    data.putString("type", "2");
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    data.putString("point", sampleBeanBaseEntity.getMsg());
                    message.setData(data);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The fixed prompt is the same for both requests, and the failure Message carries
                // no type.
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle data = new Bundle();
                data.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                message.setData(data);
                sendMessage(message);
            }

            // onNext has already sent the only Message for this request, so nothing is done here.
            @Override
            public void onComplete() {
            }
        });
    }
}
