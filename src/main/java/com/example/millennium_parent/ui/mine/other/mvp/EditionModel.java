/*
 * Runs the edition request through HttpManager and turns each outcome into an Android Message sent
 * with the inherited sendMessage. A body with status 0 becomes ConstantMsg.SUCCESS carrying the
 * EditionBean under "code". Any other status, or an error from the request, becomes
 * ConstantMsg.FAILD carrying text under "point". EditionPresenter reads these same keys in
 * modelResponse, so the keys on both sides must stay in step.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.EditionBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 版本說明
 */
public class EditionModel extends BaseModel implements EditionContract.Model {

    public final static String TAG = EditionModel.class.getSimpleName();

    public EditionModel(Handler mainHandler) {
        super(mainHandler);
    }

    /**
     * One HttpManager is created with each model and used for every call on it.
     */
    private HttpManager httpManager = new HttpManager();


    @Override
    public void getEditionInfo(HashMap<String, Object> mapParam) {
        httpManager.getEditionInfo(mapParam, new Observer<BaseEntity<EditionBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseEntity<EditionBean> bean) {

                Message msg = new Message();
                // Only status 0 counts as success; for example, status 1 sends FAILD with the
                // server's msg text and no data.
                if (bean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // putSerializable only compiles because EditionBean is Serializable.
                    bundle.putSerializable("code", bean.getData());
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
                // Any error from the request, whatever its cause, is reported with this fixed text
                // rather than the exception's own message.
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
