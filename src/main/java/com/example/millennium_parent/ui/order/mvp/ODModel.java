/*
 * Runs the order-detail and refund requests through HttpManager and turns each reply into an
 * Android Message passed to sendMessage, with the constructor's Handler handed up to BaseModel.
 * Both requests report success under ConstantMsg.SUCCESS, so a "type" string in the Bundle tells
 * them apart: "1" for the detail fetch and "2" for the refund. Failures use ConstantMsg.FAILD with
 * the text under "point", whether the status is nonzero or the transport failed. The receiving
 * side must read these same keys.
 */
package com.example.millennium_parent.ui.order.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.ODBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ODModel extends BaseModel implements ODContract.Model{

    public static final String TAG = "ODModel";


    /**
     * Created once in the constructor and reused by both request methods.
     */
    private HttpManager httpManager;

    public ODModel(Handler handler) {
        super(handler);
        this.httpManager = new HttpManager();
    }


    @Override
    public void smartOrderInfo(HashMap<String, Object> map) {
        // The map is passed through unchanged. Only a status of 0 counts as success, and any other
        // value becomes a failure that carries the server's message.
        httpManager.smartOrderInfo(map, new Observer<BaseEntity<ODBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ODBean> odBeanBaseEntity) {
                Message message = new Message();

                if(odBeanBaseEntity.getStatus()==0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The detail bean is stored whole under "code" so the presenter can cast it
                    // back, which requires ODBean to be Serializable.
                    bundle.putSerializable("code", odBeanBaseEntity.getData());
                    bundle.putString("type","1");
                    message.setData(bundle);
                    sendMessage(message);
                }else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", odBeanBaseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            // A transport error carries no server text, so a fixed string is sent instead under
            // the same "point" key.
            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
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

    @Override
    public void smartOrderRefund(HashMap<String, Object> map) {
        // The refund reply is a plain BaseBean. On success its message goes under "point" with
        // type "2", so the presenter shows that text rather than reading a bean.
        httpManager.smartOrderRefund(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message message = new Message();
                if(baseBean.getStatus()==0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("point", baseBean.getMessage());
                    bundle.putString("type","2");
                    message.setData(bundle);
                    sendMessage(message);
                }else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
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
