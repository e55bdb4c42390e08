/*
 * Fetches and deletes student records through HttpManager and reports the results as Messages via
 * BaseModel.sendMessage. Success carries ConstantMsg.SUCCESS and a "type" tag, 1 for the list and
 * 2 for a delete, which StudentPresenter.modelResponse checks. Failure carries its text under
 * "point". Only the delete path singles out OutLoginService.TOKEN_REJECTED, posting the raw
 * BaseBean on the default EventBus and sending no Message.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.example.millennium_parent.service.OutLoginService;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class StudentModel extends BaseModel implements StudentContract.Model {
    /**
     * One HttpManager per model instance, shared by both requests.
     */
    private HttpManager httpManager = new HttpManager();
    public final static String TAG = "StudentModel";


    public StudentModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getSdentList(HashMap<String, Object> params) {
        // StudentPresenter calls this with userToken, page and limit; the whole StudentBean goes
        // into the bundle, and the presenter takes its list out.
        httpManager.getSdentList(params, new Observer<BaseEntity<StudentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<StudentBean> baseEntity) {
                Message msg = new Message();
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    // In the list fetch, every non-zero status, including the token-rejected one
                    // that delSdentInfo treats apart, ends as FAILD with the server message.
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delSdentInfo(HashMap<String, Object> params) {
        // The delete reply is a plain BaseBean with no payload, so success carries only its
        // message text.
        httpManager.delSdentInfo(params, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message msg = new Message();
                // Three outcomes: status 0 is a delete success; the token-rejected status posts to
                // EventBus and sends no Message, so StudentPresenter.modelResponse never sees that
                // reply; any other status is FAILD.
                if (baseBean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The text goes under "point" even on success, because that is where
                    // StudentPresenter reads it for deleteSuccess.
                    bundle.putString("point", baseBean.getMessage());
                    bundle.putString("type", "2");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else if (OutLoginService.TOKEN_REJECTED == baseBean.getStatus()) {
                    // status -666 is handed to EventBus subscribers instead of the presenter
                    EventBus.getDefault().post(baseBean);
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
                bundle.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
