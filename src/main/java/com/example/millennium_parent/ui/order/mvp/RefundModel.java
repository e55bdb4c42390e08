/*
 * Sends the order-detail and refund requests for the refund screen through HttpManager and reports
 * each outcome as an Android Message given to sendMessage, with the constructor's Handler passed
 * to BaseModel. Both successes use ConstantMsg.SUCCESS, so the Bundle's "type" string is what lets
 * RefundPresenter pick the callback: "1" for details and "2" for the refund. Any failure uses
 * ConstantMsg.FAILD and puts its text under "point".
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

public class RefundModel extends BaseModel implements RefundContract.Model{

    public static final String TAG = "RefundModel";


    /**
     * Created in the constructor and used by both request methods.
     */
    private HttpManager httpManager;

    public RefundModel(Handler handler) {
        super(handler);
        this.httpManager = new HttpManager();
    }


    @Override
    public void smartOrderInfo(HashMap<String, Object> map) {
        httpManager.smartOrderInfo(map, new Observer<BaseEntity<ODBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ODBean> odBeanBaseEntity) {
                Message message = new Message();

                // Status 0 is the only success value. Every other status becomes a FAILD message
                // carrying the server's text.
                if(odBeanBaseEntity.getStatus()==0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The ODBean is stored whole under "code" and cast back by the presenter,
                    // which then reads its list entry.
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

            // A transport error has no server reply, so a fixed text goes under "point", and the
            // presenter handles it like any other failure.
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
        // The refund reply is a BaseBean with no data part. Its message is sent under "point" on
        // both success and failure, and type "2" tells the presenter to call refundSuccess.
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
