/*
 * Presents the dish-detail screen. Each request method shows the progress bar, copies its string
 * arguments into a map under the server's snake_case keys, and calls the FDModel method of the
 * same name. modelResponse routes SUCCESS messages to the matching view callback by their "type"
 * tag, and FAILD messages to fail. The model comes from binModel with the handler; mModel and
 * mView come from BasePresenter.
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.FDBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.ShopListBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.food.FoodDetailActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class FDPresenter extends BasePresenter<FDModel, FoodDetailActivity> implements FDContract.Presenter{
    public FDPresenter(FoodDetailActivity view) {
        super(view);
    }

    @Override
    public FDModel binModel(Handler handler) {
        return new FDModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // The progress bar is hidden inside each branch rather than once before the switch.
        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                // These tags match those set in FDModel: "2" detail, "3" add, "4" count, "5" list,
                // "6" delete. A SUCCESS with any other tag matches no branch and is ignored.
                if("2".equals(msg.getData().getString("type"))) {
                    FDBean food = (FDBean) msg.getData().get("code");
                    mView.dishesSuccess(food);
                    mView.showProgressbar(false);
                }else if("3".equals(msg.getData().getString("type"))){
                    AddBuycarBean addBuycarBean = (AddBuycarBean) msg.getData().get("code");

                    mView.addSuccess(addBuycarBean);

                }else if("4".equals(msg.getData().getString("type"))){
                    // Count results reuse the FoodDateBean type and go to shopDateSuccess.
                    FoodDateBean foodDateBean = (FoodDateBean) msg.getData().get("code");
                    mView.shopDateSuccess(foodDateBean);
                    mView.showProgressbar(false);
                }else if("5".equals(msg.getData().getString("type"))){
                    ShopListBean shopListBean = (ShopListBean) msg.getData().get("code");
                    mView.shopListSuccess(shopListBean);
                    mView.showProgressbar(false);
                }else if("6".equals(msg.getData().getString("type"))){
                    // Delete has no bean, so the server's message text stored under "point" is
                    // passed on instead.
                    mView.delSuccess(msg.getData().getString("point"));
                    mView.showProgressbar(false);
                }
                break;
            case ConstantMsg.FAILD:
                // Failures from all five requests share this branch and the same "point" key.
                mView.fail(msg.getData().getString("point"));
                mView.showProgressbar(false);
                break;
        }
    }

    @Override
    public void dishesInfo(String userToken, String schoolId, String studentId, String dishesId, String dinnerDate, String type) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id",schoolId);
        map.put("student_id", studentId);
        map.put("dinner_date", dinnerDate);
        map.put("dishes_id", dishesId);
        map.put("type", type);

        mModel.dishesInfo(map);
    }
    @Override
    public void addBuycar(String userToken, String schoolId, String studentId,
                          String isFoodPairing,String dinnerDate, String dishesId, String nums,String type) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id",schoolId);
        map.put("student_id", studentId);
        map.put("dinner_date",dinnerDate);
        map.put("is_food_pairing",isFoodPairing);
        map.put("type",type);
        map.put("dishes_id", dishesId);
        map.put("nums",nums);

        mModel.addBuycar(map);
    }


    @Override
    public void schoolBuycarNum(String userToken, String schoolId, String studentId,
                                String isFoodPairing) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id",schoolId);
        map.put("student_id", studentId);
        map.put("is_food_pairing",isFoodPairing);
        mModel.schoolBuycarNum(map);
    }

    @Override
    public void schoolBuycarList(String userToken, String schoolId, String studentId,
                                 String isFoodPairing, String dinnerDate) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id",schoolId);
        map.put("student_id", studentId);
        map.put("dinner_date",dinnerDate);
        map.put("is_food_pairing",isFoodPairing);
        mModel.schoolBuycarList(map);
    }

    @Override
    public void delBuycar(String userToken, String schoolId, String studentId,
                          String isFoodPairing) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id",schoolId);
        map.put("student_id", studentId);
        map.put("is_food_pairing",isFoodPairing);

        mModel.delBuycar(map);
    }
}
