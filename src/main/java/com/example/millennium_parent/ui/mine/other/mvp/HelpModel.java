/*
 * Runs the contentsList request through HttpManager and converts its result into a Message sent
 * with the inherited sendMessage. Status 0 yields ConstantMsg.SUCCESS with the HelpBean under
 * "code". Any other status yields ConstantMsg.FAILD with the server's msg under "point", and an
 * error from the observable yields FAILD with fixed text under "point". HelpPresenter reads back
 * exactly these keys.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 常见问题
 */
public class HelpModel extends BaseModel implements HelpContract.Model {

    public final static String TAG = HelpModel.class.getSimpleName();

    public HelpModel(Handler mainHandler) {
        super(mainHandler);
    }

    /**
     * Created with each model and reused for every contentsList call.
     */
    private HttpManager httpManager = new HttpManager();
    @Override
    public void contentsList(HashMap<String, Object> mapParam) {
        httpManager.contentsList(mapParam, new Observer<BaseEntity<HelpBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseEntity<HelpBean> bean) {
                Message msg = new Message();
                // The status is the only test applied to the body, so a nonzero status such as 2
                // still reaches the view, as a failure.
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

                msg.what = ConstantMsg.FAILD;//出错
                Bundle bundle = new Bundle();
                // The exception itself is dropped, so for errors raised by the request the view
                // only ever sees this fixed text.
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
