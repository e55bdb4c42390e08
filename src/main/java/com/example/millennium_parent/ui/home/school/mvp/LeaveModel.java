/*
 * Posts the application through HttpManager.applyToTeacher and reports the result as a Message
 * through the Handler given at construction. Both outcomes carry only a text under "point". what
 * is set to ConstantMsg.SUCCESS when status is 0 and to ConstantMsg.FAILD otherwise or on error.
 * LeavePresenter reads "point" for both cases.
 */
package com.example.millennium_parent.ui.home.school.mvp;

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

public class LeaveModel extends BaseModel implements LeaveContract.Model {

    public static final String TAG = LeaveModel.class.getSimpleName();

    private HttpManager httpManager = new HttpManager();

    public LeaveModel(Handler handler) {
        super(handler);
    }

    @Override
    public void applyToTeacher(HashMap<String, Object> map) {
        // The reply is a plain BaseBean with no data payload, so only its status and message are
        // used.
        httpManager.applyToTeacher(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message message = new Message();
                // Status 0 means accepted; any other value is reported as a failure with the
                // server's message.
                if (baseBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // Unlike the list models, success here also carries text rather than a
                    // serialized bean, because the view's success takes a String.
                    bundle.putString("point", baseBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable throwable) {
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
