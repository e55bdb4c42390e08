/*
 * Runs two requests through one HttpManager, the student list and the expense records, and reports
 * each outcome as a Message via the inherited sendMessage. Both success paths use
 * ConstantMsg.SUCCESS and put the data under "code". Each therefore also adds a "type" string, "1"
 * for the student list and "2" for records, which RecordPresenter uses to tell them apart.
 * Failures from either request look the same: ConstantMsg.FAILD with text under "point" and no
 * type.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.RecordBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 学生列表与消费记录
 */
public class RecordModel extends BaseModel implements RecordContract.Model {
    public final static String TAG = RecordModel.class.getSimpleName();

    public RecordModel(Handler mainHandler) {
        super(mainHandler);
    }

    /**
     * One HttpManager serves both requests of this model.
     */
    private HttpManager httpManager = new HttpManager();

    @Override
    public void getSdentList(HashMap<String, Object> mapParam) {
        httpManager.getSdentList(mapParam, new Observer<BaseEntity<StudentBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseEntity<StudentBean> bean) {

                Message msg = new Message();
                // Status 0 is the only success; for example, status 1 sends the server msg as
                // FAILD.
                if (bean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", bean.getData());
                    // The type tag is needed because both success messages share the same what
                    // value and key; without it the presenter would cast the data to the wrong
                    // bean.
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);

                } else {
                    msg.what = ConstantMsg.FAILD;//出错
                    Bundle bundle = new Bundle();
                    bundle.putString("point", bean.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {

                Message msg = new Message();

                msg.what = ConstantMsg.FAILD;//出错
                Bundle bundle = new Bundle();
                // Errors raised by the request carry this fixed text; the exception is not
                // forwarded.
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
    public void expenseCalendar(HashMap<String, Object> mapParam) {
        httpManager.expenseCalendar(mapParam, new Observer<BaseEntity<RecordBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseEntity<RecordBean> bean) {

                Message msg = new Message();
                if (bean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", bean.getData());
                    // The presenter reads any type other than "1" as records, so this value must
                    // not become "1".
                    bundle.putString("type", "2");
                    msg.setData(bundle);
                    sendMessage(msg);

                } else {
                    msg.what = ConstantMsg.FAILD;//出错
                    Bundle bundle = new Bundle();
                    // Once it reaches the presenter, a rejected records request cannot be told
                    // apart from a rejected student-list request.
                    bundle.putString("point", bean.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                Message msg = new Message();

                msg.what = ConstantMsg.FAILD;//出错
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
