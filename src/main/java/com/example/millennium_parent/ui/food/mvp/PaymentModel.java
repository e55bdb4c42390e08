/*
 * Sends the order repay request through HttpManager and passes the outcome to the inherited
 * sendMessage as one Message. A BaseBean reply with status 0 becomes SUCCESS and any other status
 * becomes FAILD, and both carry the server message under "point". An error in the RxJava stream
 * becomes FAILD with a fixed network-settings prompt. No "type" tag is set, since PaymentPresenter
 * dispatches only on message.what.
 */
package com.example.millennium_parent.ui.food.mvp;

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

public class PaymentModel extends BaseModel implements PaymentContract.Model{
    public static final String TAG=PaymentModel.class.getSimpleName();
    private HttpManager httpManager=new HttpManager();

    public PaymentModel(Handler handler) {
        super(handler);
    }

    @Override
    public void orderRepay(HashMap<String, Object> map) {
        httpManager.orderRepay(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean code) {
                Message message=new Message();
                if (code.getStatus()==0){
                    message.what=ConstantMsg.SUCCESS;
                    Bundle bundle=new Bundle();
                    // The text is stored with putSerializable, so PaymentPresenter reads it
                    // through get with a String cast rather than getString.
                    bundle.putSerializable("point",code.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }else {
                    message.what=ConstantMsg.FAILD;
                    Bundle bundle=new Bundle();
                    bundle.putString("point",code.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any stream error produces the same fixed prompt; the Throwable is not included.
                Message message=new Message();
                message.what=ConstantMsg.FAILD;
                Bundle bundle=new Bundle();
                bundle.putString("point","请检查网络设置");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
