/*
 * Fetches the student list and a page of orders through HttpManager and reports each reply as an
 * Android Message passed to sendMessage, using the Handler given to BaseModel. Both successes
 * share ConstantMsg.SUCCESS and put their data bean under "code", so the Bundle's "type" string
 * separates them: "1" for students and "2" for orders. A nonzero status or a transport error
 * becomes ConstantMsg.FAILD, with its text under "point".
 */
package com.example.millennium_parent.ui.order.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.OLBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class OLModel extends BaseModel implements OLContract.Model{

    public static final String TAG = "OLModel";


    /**
     * Made in the constructor and shared by both requests.
     */
    private HttpManager httpManager;

    public OLModel(Handler handler) {
        super(handler);
        this.httpManager = new HttpManager();
    }


    @Override
    public void getSdentList(HashMap<String, Object> map) {
        httpManager.getSdentList(map, new Observer<BaseEntity<StudentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<StudentBean> studentBeanBaseEntity) {
                Message message = new Message();

                // Only status 0 counts as success. The StudentBean is stored as a Serializable
                // under "code" for the presenter to cast back.
                if(studentBeanBaseEntity.getStatus()==0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", studentBeanBaseEntity.getData());
                    bundle.putString("type","1");
                    message.setData(bundle);
                    sendMessage(message);
                }else {
                    // The server's message travels under "point" and reaches the view's fail
                    // callback through the presenter.
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", studentBeanBaseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            // A transport error has no server text, so a fixed string is used under the same
            // "point" key. This keeps the presenter's failure path the same for both kinds of
            // failure.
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
    public void smartOrderList(HashMap<String, Object> map) {
        // Built like the student request, but the OLBean page is tagged "2" so the presenter casts
        // "code" to OLBean instead of StudentBean. Tagging both replies the same would make that
        // cast fail.
        httpManager.smartOrderList(map, new Observer<BaseEntity<OLBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<OLBean> olBeanBaseEntity) {
                Message message = new Message();
                if(olBeanBaseEntity.getStatus()==0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", olBeanBaseEntity.getData());
                    bundle.putString("type","2");
                    message.setData(bundle);
                    sendMessage(message);
                }else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", olBeanBaseEntity.getMsg());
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
