/*
 * Sends the two payment requests through HttpManager and turns each reply into an android Message
 * for the inherited sendMessage, using the Handler passed to BaseModel at construction. A status
 * of 0 gives a SUCCESS message whose bundle holds a type tag and the bean under "data". Any other
 * status, or an error from the request, gives a FAILD message with text under "point". The type
 * tag lets one receiver tell a repay reply from a zfbpay reply.
 */
package com.example.millennium_parent.ui.charge.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.millennium_parent.bean.RepayBean;
import com.example.millennium_parent.bean.Zfbbean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class PayModel extends BaseModel implements PayContract.Model {
    /**
     * One HttpManager per model, used by both requests.
     */
    HttpManager httpManager = new HttpManager();

    public PayModel(Handler handler) {
        super(handler);
    }

    @Override
    public void repay(HashMap<String, Object> map, final String type) {
        // The type argument is copied into the success bundle so the receiver can route the bean.
        httpManager.repay(map, new BlockingBaseObserver<RepayBean>() {
            @Override
            public void onNext(@NonNull RepayBean repayBean) {
                Message message = new Message();
                // Status 0 is the only success code. For example, status 1 goes to the else branch
                // and the server's message becomes the failure text.
                if (repayBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    // putSerializable accepts the bean because RepayBean is Serializable, and the
                    // receiver casts it back from "data".
                    bundle.putSerializable("data", repayBean);
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    //请求失败
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", repayBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);

                }
            }

            @Override
            public void onError(Throwable e) {
                //请求失败
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // Every request error gets this same fixed text, and the Throwable itself is not
                // passed on.
                bundle.putString("point", "请检查网络");
                message.setData(bundle);
                sendMessage(message);
                Log.e("error", "错误");

            }
        });

    }

    @Override
    public void zfbpay(HashMap<String, Object> map) {
        httpManager.zfbpay(map, new BlockingBaseObserver<Zfbbean>() {
            @Override
            public void onNext(@NonNull Zfbbean zfbbean) {
                Message message = new Message();
                if (zfbbean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // Unlike repay, the tag is fixed at "2", which the receiver reads as a zfbpay
                    // result.
                    bundle.putString("type", "2");
                    bundle.putSerializable("data", zfbbean);
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    //请求失败
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", zfbbean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);

                }
            }

            @Override
            public void onError(Throwable e) {
                //请求失败
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络");
                message.setData(bundle);
                sendMessage(message);
                Log.e("error", "错误");
            }
        });
    }
}
