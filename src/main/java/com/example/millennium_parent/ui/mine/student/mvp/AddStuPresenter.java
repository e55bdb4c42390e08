/*
 * Drives the add-student screen. Each request method shows the progress bar, packs its arguments
 * into a HashMap under the server's field names, and hands it to AddStuModel. Replies return as
 * Messages in modelResponse, which hides the progress bar and uses the "type" tag to pick the
 * matching View callback, or calls fail with the "point" text.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.millennium_parent.base.MyApplication;
import com.example.millennium_parent.bean.ImgBean;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.student.AddStudentActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class AddStuPresenter extends BasePresenter<AddStuModel, AddStudentActivity> implements AddStuContract.Presenter{

    public AddStuPresenter(AddStudentActivity mView) {
        super(mView);
    }

    @Override
    public void getSchoolList(String userToken, String page, String limit, String keywords) {
        mView.showProgressbar(true);
        // HashMap accepts null values, so a null argument is sent as a null entry rather than
        // being dropped.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("page",page);
        map.put("limit",limit);
        map.put("keywords",keywords);
        mModel.getSchoolList(map);
    }

    @Override
    public void getClasssList(String userToken, String school_id) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("school_id",school_id);
        mModel.getClasssList(map);
    }

    @Override
    public void addSdentInfo(String userToken, String sno, String school_id, String classs_id
            , String nickname, String grade_id, String id, String image_id) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("sno",sno);
        map.put("school_id",school_id);
        map.put("classs_id",classs_id);
        map.put("nickname",nickname);
        map.put("grade_id",grade_id);
        map.put("id",id);
        map.put("image_id",image_id);

        mModel.addSdentInfo(map);
    }

    @Override
    public void upload(String imgFile) {
        // Only null is rejected: the toast uses the application context, and no progress bar is
        // shown because no request starts.
        if (imgFile == null) {
            Toast.makeText(MyApplication.app, "当前文件无效, 请重新选择", Toast.LENGTH_SHORT).show();
        } else {
            mView.showProgressbar(true);
            mModel.upload(imgFile);
        }
    }

    @Override
    public AddStuModel binModel(Handler mHandler) {
        return new AddStuModel(mHandler);
    }

    @Override
    public void modelResponse(Message msg) {
        // Hidden before branching, so both success and failure end the loading state.
        mView.showProgressbar(false);
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                // The constant goes first in each equals, so a Message with no "type" matches no
                // branch instead of throwing. For example, "3" calls AddSuccess with the "point"
                // text.
                if("1".equals(msg.getData().get("type"))){
                    // Types "1" and "2" both carry a SchoolBean under "code"; the cast depends on
                    // AddStuModel putting exactly that there.
                    SchoolBean schoolBean = (SchoolBean) msg.getData().get("code");
                    mView.SchoolSuccess(schoolBean.getList());
                } else if("2".equals(msg.getData().get("type"))){
                    SchoolBean schoolBean = (SchoolBean) msg.getData().get("code");
                    mView.ClassSuccess(schoolBean.getList());
                } else if("3".equals(msg.getData().get("type"))){
                    mView.AddSuccess((String) msg.getData().get("point"));
                } else if("4".equals(msg.getData().get("type"))){
                    mView.imgSuccess((ImgBean) msg.getData().get("code"));
                }

                break;
            case ConstantMsg.FAILD:
                // FAILD Messages carry no "type", so every failure reaches the single fail
                // callback.
                mView.fail((String) msg.getData().get("point"));
                break;
        }
    }
}
