/*
 * Requests the school teacher list through HttpManager and turns the result into a Message sent
 * through the Handler this model was built with. Status 0 sends ConstantMsg.SUCCESS with the
 * TeacherBean under "code". Any other status sends ConstantMsg.FAILD with the server message under
 * "point", and a thrown error sends FAILD with a fixed network hint. TeaListPre reads the same
 * keys.
 */
package com.example.millennium_parent.ui.home.school.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TeaListModel extends BaseModel implements TeaListCon.Model {

    public static final String TAG = TeaListModel.class.getSimpleName();

    /**
     * Each model owns its own HttpManager, so it needs no shared client from outside.
     */
    private HttpManager httpManager = new HttpManager();

    public TeaListModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getSchoolTeacherList(HashMap<String, Object> map) {
        // The map comes from TeaListPre holding userToken, page, limit, student_id and school_id,
        // and is forwarded as is.
        httpManager.getSchoolTeacherList(map, new Observer<BaseEntity<TeacherBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }


            @Override
            public void onNext(BaseEntity<TeacherBean> data) {
                Message message = new Message();
                // Only status 0 counts as success; for example a status of 1 goes to FAILD with
                // the server's text.
                if (data.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // putSerializable requires TeacherBean to be Serializable; TeaListPre casts
                    // the value read under "code" back to TeacherBean.
                    bundle.putSerializable("code", data.getData());
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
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
