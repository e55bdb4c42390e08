/*
 * Sends the four add-student requests through HttpManager and turns each reply into an android
 * Message passed to sendMessage, which AddStuPresenter.modelResponse reads. A success carries
 * ConstantMsg.SUCCESS, the payload, and a "type" tag from "1" to "4" naming which request
 * answered. A failure carries FAILD and a "point" text. A server status of 0 means success. Only
 * addSdentInfo also checks for a rejected token, which goes to EventBus instead of a Message. A
 * network error becomes FAILD with a fixed prompt to check network settings.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.ImgBean;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.example.millennium_parent.service.OutLoginService;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * AddStuPresenter.binModel supplies the Handler passed to the constructor, and the messages built
 * here go back through it.
 */
public class AddStuModel extends BaseModel implements AddStuContract.Model {

    public static final String TAG = "AddStuModel";

    /**
     * One HttpManager instance serves all four requests of this model.
     */
    private HttpManager httpManager = new HttpManager();

    public AddStuModel(Handler mHandler) {
        super(mHandler);
    }

    @Override
    public void getSchoolList(HashMap<String, Object> map) {
        httpManager.getSchoolList(map, new Observer<BaseEntity<SchoolBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<SchoolBean> schoolBeanBaseEntity) {
                Message message = new Message();
                // Any status other than 0 becomes a failure carrying the server's own message.
                if(schoolBeanBaseEntity.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The payload travels as a Serializable under "code", and the presenter casts
                    // it back to SchoolBean; the key and type must stay in step with
                    // modelResponse.
                    bundle.putSerializable("code",schoolBeanBaseEntity.getData());
                    // Tag "1" makes modelResponse call SchoolSuccess.
                    bundle.putString("type","1");
                    message.setData(bundle);
                    sendMessage(message);
                } else{
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point",schoolBeanBaseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // Every Throwable yields the same text, so the error's detail never reaches the
                // view.
                bundle.putString("point","请检查网络设置");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getClasssList(HashMap<String, Object> map) {
        // Same flow as getSchoolList, but the reply is tagged "2" so the presenter calls
        // ClassSuccess instead.
        httpManager.getClasssList(map, new Observer<BaseEntity<SchoolBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<SchoolBean> schoolBeanBaseEntity) {
                Message message = new Message();
                if(schoolBeanBaseEntity.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code",schoolBeanBaseEntity.getData());
                    bundle.putString("type","2");
                    message.setData(bundle);
                    sendMessage(message);
                } else{
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point",schoolBeanBaseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point","请检查网络设置");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void addSdentInfo(HashMap<String, Object> map) {
        // This reply is a bare BaseBean with no data payload, and its text comes from getMessage
        // rather than getMsg.
        httpManager.addSdentInfo(map, new Observer<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message message = new Message();
                if(baseBean.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // For type "3" the success text travels under "point", not "code";
                    // modelResponse reads it from there.
                    bundle.putString("point",baseBean.getMessage());
                    bundle.putString("type","3");
                    message.setData(bundle);
                    sendMessage(message);
                } else if(OutLoginService.TOKEN_REJECTED == baseBean.getStatus()){
                    EventBus.getDefault().post(baseBean);
                }
                else{
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point",baseBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point","请检查网络设置");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void upload(String imgUrl) {
        // The image path is handed to HttpManager.upload as given.
        httpManager.upload(imgUrl, new Observer<BaseEntity<ImgBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ImgBean> imgBeanBaseEntity) {
                Message message = new Message();
                if(imgBeanBaseEntity.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The uploaded ImgBean goes under "code" with tag "4", and the presenter
                    // passes it to imgSuccess.
                    bundle.putSerializable("code",imgBeanBaseEntity.getData());
                    bundle.putString("type","4");
                    message.setData(bundle);
                    sendMessage(message);
                } else{
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point",imgBeanBaseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point","请检查网络设置");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
