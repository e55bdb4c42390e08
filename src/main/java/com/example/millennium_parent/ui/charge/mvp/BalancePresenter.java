/*
 * Builds the balance-record request for BalanceActivity, hands it to a BalanceModel, and turns the
 * model's replies into view calls. binModel gives the model the Handler it posts to. modelResponse
 * unpacks SUCCESS into the record list and FAILD into the error text.
 */
package com.example.millennium_parent.ui.charge.mvp;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.millennium_parent.bean.BalanceBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.charge.BalanceActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class BalancePresenter extends BasePresenter<BalanceModel, BalanceActivity> implements BalanceContract.Presenter {
    public BalancePresenter(BalanceActivity view) {
        super(view);
    }

    @Override
    public BalanceModel binModel(Handler mHandler) {
        //将Handler传递到model层做消息的发送，以便返回数据到view层，更新界面UI
        return new BalanceModel(mHandler);
    }

    /**
     * 查询余额记录
     */
    @Override
    public void balanceRecords(String userToken,String page,String limit,String student_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);//用户token
        map.put("page", page);//当前页码
        map.put("limit", limit);//每页显示数量
        // TextUtils.isEmpty is true for both null and "", so either value leaves student_id out of
        // the request.
        if (!TextUtils.isEmpty(student_id)) {
            map.put("student_id", student_id);//学生id
        }
        map.put("type", "0");
        //调用model层进行网络请求
        mModel.balanceRecords(map);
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
                // This cast only works because BalanceModel stores a BalanceBean under "code" for
                // SUCCESS.
                BalanceBean balanceBean=(BalanceBean)msg.getData().get("code");
                mView.success(balanceBean.getList());
                break;
            //发起请求失败时
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
            // Any other message code is ignored.
            default:
        }
    }
}
