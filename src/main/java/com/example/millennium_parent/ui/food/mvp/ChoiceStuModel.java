/*
 * Fetches the student list through HttpManager and turns each reply into an Android Message, which
 * goes out through the handler given at construction. A status of 0 yields a SUCCESS message with
 * the StudentBean under "code" and type "1". Any other status, or a transport error, yields FAILD
 * with a text under "point".
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ChoiceStuModel  extends BaseModel implements ChoiceStuContract.Model {
    public static final String TAG = "ChoiceStuModel";
    /**
     * 网络请求管理类
     */
    private HttpManager httpManager;

    /**
     * The handler goes to BaseModel so that sendMessage can deliver results; each model instance
     * creates its own HttpManager.
     */
    public ChoiceStuModel(Handler handler) {
        super(handler);
        httpManager = new HttpManager();
    }

    @Override
    public void getSdentList(HashMap<String, Object> map) {
        httpManager.getSdentList(map, new Observer<BaseEntity<StudentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<StudentBean> baseEntity) {
                Message message = new Message();
                // Only status 0 counts as success; otherwise the server's msg text is forwarded so
                // the view can show the server's own reason.
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle b = new Bundle();
                    b.putSerializable("code", baseEntity.getData());
                    b.putString("type", "1");
                    message.setData(b);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle b = new Bundle();
                    b.putString("point", baseEntity.getMsg());
                    message.setData(b);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle b = new Bundle();
                b.putString("point", "请检查网络设置");
                message.setData(b);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
