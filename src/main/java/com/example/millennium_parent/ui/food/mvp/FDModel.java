/*
 * Sends five dish and cart requests through one HttpManager and turns each reply into a handler
 * Message for the presenter. Every callback follows the same pattern. Status 0 builds a SUCCESS
 * message whose Bundle holds the result under "code" and a request tag under "type": "2" dish
 * detail, "3" add, "4" count, "5" list and "6" delete. A non-zero status or onError builds FAILD
 * with a text under "point". The tags are the only way FDPresenter tells the SUCCESS messages
 * apart.
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.FDBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.ShopListBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FDModel extends BaseModel implements FDContract.Model {
    /**
     * log
     */
    public static final String TAG = "FDModel";
    /**
     * 网络请求管理类
     */
    private HttpManager httpManager;

    /**
     * BaseModel keeps the handler for sendMessage; the single HttpManager created here serves all
     * five requests.
     */
    public FDModel(Handler handler) {
        super(handler);
        httpManager = new HttpManager();
    }

    @Override
    public void dishesInfo(HashMap<String, Object> map) {
        // Dish-detail replies carry an FDBean and are tagged "2". Changing a tag here requires the
        // same change in FDPresenter.modelResponse, because a SUCCESS with an unknown tag matches
        // no branch there.
        httpManager.dishesInfo(map, new Observer<BaseEntity<FDBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<FDBean> baseEntity) {
                Message message = new Message();
                // Status 0 is the only success value. Any other status forwards the server's msg
                // under "point", so the user sees the server's reason rather than a generic text.
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle b = new Bundle();
                    b.putSerializable("code", baseEntity.getData());
                    b.putString("type", "2");
                    message.setData(b);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle b = new Bundle();
                    b.putString("point", baseEntity.getMsg());
                    message.setData(b);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle b = new Bundle();
                b.putString("point", "请检查网络设置");
                message.setData(b);
                sendMessage(message);
            }

            // Nothing happens on completion; messages are sent only from onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void addBuycar(HashMap<String, Object> map) {
        // Add-to-cart replies are tagged "3" and carry an AddBuycarBean under "code", which
        // FDPresenter passes straight to addSuccess.
        httpManager.addBuycar(map, new Observer<BaseEntity<AddBuycarBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<AddBuycarBean> baseEntity) {
                Message message = new Message();
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle b = new Bundle();
                    b.putSerializable("code", baseEntity.getData());
                    b.putString("type", "3");
                    message.setData(b);
                    sendMessage(message);
                } else {
                    // A refused add reaches the presenter in the same form as every other failure:
                    // FAILD with the server text.
                    message.what = ConstantMsg.FAILD;
                    Bundle b = new Bundle();
                    b.putString("point", baseEntity.getMsg());
                    message.setData(b);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle b = new Bundle();
                b.putString("point", "请检查网络设置");
                message.setData(b);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void schoolBuycarNum(HashMap<String, Object> map) {
        // Cart-count replies are read as FoodDateBean and tagged "4"; the presenter routes them to
        // shopDateSuccess.
        httpManager.schoolBuycarNum(map, new Observer<BaseEntity<FoodDateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<FoodDateBean> baseEntity) {
                Message message = new Message();
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle b = new Bundle();
                    b.putSerializable("code", baseEntity.getData());
                    b.putString("type", "4");
                    message.setData(b);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle b = new Bundle();
                    b.putString("point", baseEntity.getMsg());
                    message.setData(b);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle b = new Bundle();
                b.putString("point", "请检查网络设置");
                message.setData(b);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void schoolBuycarList(HashMap<String, Object> map) {
        // Cart-list replies are tagged "5" and carry a ShopListBean under "code" for
        // shopListSuccess.
        httpManager.schoolBuycarList(map, new Observer<BaseEntity<ShopListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ShopListBean> baseEntity) {
                Message message = new Message();
                if (baseEntity.getStatus() == 0) {

                    message.what = ConstantMsg.SUCCESS;
                    Bundle b = new Bundle();
                    b.putSerializable("code", baseEntity.getData());
                    b.putString("type", "5");
                    message.setData(b);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle b = new Bundle();
                    b.putString("point", baseEntity.getMsg());
                    message.setData(b);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle b = new Bundle();
                b.putString("point", "请检查网络设置");
                message.setData(b);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delBuycar(HashMap<String, Object> map) {
        // Delete is observed as a BaseBean rather than a BaseEntity, so there is no data payload.
        // On success, the server message goes under "point" together with tag "6", and the
        // presenter reads it from there.
        httpManager.delBuycar(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseEntity) {
                Message message = new Message();
                // BaseBean exposes its text through getMessage, not getMsg, so both branches here
                // use that getter.
                if (baseEntity.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle b = new Bundle();
                    b.putString("point", baseEntity.getMessage());
                    b.putString("type", "6");
                    message.setData(b);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle b = new Bundle();
                    b.putString("point", baseEntity.getMessage());
                    message.setData(b);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure text is the same as in the other four requests, so the presenter
                // cannot tell which request failed.
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle b = new Bundle();
                b.putString("point", "请检查网络设置");
                message.setData(b);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
