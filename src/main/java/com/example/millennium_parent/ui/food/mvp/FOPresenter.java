/*
 * Presents the order screen. schoolConfirmOrder and smartOrder show the progress bar, build a
 * parameter map and call the model. modelResponse hides the bar and dispatches the result. A
 * SUCCESS tagged "1" goes to success as a FoodOrderBean; any other SUCCESS is cast to
 * ConfimOrderBean for smartSuccess.
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.ConfimOrderBean;
import com.example.millennium_parent.bean.FoodOrderBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.food.FoodOrderActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class FOPresenter extends BasePresenter<FOModel, FoodOrderActivity> implements FOContract.Presenter{
    public FOPresenter(FoodOrderActivity view) {
        super(view);
    }

    @Override
    public FOModel binModel(Handler handler) {
        return new FOModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // Hiding the bar before the switch clears it for both outcomes and for any other what
        // value.
        mView.showProgressbar(false);

        switch (msg.what) {
            case ConstantMsg.SUCCESS:

                // The else branch relies on FOModel sending only tags "1" and "2"; a SUCCESS with
                // a new tag would be cast to ConfimOrderBean.
                if("1".equals(msg.getData().getString("type"))){
                    FoodOrderBean foodOrderBean = (FoodOrderBean) msg.getData().get("code");
                    mView.success(foodOrderBean);
                }else {
                    ConfimOrderBean confimOrderBean = (ConfimOrderBean) msg.getData().get("code");
                    mView.smartSuccess(confimOrderBean);
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }

    @Override
    public void schoolConfirmOrder(String userToken, String schoolId, String studentId, String isFoodPairing, String dinnerDate) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id",schoolId);
        map.put("student_id", studentId);
        map.put("is_food_pairing", isFoodPairing);
        mModel.schoolConfirmOrder(map);
    }

    @Override
    public void smartOrder(String userToken, String schoolId, String studentId, String isFoodPairing, String dinnerDate) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id",schoolId);
        map.put("student_id", studentId);
        map.put("is_food_pairing", isFoodPairing);
        map.put("dinner_date",dinnerDate);
        mModel.smartOrder(map);
    }
}
