/*
 * Model that fetches one ingredient's details through HttpManager and posts the outcome as a
 * Message. When status is 0 it sends SUCCESS with the IngDetailBean under "code". Otherwise it
 * sends FAILD with the server message under "point", and it also sends FAILD, with a fixed text,
 * when the request itself errors.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.IngDetailBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class IngDetailModel extends BaseModel implements IngDetailContract.Model {

    public final static String TAG = "IngDetailModel";
    /**
     * A new HttpManager is created for each model instance.
     */
    private HttpManager httpManager = new HttpManager();

    public IngDetailModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getIngredientsInfo(HashMap<String, Object> params) {
        httpManager.getIngredientsInfo(params, new Observer<BaseEntity<IngDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<IngDetailBean> ingDetailBeanBaseEntity) {
                Message msg = new Message();
                // Only status 0 is success; any other value sends the server's text to the view's
                // fail callback.
                if (ingDetailBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", ingDetailBeanBaseEntity.getData());
                    // IngDetailPresenter never reads this tag; it casts any SUCCESS message
                    // straight to IngDetailBean.
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", ingDetailBeanBaseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // The exception itself is dropped, so the view sees only this fixed text.
                bundle.putString("point", "请检查网络设置");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
