/*
 * Sends the login request through HttpManager and reports the result to the presenter as a Handler
 * message. The reply is read in onNext, and any error ends in onError as a failure.
 */
package com.example.millennium_parent.ui.login.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Model for the login request: what 200 with the UserBean under "code" when status is 0, what 300
 * otherwise, with the text to show stored under "point".
 */
public class LoginModel extends BaseModel implements LoginContract.Model {

    private HttpManager httpManager;

    public LoginModel(Handler handler) {
        super(handler);
        httpManager = new HttpManager();
    }

    @Override
    public void login(HashMap<String, Object> map) {
        // A new observer is created for each login call; onSubscribe and onComplete do nothing.
        httpManager.login(map, new Observer<BaseEntity<UserBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<UserBean> entity) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Only status 0 is a success; any other status is reported as a failure.
                if (entity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    // The success bundle carries no point text, only the user data; that data must
                    // be Serializable to go into the Bundle.
                    bundle.putSerializable("code", entity.getData());
                } else {
                    message.what = ConstantMsg.FAILD;
                    // The server's msg becomes the failure text shown by the view.
                    bundle.putString("point", entity.getMsg());
                }
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                // Every error gets one fixed network hint, whatever its cause.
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
