/*
 * Sends the code and reset requests through HttpManager and turns each reply into a Handler
 * message with sendMessage. A single observer factory, reply, serves both calls. It tags each
 * success with the request kind so the presenter can tell a sent code from a finished reset.
 */
package com.example.millennium_parent.ui.login.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Model for the code and reset requests, replying as RegisterModel does: what 200 with "type" "1"
 * for the reset and "2" for the code, what 300 otherwise, the text under "point".
 */
public class ForgetModel extends BaseModel implements ForgetContract.Model {

    private HttpManager httpManager;

    public ForgetModel(Handler handler) {
        super(handler);
        // Each model builds its own HttpManager.
        httpManager = new HttpManager();
    }

    @Override
    public void verify(HashMap<String, Object> map) {
        // The map goes through unchanged; ForgetPresenter sets its keys.
        httpManager.verify(map, reply("2"));
    }

    @Override
    public void password(HashMap<String, Object> map) {
        httpManager.password(map, reply("1"));
    }

    /**
     * Builds a new observer for each request; type is copied into the success bundle.
     */
    private Observer<BaseBean> reply(final String type) {
        return new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Stored for both outcomes, so success and fail both show the server's own text.
                bundle.putString("point", baseBean.getMessage());
                // Only status 0 counts as success; any other status, for example 1 or -1, becomes
                // a failure.
                if (baseBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    // Set only on success; failure bundles carry no type.
                    bundle.putString("type", type);
                } else {
                    message.what = ConstantMsg.FAILD;
                }
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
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
        };
    }
}
