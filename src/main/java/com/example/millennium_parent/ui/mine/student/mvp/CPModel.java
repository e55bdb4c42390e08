/*
 * Wraps five HttpManager calls for the card-payment screen and turns each reply into an Android
 * Message handed to sendMessage from BaseModel. Every request follows one pattern. A status of 0
 * yields ConstantMsg.SUCCESS with the payload under "code" and a per-request "type" tag. Any other
 * status yields ConstantMsg.FAILD with the server text under "point", and a stream error yields
 * FAILD with a fixed escaped text. The type tags 1 to 5 are how CPPresenter.modelResponse tells
 * the replies apart, since all five share the one Handler given to the constructor.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.StuMonBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CPModel extends BaseModel implements CPContract.Model {
    /**
     * Each model instance makes its own HttpManager, and all five methods go through it; the class
     * keeps no other per-request state.
     */
    private HttpManager httpManager = new HttpManager();
    public final static String TAG = "CPModel";


    /**
     * The Handler goes straight to BaseModel; CPPresenter.binModel is the shown place that builds
     * this model with one.
     */
    public CPModel(Handler handler) {
        super(handler);
    }

    @Override
    public void contentsInfo(HashMap<String, Object> params) {
        // The params map is passed on as given; CPPresenter fills it with id 13 for this call, and
        // the reply is tagged type 1.
        httpManager.contentsInfo(params, new Observer<BaseEntity<InduBean>>() {
            // The Disposable is not kept, so nothing in this class can cancel a request once it
            // has started.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<InduBean> baseEntity) {
                Message msg = new Message();
                // Status 0 is the only success value; the payload goes into the bundle with
                // putSerializable, so InduBean must be Serializable for this to compile.
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    // Tag "1" routes this reply to success in CPPresenter, which, unlike the other
                    // four success cases, does not call showProgressbar(false).
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    // Every non-zero status is reported as FAILD with the server's message text;
                    // this model has no separate branch for a rejected token.
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void contentsInfo2(HashMap<String, Object> params) {
        // Same HttpManager endpoint and handling as contentsInfo; only the "type" tag differs, so
        // the presenter can send id 14's reply to success2 instead of success.
        httpManager.contentsInfo(params, new Observer<BaseEntity<InduBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<InduBean> baseEntity) {
                Message msg = new Message();
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    // Tag "2" makes CPPresenter hide the progress bar and call success2.
                    bundle.putString("type", "2");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void customerService(HashMap<String, Object> params) {
        // The presenter sends an empty params map for this call; a PhoneBean payload comes back
        // tagged type 3.
        httpManager.customerService(params, new Observer<BaseEntity<PhoneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<PhoneBean> baseEntity) {
                Message msg = new Message();
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    bundle.putString("type", "3");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void submitRecharge(HashMap<String, Object> params) {
        // Tagged type 5 although it sits before getStudentBalance, which uses 4; the tag numbers
        // match the presenter's if-chain, not the method order.
        httpManager.submitRecharge(params, new Observer<BaseEntity<ChargeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ChargeBean> baseEntity) {
                Message msg = new Message();
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    bundle.putString("type", "5");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getStudentBalance(HashMap<String, Object> params) {
        // Carries userToken and student_id from the presenter; a StuMonBean reply is tagged type
        // 4.
        httpManager.getStudentBalance(params, new Observer<BaseEntity<StuMonBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<StuMonBean> baseEntity) {
                Message msg = new Message();
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    bundle.putString("type", "4");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
