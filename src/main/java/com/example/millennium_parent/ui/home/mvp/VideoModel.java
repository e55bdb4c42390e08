/*
 * Runs the two list requests through HttpManager and reports each outcome as an Android Message
 * passed to BaseModel.sendMessage; the constructor hands its Handler to BaseModel. Each Observer
 * reads the BaseEntity status: 0 means success, anything else means failure with the server's
 * message, and an onError yields a fixed network hint. Both requests share ConstantMsg.SUCCESS, so
 * the Bundle's type value tells the receiver which one answered.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.bean.VideoBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Success is what 200 with "code" and a "type" tag ("1" students, "2" monitors); failure is what
 * 300 with "point".
 */
public class VideoModel extends BaseModel implements ViceoContract.Model {
    public static final String TAG = "VideoModel";
    /**
     * One HttpManager per model instance, shared by both requests.
     */
    private HttpManager httpManager = new HttpManager();

    public VideoModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getSdentList(HashMap<String, Object> params) {
        // onSubscribe and onComplete do nothing; every result reaches the handler from onNext or
        // onError.
        httpManager.getSdentList(params, new Observer<BaseEntity<StudentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<StudentBean> studentBeanBaseEntity) {
                Message message = new Message();
                // Only status 0 counts as success. The data is stored under code with
                // putSerializable, which requires StudentBean to be Serializable.
                if (studentBeanBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    data.putSerializable("code", studentBeanBaseEntity.getData());
                    // Type 1 marks a student list; the monitor request uses 2 with the same
                    // SUCCESS code.
                    data.putString("type", "1");
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    // The failure bundle holds only point, with the server's message and no type,
                    // so a receiver cannot tell from it which request failed.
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
                // Any error delivered to onError is reported with this fixed text, and the
                // Throwable itself is not passed on.
                data.putString("point", "请检查网络设置");
                message.setData(data);
                sendMessage(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getMonitorList(HashMap<String, Object> params) {
        httpManager.getMonitorList(params, new Observer<BaseEntity<VideoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<VideoBean> videoBeanBaseEntity) {
                Message message = new Message();
                // Same rule as the student request: status 0 succeeds, and the VideoBean goes
                // under code.
                if (videoBeanBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    data.putSerializable("code", videoBeanBaseEntity.getData());
                    // Type 2 separates this monitor result from the student result, which uses 1.
                    data.putString("type", "2");
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    data.putString("point", videoBeanBaseEntity.getMsg());
                    message.setData(data);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle data = new Bundle();
                data.putString("point", "请检查网络设置");
                message.setData(data);
                sendMessage(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
