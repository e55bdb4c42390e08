/*
 * Runs the two order requests through HttpManager and posts each reply to the handler as a
 * Message. Status 0 yields SUCCESS with the bean under "code" and a "type" tag: "1" for the
 * confirm query and "2" for the smart order. Other statuses and transport errors yield FAILD with
 * a text under "point".
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.ConfimOrderBean;
import com.example.millennium_parent.bean.FoodOrderBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FOModel extends BaseModel implements FOContract.Model{
    /**
     * log
     */
    public static final String TAG = "FOModel";
    /**
     * 网络请求管理类
     */
    private HttpManager httpManager;
    /**
     * BaseModel keeps the handler that sendMessage delivers to; each instance creates its own
     * HttpManager.
     */
    public FOModel(Handler handler) {
        super(handler);
        httpManager = new HttpManager();
    }

    @Override
    public void schoolConfirmOrder(HashMap<String, Object> map) {
        // Confirm-order replies carry a FoodOrderBean and tag "1", which FOPresenter checks
        // explicitly.
        httpManager.schoolConfirmOrder(map, new Observer<BaseEntity<FoodOrderBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<FoodOrderBean> baseEntity) {
                Message message = new Message();
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle b = new Bundle();
                    b.putSerializable("code", baseEntity.getData());
                    b.putString("type","1");
                    message.setData(b);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle b = new Bundle();
                    // When the server refuses, its msg is forwarded so the user sees the reason.
                    b.putString("point", baseEntity.getMsg());
                    message.setData(b);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures get the fixed settings text, and the throwable itself is
                // dropped.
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

    @Override
    public void smartOrder(HashMap<String, Object> map) {
        // Smart-order replies carry a ConfimOrderBean and tag "2". FOPresenter treats every
        // SUCCESS not tagged "1" as this case.
        httpManager.smartOrder(map, new Observer<BaseEntity<ConfimOrderBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ConfimOrderBean> baseEntity) {
                Message message = new Message();
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle b = new Bundle();
                    b.putSerializable("code", baseEntity.getData());
                    b.putString("type","2");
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
