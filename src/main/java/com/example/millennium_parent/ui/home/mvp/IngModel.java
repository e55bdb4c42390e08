/*
 * Sends four HTTP requests through one HttpManager and turns each reply into an Android Message
 * for the presenter. Each Observer treats status 0 as success and puts the payload under "code"
 * with a "type" tag from "1" to "4", which says which request answered, so one receiver can tell
 * the replies apart. Any other status sends FAILD with the server's text under "point", and a
 * transport error sends FAILD with a fixed prompt string. The handler given to the constructor
 * goes to BaseModel, whose sendMessage posts every result; onSubscribe and onComplete do nothing,
 * so no Disposable is kept and a request cannot be cancelled from here.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.IngBean;
import com.example.millennium_parent.bean.IngTypeBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class IngModel extends BaseModel implements IngContract.Model {
    public static final String TAG = "IngModel";
    /**
     * Created with the model, so each IngModel instance sends all four of its requests through
     * this one HttpManager.
     */
    private HttpManager httpManager = new HttpManager();

    public IngModel(Handler handler) {
        super(handler);
    }

    /**
     * Asks for the student list; a success is tagged "1", and IngPresenter casts that payload to
     * StudentBean.
     */
    @Override
    public void getSdentList(HashMap<String, Object> params) {
        httpManager.getSdentList(params, new Observer<BaseEntity<StudentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<StudentBean> studentBaseEntity) {
                Message message = new Message();
                // Only the value 0 counts as success. Any other status, for example 1 or -1, takes
                // the FAILD branch, even if data came back with it.
                if (studentBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    data.putSerializable("code", studentBaseEntity.getData());
                    // The tag is needed because this model's four successes all share the SUCCESS
                    // code; without it the presenter could not pick the right cast.
                    data.putString("type", "1");
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    // The server's message is passed on as it is, so the view shows whatever
                    // getMsg returns for this status.
                    data.putString("point", studentBaseEntity.getMsg());
                    message.setData(data);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle data = new Bundle();
                data.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                message.setData(data);
                sendMessage(message);
            }

            // Nothing to do here, because onNext has already sent the only Message this request
            // produces.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Asks for the ingredient categories; a success is tagged "2". IngPresenter has no explicit
     * "2" check and reaches the IngTypeBean cast through its final else.
     */
    @Override
    public void getIngredientsCategoryList(HashMap<String, Object> params) {
        httpManager.getIngredientsCategoryList(params, new Observer<BaseEntity<IngTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<IngTypeBean> ingTypeBeanBaseEntity) {
                Message message = new Message();
                if (ingTypeBeanBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    data.putSerializable("code", ingTypeBeanBaseEntity.getData());
                    // Changing this tag to "1", "3" or "4" would make the presenter cast an
                    // IngTypeBean to the wrong bean type.
                    data.putString("type", "2");
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    data.putString("point", ingTypeBeanBaseEntity.getMsg());
                    message.setData(data);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle data = new Bundle();
                data.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                message.setData(data);
                sendMessage(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Asks for the ingredient list; a success is tagged "3" and ends up in the view's listSuccess.
     */
    @Override
    public void getIngredientsList(HashMap<String, Object> params) {
        httpManager.getIngredientsList(params, new Observer<BaseEntity<IngBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<IngBean> ingBeanBaseEntity) {
                Message message = new Message();
                if (ingBeanBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    data.putSerializable("code", ingBeanBaseEntity.getData());
                    data.putString("type", "3");
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    // This failure Message has no "type", so the presenter cannot tell which of
                    // the four requests failed; every failure goes to the same fail callback.
                    data.putString("point", ingBeanBaseEntity.getMsg());
                    message.setData(data);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle data = new Bundle();
                data.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                message.setData(data);
                sendMessage(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Calls the same HttpManager endpoint as getIngredientsList. Only the tag differs: "4" makes
     * the presenter send the list to listSuccess2 instead of listSuccess.
     */
    @Override
    public void getIngredientsList2(HashMap<String, Object> params) {
        httpManager.getIngredientsList(params, new Observer<BaseEntity<IngBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<IngBean> ingBeanBaseEntity) {
                Message message = new Message();
                if (ingBeanBaseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle data = new Bundle();
                    data.putSerializable("code", ingBeanBaseEntity.getData());
                    // Tag "4" is the only thing that separates this reply from
                    // getIngredientsList's reply, whose payload has the same type.
                    data.putString("type", "4");
                    message.setData(data);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle data = new Bundle();
                    data.putString("point", ingBeanBaseEntity.getMsg());
                    message.setData(data);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle data = new Bundle();
                // The prompt is the same fixed string as in the other three error handlers.
                data.putString("point", "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                message.setData(data);
                sendMessage(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
