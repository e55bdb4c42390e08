/*
 * Fetches the user's profile and submits account cancellation through HttpManager, turning each
 * reply into a Message for PersonPt. A profile success carries the InfoBean under "code" with type
 * "1", and a cancellation success carries the server text under "point" with type "2". Failures
 * and stream errors become FAILD with text under "point". Neither request checks for the
 * token-rejected status, so that status is reported as an ordinary failure.
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PersonalModel extends BaseModel implements PresonalCt.Model {
    public static final String TAG = "PersonalModel";
    private HttpManager httpManager = new HttpManager();





    public PersonalModel(Handler mHandler) {
        super(mHandler);
    }

    /**
     * The reply is a BaseEntity wrapping the InfoBean, unlike the plain BaseBean used for
     * cancellation.
     */
    @Override
    public void getInfo(HashMap<String, Object> params) {
        httpManager.getInfo(params, new Observer<BaseEntity<UserBean.InfoBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseEntity<UserBean.InfoBean> entity) {
                Message msg = new Message();
                if (entity.getStatus()==0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // putSerializable needs InfoBean to be Serializable, and PersonPt casts it
                    // back from the same "code" key.
                    bundle.putSerializable("code", entity.getData());
                    bundle.putString("type","1");
                    msg.setData(bundle);
                    PersonalModel.this.sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // This reply type gives its text through getMsg rather than getMessage.
                    bundle.putString("point", entity.getMsg());
                    msg.setData(bundle);
                    PersonalModel.this.sendMessage(msg);
                }
            }

            // Both requests send the same fixed network text on a stream error, with no "type"
            // tag.
            @Override
            public void onError(@NonNull Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                msg.setData(bundle);
                PersonalModel.this.sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * params holds only userToken, as filled by PersonPt.cancellation.
     */
    @Override
    public void cancellation(HashMap<String, Object> params) {
        httpManager.cancellation(params, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean entity) {
                Message msg = new Message();
                if (entity.getStatus()==0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The text is stored with putSerializable, and PersonPt still reads it with
                    // getString, which returns the stored value when it is a String.
                    bundle.putSerializable("point", entity.getMessage());
                    bundle.putString("type","2");
                    msg.setData(bundle);
                    PersonalModel.this.sendMessage(msg);
                } else{
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", entity.getMessage());
                    msg.setData(bundle);
                    PersonalModel.this.sendMessage(msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络设置");
                msg.setData(bundle);
                PersonalModel.this.sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
