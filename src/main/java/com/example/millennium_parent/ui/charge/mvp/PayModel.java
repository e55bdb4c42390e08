/*
 * Turns five HTTP calls for the recharge screen into Handler messages for the presenter. Each
 * public method passes its request map to HttpManager with an RxJava Observer. In that Observer,
 * onNext checks the envelope status and onError reports a network problem. A success message has
 * what = ConstantMsg.SUCCESS, the payload under "code" and a tag under "type" naming the call: 1
 * contentsInfo, 2 contentsInfo2, 3 customerService, 4 getInfo, 5 submitRecharge. That tag lets one
 * modelResponse tell the replies apart. A failure message has what = ConstantMsg.FAILD and only
 * text under "point", with no "type", so failures from different calls look the same to whoever
 * receives them.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PayModel extends BaseModel implements PayContract.Model {
    public static final String TAG = "PayModel";
    /**
     * One HttpManager per model, created in the constructor and shared by every request method;
     * the Handler goes to BaseModel, whose sendMessage all the callbacks below use to deliver
     * results.
     */
    private HttpManager httpManager;
    public PayModel(Handler handler) {
        super(handler);
        httpManager = new HttpManager();
    }

    @Override
    public void contentsInfo(HashMap<String, Object> map) {
        // The map is passed through unchanged; PayPresenter fills it with a fixed id before
        // calling.
        httpManager.contentsInfo(map, new Observer<BaseEntity<InduBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<InduBean> baseEntity) {

                Message message = new Message();
                // Status 0 is the only value treated as success; any other status becomes a FAILD
                // message carrying the server text from getMsg.
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // putSerializable only accepts a Serializable, so InduBean must implement it;
                    // PayPresenter casts the value back to InduBean when it reads "code".
                    bundle.putSerializable("code",baseEntity.getData());
                    // Tag "1" sends this reply to the view's success callback; contentsInfo2 calls
                    // the same endpoint but tags its reply "2".
                    bundle.putString("type","1");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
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

            // Nothing is sent on completion because onNext or onError has already produced the
            // message.
            @Override
            public void onComplete() {

            }

        });
    }

    @Override
    public void contentsInfo2(HashMap<String, Object> map) {
        // Same endpoint and the same handling as contentsInfo; only the "type" tag differs, so the
        // presenter can route the two replies to different view methods.
        httpManager.contentsInfo(map, new Observer<BaseEntity<InduBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<InduBean> baseEntity) {

                Message message = new Message();
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code",baseEntity.getData());
                    bundle.putString("type","2");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same fixed check-your-network prompt as the other calls, so the view cannot tell
                // which request failed.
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

    @Override
    public void customerService(HashMap<String, Object> map) {
        // PayPresenter sends an empty map for this call; the reply data is a PhoneBean, tagged
        // "3".
        httpManager.customerService(map, new Observer<BaseEntity<PhoneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<PhoneBean> baseEntity) {

                Message message = new Message();
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code",baseEntity.getData());
                    bundle.putString("type","3");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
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

        });
    }

    @Override
    public void submitRecharge(HashMap<String, Object> map) {
        // The reply data is a ChargeBean, tagged "5"; tags follow no call order, since getInfo
        // below uses "4".
        httpManager.submitRecharge(map, new Observer<BaseEntity<ChargeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<ChargeBean> baseEntity) {
                Message message = new Message();
                // Only status 0 reaches the presenter's submitSuccess; any other status shows the
                // server text through fail.
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code",baseEntity.getData());
                    bundle.putString("type","5");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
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

        });

    }

    @Override
    public void getInfo(HashMap<String, Object> map) {
        // The reply data is the nested UserBean.InfoBean, tagged "4".
        httpManager.getInfo(map, new Observer<BaseEntity<UserBean.InfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<UserBean.InfoBean> baseEntity) {

                Message message = new Message();
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code",baseEntity.getData());
                    bundle.putString("type","4");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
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

        });
    }
}
