/*
 * Sends the paged list request through HttpManager and turns each outcome into an Android Message
 * passed to sendMessage, using the Handler this model was built with. A reply with status 0 sets
 * what to ConstantMsg.SUCCESS and carries the LeaListBean under "code". Any other status, or a
 * transport error, sets ConstantMsg.FAILD and carries a text under "point".
 * LeaListPre.modelResponse reads back those same two keys, so the key names must match on both
 * sides.
 */
package com.example.millennium_parent.ui.home.school.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.LeaListBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LeaListModel extends BaseModel implements LeaListCon.Model {

    public static final String TAG = LeaListModel.class.getSimpleName();

    /**
     * Each model instance builds its own HttpManager, so the request path lives entirely inside
     * this class.
     */
    private HttpManager httpManager = new HttpManager();

    public LeaListModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getApplyReviewList(HashMap<String, Object> map) {
        // The map arrives already filled by LeaListPre with userToken, page, limit and student_id
        // and is passed through unchanged.
        httpManager.getApplyReviewList(map, new Observer<BaseEntity<LeaListBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }


            @Override
            public void onNext(BaseEntity<LeaListBean> data) {
                Message message = new Message();
                // Status 0 is the only value treated as success; every other status, even one with
                // a data payload, goes to the failure branch.
                if (data.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The bean is stored with putSerializable, so LeaListBean must be Serializable
                    // for the Bundle to hold it; the presenter casts it back under the same key.
                    bundle.putSerializable("code", data.getData());
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // The server's own message is forwarded under "point" so the screen can show
                    // it as the failure text.
                    bundle.putString("point", data.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }


            }

            @Override
            public void onError(Throwable throwable) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
