/*
 * Model behind the home screen that issues three HttpManager requests and turns each reply into a
 * Message passed to sendMessage. Every reply follows the same rule. Status 0 gives SUCCESS, with
 * the payload stored as a Serializable under "code" and a "type" tag: "1" for contents, "2" for
 * slides and "3" for the Info lookup. Any other status gives FAILD with the server message under
 * "point", and onError gives FAILD with a fixed text. HomePresenter relies on these tags to cast
 * "code" back to the right bean.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BannerBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.bean.Info;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HomeModel extends BaseModel implements HomeContract.Model {

    public final static String TAG = "HomeModel";
    /**
     * One HttpManager per model instance, reused by all three requests.
     */
    private HttpManager httpManager = new HttpManager();

    public HomeModel(Handler handler) {
        super(handler);
    }

    @Override
    public void contentsList(HashMap<String, Object> params) {
        // The observer leaves onSubscribe and onComplete empty, so a reply is reported only from
        // onNext or onError, and each builds a fresh Message.
        httpManager.contentsList(params, new Observer<BaseEntity<HelpBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<HelpBean> helpBeanBaseEntity) {
                Message msg = new Message();
                // Status 0 is the only success value. For example, a reply with status 1 and some
                // msg text becomes a FAILD message whose "point" is that text, which the presenter
                // passes to the view's fail callback.
                if (helpBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", helpBeanBaseEntity.getData());
                    // Tag "1" must match HomePresenter's contents branch, which casts "code" to
                    // HelpBean.
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", helpBeanBaseEntity.getMsg());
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
    public void getSlideList(HashMap<String, Object> params) {
        // Uses the same Message layout as contentsList; only the payload type and the tag differ.
        httpManager.getSlideList(params, new Observer<BaseEntity<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<BannerBean> bannerBeanBaseEntity) {
                Message msg = new Message();
                if (bannerBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", bannerBeanBaseEntity.getData());
                    // Tag "2" selects bannerSuccess in HomePresenter, which casts "code" to
                    // BannerBean.
                    bundle.putString("type", "2");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", bannerBeanBaseEntity.getMsg());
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
    public void isNonCollegeStudents(HashMap<String, Object> params) {
        httpManager.isNonCollegeStudents(params, new Observer<BaseEntity<Info>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<Info> infoBaseEntity) {
                Message msg = new Message();
                if (infoBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", infoBaseEntity.getData());
                    // Tag "3" selects stuSuccess, where "code" is cast to Info.
                    bundle.putString("type", "3");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // For a non-zero status, the server's own message is forwarded unchanged under
                    // "point".
                    bundle.putString("point", infoBaseEntity.getMsg());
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
