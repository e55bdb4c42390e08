/*
 * Runs two HttpManager requests, customerService and isNonCollegeStudents, and reports each one
 * through the Handler given at construction. Both use the same Message shape: SUCCESS for status 0
 * with the data under "code", and FAILD otherwise with the server text under "point". Because both
 * successes share the SUCCESS code, each adds a "type" tag: "1" for the PhoneBean and "2" for the
 * Info. MinePresneter uses that tag to pick the view callback. FAILD messages carry no tag, so the
 * view cannot tell which request failed.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.Info;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MineModel extends BaseModel implements MineContract.Model {
    //log标识
    public static final String TAG = "MineModel";

    //实例化一个做网络请求的对象
    private HttpManager httpManager = new HttpManager();

    public MineModel(Handler handler) {
        super(handler);
    }

    /**
     * 客服电话
     */
    @Override
    public void customerService(HashMap<String, Object> map) {
        // The Disposable from onSubscribe is not kept, and onComplete does nothing, so only onNext
        // and onError post Messages.
        httpManager.customerService(map, new Observer<BaseEntity<PhoneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<PhoneBean> entity) {
                Message message = new Message();
                if (entity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", entity.getData());
                    // Tag "1" is what makes the presenter cast "code" to PhoneBean and call
                    // success. Without it, this reply would be dropped.
                    bundle.putString("type", "1");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    // The failure Message has no type tag, so a FAILD from either request reaches
                    // the same fail callback.
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // Any Throwable gets this fixed network-settings text, whatever its real cause.
                bundle.putString("point", "请检查网络设置");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void isNonCollegeStudents(HashMap<String, Object> map) {
        httpManager.isNonCollegeStudents(map, new Observer<BaseEntity<Info>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<Info> entity) {
                Message message = new Message();
                if (entity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", entity.getData());
                    // Tag "2" sends this SUCCESS to stuSuccess, with "code" cast to Info.
                    bundle.putString("type", "2");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // Errors from the student check post the same text as those from customerService.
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
