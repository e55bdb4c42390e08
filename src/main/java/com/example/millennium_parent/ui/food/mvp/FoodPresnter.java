/*
 * Connects FoodActivity to FoodModel. Each request method shows the progress bar, packs its string
 * arguments into a HashMap under fixed key names, and hands the map to the model. Replies come
 * back as Messages in modelResponse, which hides the bar and then dispatches on message.what and
 * the bundle's "type" tag to the matching view callback. mView and mModel come from BasePresenter,
 * and the model is built by binModel.
 */
package com.example.millennium_parent.ui.food.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.FoodBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.ShopListBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.food.FoodActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class FoodPresnter extends BasePresenter<FoodModel, FoodActivity> implements FoodContarct.Presenter {
    public FoodPresnter(FoodActivity view) {
        super(view);
    }

    /**
     * Gives FoodModel the Handler passed in here; FoodModel sends its results as Messages whose
     * keys modelResponse reads.
     */
    @Override
    public FoodModel binModel(Handler handler) {
        return new FoodModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // The bar is hidden on every reply before dispatch, so if two requests overlap, the first
        // reply hides it while the second is still pending.
        mView.showProgressbar(false);
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                // Tags map one to one to requests: "1" dinnerDateList, "2" menuInfo, "3"
                // addBuycar, "4" schoolBuycarNum, "5" schoolBuycarList and "6" delBuycar. Each
                // cast must match the bean that request puts under "code".
                if ("1".equals(message.getData().getString("type"))) {
                    mView.dinnerDateSuccess((FoodDateBean) message.getData().get("code"));
                } else if ("2".equals(message.getData().getString("type"))) {
                    mView.menuSuccess((FoodBean) message.getData().get("code"));
                } else if ("3".equals(message.getData().getString("type"))) {
                    mView.addSuccess((AddBuycarBean) message.getData().get("code"));
                } else if ("4".equals(message.getData().getString("type"))) {
                    mView.shopDateSuccess((FoodDateBean) message.getData().get("code"));
                } else if ("5".equals(message.getData().getString("type"))) {
                    mView.shopListSuccess((ShopListBean) message.getData().get("code"));
                } else if ("6".equals(message.getData().getString("type"))) {
                    // Tag "6" has no "code" payload, so the server message under "point" is passed
                    // instead.
                    mView.delSuccess(message.getData().getString("point"));
                }
                // A SUCCESS message with a missing or unknown tag matches no branch and reaches no
                // callback, though the bar is already hidden.
                break;
            case ConstantMsg.FAILD:
                // All failures land here with only the "point" text, from any request, whether
                // from a non-zero status or a stream error.
                mView.fail(message.getData().getString("point"));
                break;
        }
    }


    /**
     * Each request method shows the bar before calling the model and relies on modelResponse to
     * clear it when the reply arrives.
     */
    @Override
    public void dinnerDateList(String userToken, String school_id, String student_id, String is_food_pairing) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id", school_id);
        map.put("student_id", student_id);
        map.put("is_food_pairing", is_food_pairing);
        mModel.dinnerDateList(map);
    }

    @Override
    public void menuInfo(String userToken, String school_id, String student_id, String is_food_pairing, String dinner_date) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id", school_id);
        map.put("student_id", student_id);
        map.put("dinner_date", dinner_date);
        map.put("is_food_pairing", is_food_pairing);
        mModel.menuInfo(map);
    }

    /**
     * Sends the largest map: the common keys plus dinner_date, the dish id and count as strings,
     * and a request-side type.
     */
    @Override
    public void addBuycar(String userToken, String school_id, String student_id, String is_food_pairing, String dinner_date, String dishes_id, String nums, String type) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id", school_id);
        map.put("student_id", student_id);
        map.put("dinner_date", dinner_date);
        map.put("is_food_pairing", is_food_pairing);
        // This "type" is separate from the bundle "type" that modelResponse checks.
        map.put("type", type);
        map.put("dishes_id", dishes_id);
        map.put("nums", nums);
        mModel.addBuycar(map);
    }

    @Override
    public void schoolBuycarNum(String userToken, String school_id, String student_id, String is_food_pairing) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id", school_id);
        map.put("student_id", student_id);
        map.put("is_food_pairing", is_food_pairing);
        mModel.schoolBuycarNum(map);
    }

    @Override
    public void schoolBuycarList(String userToken, String school_id, String student_id, String is_food_pairing, String dinner_date) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id", school_id);
        map.put("student_id", student_id);
        map.put("dinner_date", dinner_date);
        map.put("is_food_pairing", is_food_pairing);
        mModel.schoolBuycarList(map);

    }

    /**
     * Sends only the four keys shared by all requests, with no dinner_date or dishes_id.
     */
    @Override
    public void delBuycar(String userToken, String school_id, String student_id, String is_food_pairing) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("school_id", school_id);
        map.put("student_id", student_id);
         map.put("is_food_pairing", is_food_pairing);
        mModel.delBuycar(map);
    }

}
