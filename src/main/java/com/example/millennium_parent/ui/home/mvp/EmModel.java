/*
 * Model that runs the student-list and employee-list requests through HttpManager and turns each
 * reply into a Message for the presenter. A reply with status 0 becomes SUCCESS, with the payload
 * under "code" and a "type" tag ("1" for students, "2" for employees) so one receiver can tell
 * them apart. Any other status becomes FAILD with the server's message under "point". A transport
 * error also becomes FAILD, with a fixed text instead of a server message.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.EmployeesBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EmModel extends BaseModel implements EmContract.Model {

    public final static String TAG = "EmModel";
    /**
     * Each model instance creates its own HttpManager, and both requests share it.
     */
    private HttpManager httpManager = new HttpManager();

    public EmModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getSdentList(HashMap<String, Object> params) {
        httpManager.getSdentList(params, new Observer<BaseEntity<StudentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<StudentBean> studentListBean) {
                Message msg = new Message();
                // Only status 0 counts as success; every other value, positive or negative, is
                // reported through FAILD with the server's text.
                if (studentListBean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", studentListBean.getData());
                    // EmPresenter checks only for "1" and reads any other tag as an EmployeesBean,
                    // so the student payload has to keep the tag "1".
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", studentListBean.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // onError sends the same FAILD shape as a non-zero status, so the presenter can
                // tell a network failure from a server-side refusal only by this text.
                bundle.putString("point", "请检查网络设置");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getEmployeesList(HashMap<String, Object> params) {
        httpManager.getEmployeesList(params, new Observer<BaseEntity<EmployeesBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<EmployeesBean> employeesBeanBaseEntity) {
                Message msg = new Message();
                if (employeesBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", employeesBeanBaseEntity.getData());
                    // Tag "2" reaches EmPresenter's else branch, which casts "code" to
                    // EmployeesBean.
                    bundle.putString("type", "2");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", employeesBeanBaseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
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
