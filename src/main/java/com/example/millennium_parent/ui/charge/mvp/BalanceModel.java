/*
 * Requests balance records through HttpManager and reports each response as a Message sent through
 * the Handler given at construction. A status of 0 becomes SUCCESS with the BalanceBean under
 * "code". Any other status becomes FAILD with the server message under "point".
 * BalancePresenter.modelResponse reads back these exact keys.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BalanceBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BalanceModel extends BaseModel implements BalanceContract.Model {
    //log标识
    public static final String TAG = "BalanceModel";

    //实例化一个做网络请求的对象
    private HttpManager httpManager = new HttpManager();

    public BalanceModel(Handler handler) {
        super(handler);
    }

    /**
     * 查询余额记录
     */
    @Override
    public void balanceRecords(HashMap<String, Object> map) {
        // onSubscribe and onComplete are empty, so the Disposable is not kept. Results leave this
        // class only through sendMessage in onNext and onError.
        httpManager.balanceRecords(map, new Observer<BaseEntity<BalanceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<BalanceBean> entity) {
                Message message = new Message();
                if (entity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // putSerializable needs a Serializable value, and the presenter casts this
                    // value straight back to BalanceBean.
                    bundle.putSerializable("code", entity.getData());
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
                // Every Throwable, whatever its cause, is reported as FAILD with the same fixed
                // network-settings text.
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
