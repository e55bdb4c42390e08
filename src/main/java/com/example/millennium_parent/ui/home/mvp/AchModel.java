/*
 * Runs three network requests through HttpManager and turns each reply into an Android Message. A
 * status of 0 yields a SUCCESS message with the data object under "code" and a type tag: "1" for
 * achievements, "2" for teachers, "3" for classes and courses. Any other status yields FAILD with
 * the server's msg under "point", and a thrown error yields FAILD with a fixed network hint. The
 * type tag lets one receiver tell the three successes apart, since they share the same what code.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.AchBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AchModel extends BaseModel implements AchContract.Model {
    public static final String TAG = "AchModel";
    /**
     * One HttpManager per model instance, shared by all three requests.
     */
    private HttpManager httpManager = new HttpManager();

    /**
     * The Handler goes to BaseModel; every Message built below is passed to its sendMessage.
     */
    public AchModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getAchievementList(HashMap<String, Object> map) {
        // onSubscribe and onComplete do nothing, so the Disposable is not kept and Messages come
        // only from onNext or onError.
        httpManager.getAchievementList(map, new Observer<BaseEntity<AchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<AchBean> achBeanBaseEntity) {
                Message msg = new Message();

                // Only status 0 counts as success; for example status 1 with a msg set sends that
                // msg on as the failure text.
                if (achBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The whole AchBean goes in as a Serializable; the presenter casts it back and
                    // reads its list.
                    bundle.putSerializable("code", achBeanBaseEntity.getData());
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", achBeanBaseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error never carries server text; every such failure gives the user
                // the same hint.
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // The text means "please check network settings"; it replaces the exception's own
                // message, which is dropped.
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
    public void getSchoolTeacherList(HashMap<String, Object> map) {
        httpManager.getSchoolTeacherList(map, new Observer<BaseEntity<TeacherBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<TeacherBean> teacherBeanBaseEntity) {
                Message msg = new Message();

                if (teacherBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", teacherBeanBaseEntity.getData());
                    // Same flow as getAchievementList, but the data is a TeacherBean tagged "2".
                    bundle.putString("type", "2");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", teacherBeanBaseEntity.getMsg());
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
    public void getSchoolClasssCourseList(HashMap<String, Object> map) {
        httpManager.getSchoolClasssCourseList(map, new Observer<BaseEntity<SchoolBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<SchoolBean> schoolBeanBaseEntity) {
                Message msg = new Message();

                if (schoolBeanBaseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", schoolBeanBaseEntity.getData());
                    // Same flow again with a SchoolBean tagged "3", which the presenter routes to
                    // classSuccess.
                    bundle.putString("type", "3");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", schoolBeanBaseEntity.getMsg());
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
