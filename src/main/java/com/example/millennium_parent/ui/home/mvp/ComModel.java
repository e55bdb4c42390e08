/*
 * Sends the complaint screen's three requests through HttpManager and reports each reply as an
 * Android Message. A status of 0 gives SUCCESS tagged "1" for complaint types, "2" for teachers or
 * "3" for a submitted complaint; the first two carry their data under "code", the submission only
 * the server message under "point". Any other status gives FAILD with the server message, and a
 * thrown error gives FAILD with a fixed network hint.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ComModel extends BaseModel implements ComContract.Model {
    public static final String TAG = "ComModel";
    /**
     * A single HttpManager serves all three requests of this model.
     */
    private HttpManager httpManager = new HttpManager();

    public ComModel(Handler mHandler) {
        super(mHandler);
    }

    @Override
    public void getComplaintTypeList(HashMap<String, Object> map) {
        // The Disposable is ignored and onComplete does nothing, so Messages come only from onNext
        // or onError.
        httpManager.getComplaintTypeList(map, new Observer<BaseEntity<SchoolBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<SchoolBean> schoolBeanBaseEntity) {
                Message msg = new Message();

                if (schoolBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // Complaint types are delivered in a SchoolBean, the same bean type AchModel
                    // uses for classes and courses.
                    bundle.putSerializable("code", schoolBeanBaseEntity.getData());
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // Failure text comes from getMsg on the envelope; for example a non-zero
                    // status with msg set passes that msg through unchanged.
                    bundle.putString("point", schoolBeanBaseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // Means "please check network settings"; the Throwable's own detail is not passed
                // on.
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
    public void getComplaintTeacherList(HashMap<String, Object> map) {
        // Uses the same HttpManager call as AchModel's teacher list; only the tag "2" and the
        // receiving model differ.
        httpManager.getSchoolTeacherList(map, new Observer<BaseEntity<TeacherBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<TeacherBean> teacherBeanBaseEntity) {
                Message msg = new Message();

                if (teacherBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", teacherBeanBaseEntity.getData());
                    bundle.putString("type", "2");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", teacherBeanBaseEntity.getMsg());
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

    @Override
    public void addComplaint(HashMap<String, Object> map) {
        // The submission reply is a plain BaseBean with no data, and its text is read with
        // getMessage rather than the getMsg of the envelope replies above.
        httpManager.addComplaint(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message msg = new Message();

                if (baseBean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // On success the server message also goes under "point", the key a failure
                    // uses; the what code tells them apart and "type" 3 marks the submission.
                    bundle.putString("point", baseBean.getMessage());
                    bundle.putString("type", "3");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // Same fixed network hint as the other two requests.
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
