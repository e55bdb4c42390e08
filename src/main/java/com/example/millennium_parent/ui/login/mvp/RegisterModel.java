/*
 * Sends registration and verification-code requests through HttpManager and turns each outcome
 * into a Message passed to the base class's sendMessage. Every Message carries the text to show
 * under the "point" key. Its what is ConstantMsg.SUCCESS when the response status is 0, and
 * ConstantMsg.FAILD for any other status or a transport error. On success a "type" key of "1"
 * (register) or "2" (verify) tells RegisterPresenter.modelResponse which request finished, since
 * both requests report through the same message codes.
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

public class RegisterModel extends BaseModel implements RegisterContract.Model {

    public static final String TAG = "RegisterModel";
    /**
     * Created once in the constructor and reused for both requests.
     */
    private HttpManager httpManager;

    public RegisterModel(Handler handler) {
        super(handler);
        httpManager = new HttpManager();
    }

    @Override
    public void register(HashMap<String, Object> map) {
        // Only onNext and onError send a message; onSubscribe and onComplete are empty, so nothing
        // is sent for them.
        httpManager.register(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message message = new Message();
                // Status 0 is the only success value. For example, status 1 with server text sends
                // FAILD carrying that server text, not the network prompt.
                if (baseBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    // Marks this success as a registration; the verify observer below writes "2"
                    // instead.
                    bundle.putString("type", "1");
                    message.setData(bundle);
                    RegisterModel.this.sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    message.setData(bundle);
                    RegisterModel.this.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any thrown error, whatever its cause, is reported as FAILD with a fixed
                // network-settings prompt rather than the exception text.
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                message.setData(bundle);
                RegisterModel.this.sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void verify(HashMap<String, Object> map) {
        httpManager.verify(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message message = new Message();
                if (baseBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    // Marks this success as a verification-code result. Without it the presenter
                    // would skip the success, because it acts only on "1" or "2".
                    bundle.putString("type", "2");
                    message.setData(bundle);
                    RegisterModel.this.sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    message.setData(bundle);
                    RegisterModel.this.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                message.setData(bundle);
                RegisterModel.this.sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
