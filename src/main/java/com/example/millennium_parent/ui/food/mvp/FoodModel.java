/*
 * Sends six food-ordering requests through HttpManager and turns each reply into an
 * android.os.Message handed to sendMessage, which comes from BaseModel, whose constructor receives
 * the Handler. Every request takes the same path: the caller supplies a ready parameter map, and
 * an RxJava Observer receives the BaseEntity or BaseBean reply. Status 0 becomes a SUCCESS
 * message, while any other status or an error in the stream becomes a FAILD message. Success
 * bundles carry the payload under "code" plus a "type" tag from "1" to "6" naming the request,
 * which is how FoodPresnter.modelResponse tells the replies apart. Failure bundles carry only a
 * "point" text and no tag.
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.FoodBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.ShopListBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FoodModel extends BaseModel implements FoodContarct.Model {
    public static final String TAG = FoodModel.class.getSimpleName();
    /**
     * Each FoodModel creates its own HttpManager, and all six requests share it; the class holds
     * no other state.
     */
    private HttpManager httpManager = new HttpManager();

    /**
     * The handler goes only to BaseModel; this class never uses it directly and reports results
     * solely through the inherited sendMessage.
     */
    public FoodModel(Handler handler) {
        super(handler);
    }

    @Override
    public void dinnerDateList(HashMap<String, Object> map) {
        // The reply type is FoodDateBean, the same type schoolBuycarNum receives, so only the "1"
        // tag set below separates the two replies for the presenter.
        httpManager.dinnerDateList(map, new Observer<BaseEntity<FoodDateBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<FoodDateBean> code) {
                Message message = new Message();
                // Status 0 is the only success value; any other status, positive or negative, goes
                // to the else branch with the server's msg text.
                if (code.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The data is stored as a Serializable, so the presenter reads it with get and
                    // casts it back to FoodDateBean; a null data object is stored and passed on as
                    // null.
                    bundle.putSerializable("code", code.getData());
                    // Tag "1" routes this payload to dinnerDateSuccess in
                    // FoodPresnter.modelResponse, so changing it requires changing the matching
                    // branch there.
                    bundle.putString("type", "1");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // Failure bundles have no "type", so the presenter cannot tell which request
                    // failed and sends every failure to fail.
                    bundle.putString("point", code.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error delivered to onError is reported with the same fixed network-settings
                // prompt; the Throwable itself is neither logged nor passed on.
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

    @Override
    public void menuInfo(HashMap<String, Object> map) {
        // Same flow as dinnerDateList, but the payload is a FoodBean and the tag is "2", which
        // routes it to menuSuccess.
        httpManager.menuInfo(map, new Observer<BaseEntity<FoodBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<FoodBean> code) {
                Message message = new Message();
                if (code.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", code.getData());
                    bundle.putString("type", "2");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", code.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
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

    @Override
    public void addBuycar(HashMap<String, Object> map) {
        // Tag "3" sends the AddBuycarBean to addSuccess; the request map's own "type" entry is
        // unrelated to this tag.
        httpManager.addBuycar(map, new Observer<BaseEntity<AddBuycarBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<AddBuycarBean> code) {
                Message message = new Message();
                if (code.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", code.getData());
                    bundle.putString("type", "3");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", code.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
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

    @Override
    public void schoolBuycarNum(HashMap<String, Object> map) {
        // Returns a FoodDateBean like dinnerDateList; tag "4" routes it to shopDateSuccess instead
        // of dinnerDateSuccess.
        httpManager.schoolBuycarNum(map, new Observer<BaseEntity<FoodDateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<FoodDateBean> code) {
                Message message = new Message();
                if (code.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", code.getData());
                    bundle.putString("type", "4");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", code.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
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

    @Override
    public void schoolBuycarList(HashMap<String, Object> map) {
        // Tag "5" carries a ShopListBean to shopListSuccess.
        httpManager.schoolBuycarList(map, new Observer<BaseEntity<ShopListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ShopListBean> code) {
                Message message = new Message();
                if (code.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", code.getData());
                    bundle.putString("type", "5");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", code.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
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

    @Override
    public void delBuycar(HashMap<String, Object> map) {
        // Unlike the other five, the reply is a plain BaseBean with no data object, and its text
        // comes from getMessage rather than getMsg.
        httpManager.delBuycar(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean code) {
                Message message = new Message();
                if (code.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // With no payload to return, the success bundle carries the server message
                    // under "point", which the presenter passes to delSuccess for tag "6".
                    bundle.putString("point", code.getMessage());
                    bundle.putString("type", "6");
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", code.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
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
