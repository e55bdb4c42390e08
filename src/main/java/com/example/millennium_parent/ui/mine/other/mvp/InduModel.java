/*
 * Fetches content through HttpManager.contentsInfo and reports the outcome as a Message via the
 * inherited sendMessage. A status of 0 sends ConstantMsg.SUCCESS with the InduBean under "code".
 * Any other status sends ConstantMsg.FAILD with the server msg under "point". Errors from the
 * request send FAILD with fixed text under that same key, which is the one InduPresenter reads on
 * failure.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 介绍
 */
public class InduModel extends BaseModel implements InduContract.Model {
    public final static String TAG = InduModel.class.getSimpleName();

    public InduModel(Handler mainHandler) {
        super(mainHandler);
    }

    /**
     * One instance per model, shared by every contentsInfo call on it.
     */
    private HttpManager httpManager = new HttpManager();
    @Override
    public void contentsInfo(HashMap<String, Object> mapParam) {
        httpManager.contentsInfo(mapParam, new Observer<BaseEntity<InduBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseEntity<InduBean> bean) {
                Message msg = new Message();
                // For example, status 0 with data goes to SUCCESS, while status 1 sends the msg
                // text as a failure and no data.
                if (bean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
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
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // The Throwable is not forwarded; only this fixed text reaches the view.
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
