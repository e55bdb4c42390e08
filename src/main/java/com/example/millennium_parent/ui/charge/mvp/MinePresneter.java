/*
 * Drives MineFarment's two requests, the customer-service phone and the student check, through a
 * MineModel. modelResponse reads each reply Message and calls the view. The SUCCESS "type" tag
 * picks success or stuSuccess, and FAILD always calls fail with the "point" text.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.Info;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.mine.MineFarment;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class MinePresneter extends BasePresenter<MineModel, MineFarment> implements MineContract.Presenter {
    public MinePresneter(MineFarment view) {
        super(view);
    }

    @Override
    public MineModel binModel(Handler mHandler) {
        //将Handler传递到model层做消息的发送，以便返回数据到view层，更新界面UI
        return new MineModel(mHandler);
    }

    /**
     * 客服电话
     */
    @Override
    public void customerService() {
        // The customer-service request goes out with an empty map, with no token or other
        // parameter.
        HashMap<String, Object> map = new HashMap<>();
        //调用model层进行网络请求
        mModel.customerService(map);
    }

    @Override
    public void isNonCollegeStudents(String userToken) {
        HashMap<String, Object> map = new HashMap<>();
        // The token is the only parameter sent for the student check.
        map.put("userToken",userToken);
        mModel.isNonCollegeStudents(map);
    }

    /**
     * 做数据处理的方法
     *
     * @param msg
     */
    @Override
    public void modelResponse(Message msg) {
        switch (msg.what) {
            //发起请求成功时
            case ConstantMsg.SUCCESS:
                // The tag decides the cast: "1" goes to PhoneBean and success, "2" to Info and
                // stuSuccess. A SUCCESS with neither tag, or no tag, reaches no view method.
                if ("1".equals(msg.getData().getString("type"))){
                    mView.success((PhoneBean) msg.getData().get("code"));
                }else if ("2".equals(msg.getData().getString("type"))){
                    mView.stuSuccess((Info) msg.getData().get("code"));
                }

                break;
            //发起请求失败时
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
            // Any other code is ignored.
            default:
        }
    }
}
