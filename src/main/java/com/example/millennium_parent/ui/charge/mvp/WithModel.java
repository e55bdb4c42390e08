/*
 * Sends the withdrawal screen's three requests through HttpManager and posts each outcome as a
 * Handler message. memberCash and bind_weixin receive a plain BaseBean and, on success, put its
 * message text under "point", tagged "1" and "3". getWithdrawType receives a BaseEntity and puts
 * its NonBean data under "code", tagged "2". Every failure, whether from a non-zero status or from
 * onError, is a ConstantMsg.FAILD message with text under "point" and no tag, which WithPresenter
 * hands to fail.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.NonBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WithModel extends BaseModel implements WithContract.Model{
    public static final String TAG = "WithModel";
    private HttpManager httpManager;
    public WithModel(Handler handler) {
        super(handler);
        httpManager = new HttpManager();
    }

    @Override
    public void memberCash(HashMap<String, Object> map) {
        httpManager.memberCash(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean baseBean) {

                Message message = new Message();
                // Status and text come from BaseBean's getStatus and getMessage; only status 0
                // counts as success.
                if (baseBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The success text is stored under the same "point" key the failure path uses.
                    // String is Serializable, so WithPresenter can still read it with getString.
                    bundle.putSerializable("point", baseBean.getMessage());
                    bundle.putString("type", "1");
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
            public void onError(Throwable e) {
                // Errors of any kind become the fixed check-your-network prompt, with no tag.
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
    public void getWithdrawType(HashMap<String, Object> map) {
        // The map arrives empty, because WithPresenter adds no fields for this request.
        httpManager.getWithdrawType(map, new Observer<BaseEntity<NonBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<NonBean> baseEntity) {

                Message message = new Message();
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // NonBean must be Serializable for putSerializable; WithPresenter casts it
                    // back from "code" for tag "2".
                    bundle.putSerializable("code", baseEntity.getData());
                    bundle.putString("type", "2");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // This call reads the BaseEntity text with getMsg, unlike the two BaseBean
                    // calls, which use getMessage.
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
    public void bind_weixin(HashMap<String, Object> map) {
        httpManager.bind_weixin(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean baseBean) {

                Message message = new Message();
                if (baseBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The message text is stored, but WithPresenter's type "3" branch ignores it
                    // and calls bindSuccess with no argument.
                    bundle.putSerializable("point", baseBean.getMessage());
                    bundle.putString("type", "3");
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
            public void onError(Throwable e) {
                // Same fixed check-your-network prompt as the other two calls.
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
