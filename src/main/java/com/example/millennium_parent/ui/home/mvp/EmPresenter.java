/*
 * Presenter for the employees screen. Each request shows the progress bar, builds the request map
 * and calls EmModel. modelResponse hides the bar and hands the decoded payload or the error text
 * to EmployeesActivity.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.EmployeesBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.EmployeesActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class EmPresenter  extends BasePresenter<EmModel, EmployeesActivity> implements EmContract.Presenter{

    public EmPresenter(EmployeesActivity view) {
        super(view);
    }

    @Override
    public void getEmployeesList(String userToken,String school_id,String page,String limit) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        params.put("school_id", school_id);
        params.put("page", page);
        params.put("limit", limit);
        mModel.getEmployeesList(params);
    }

    @Override
    public void getSdentList(String userToken) {
        mView.showProgressbar(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        // Students are requested as one fixed page, page "1" with limit "50", unlike
        // getEmployeesList, whose paging comes from the caller.
        params.put("page", "1");
        params.put("limit", "50");
        mModel.getSdentList(params);
    }

    @Override
    public EmModel binModel(Handler handler) {
        return new EmModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        mView.showProgressbar(false);
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                // Type "1" holds a StudentBean, and only its inner list is passed on. Every other
                // SUCCESS tag, which from EmModel can only be "2", is cast to EmployeesBean. A
                // payload of any other class arriving here would fail that cast with a
                // ClassCastException.
                if("1".equals(msg.getData().getString("type"))){
                    StudentBean studentListBean=(StudentBean) msg.getData().get("code");
                    mView.success(studentListBean.getList());
                }else {
                    mView.listSuccess((EmployeesBean) msg.getData().get("code"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
