/*
 * Posts submitted content through HttpManager.interaction and turns the reply into a Message sent
 * with the inherited sendMessage. Unlike the other models here, it expects a plain BaseBean with
 * no data, so both outcomes carry only text under "point". That text is the server's message for
 * SUCCESS (status 0) or FAILD (any other status), and fixed text when the request errors.
 * OpinionPresenter forwards it to the view.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 意见反馈
 */
public class OpinionModel extends BaseModel implements OpinionContract.Model {

    public final static String TAG = OpinionModel.class.getSimpleName();

    public OpinionModel(Handler mainHandler) {
        super(mainHandler);
    }

    /**
     * Created with the model and reused for each submission.
     */
    private HttpManager httpManager = new HttpManager();

    @Override
    public void interaction(HashMap<String, Object> mapParam) {
        httpManager.interaction(mapParam, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean bean) {
                Message msg = new Message();
                // Status 0 is the only success; either way the view is passed bean.getMessage(),
                // so the server's wording arrives in both cases.
                if (bean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", bean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);

                } else {
                    msg.what = ConstantMsg.FAILD;//出错
                    Bundle bundle = new Bundle();
                    bundle.putString("point", bean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Message msg = new Message();

                msg.what = ConstantMsg.FAILD;//出错
                Bundle bundle = new Bundle();
                // The error's own details are dropped in favour of this fixed text.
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
