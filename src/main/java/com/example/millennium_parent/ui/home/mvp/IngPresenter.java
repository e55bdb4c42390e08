/*
 * Prepares the requests for the ingredients screen and reads their replies. Each request method
 * shows the progress bar, builds a string parameter map and hands it to IngModel. modelResponse
 * hides the bar, then either sends the cast payload to the IngredientsActivity callback chosen by
 * the "type" tag, or sends the "point" text to fail. binModel builds the IngModel from the handler
 * the base class supplies.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.IngBean;
import com.example.millennium_parent.bean.IngTypeBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.IngredientsActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class IngPresenter extends BasePresenter<IngModel, IngredientsActivity> implements IngContract.Presenter {
    public IngPresenter(IngredientsActivity view) {
        super(view);
    }

    @Override
    public void getSdentList(String userToken) {
        // The bar is shown before every request and hidden in modelResponse after any reply. If
        // two requests overlap, the first reply hides the bar while the second is still pending.
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("userToken", userToken);
        // Page and limit are fixed, so only the first 50 students are requested and there is no
        // way to ask for a later page.
        parameter.put("page", "1");
        parameter.put("limit", "50");
        mModel.getSdentList(parameter);
    }

    @Override
    public void getIngredientsCategoryList(String userToken) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        // Only the token is sent; categories are not paged.
        parameter.put("userToken", userToken);
        mModel.getIngredientsCategoryList(parameter);
    }

    @Override
    public void getIngredientsList(String userToken, String school_id, String category_id, String page, String limit, String date, String status) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("userToken", userToken);
        parameter.put("school_id", school_id);
        parameter.put("category_id", category_id);
        parameter.put("page", page);
        parameter.put("limit", limit);
        parameter.put("date", date);
        parameter.put("status", status);
        mModel.getIngredientsList(parameter);
    }

    @Override
    public void getIngredientsList2(String userToken, String school_id, String category_id, String page, String limit, String date, String status) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("userToken", userToken);
        parameter.put("school_id", school_id);
        parameter.put("category_id", category_id);
        parameter.put("page", page);
        parameter.put("limit", limit);
        parameter.put("date", date);
        parameter.put("status", status);
        mModel.getIngredientsList2(parameter);
    }

    @Override
    public IngModel binModel(Handler mHandler) {
        return new IngModel(mHandler);
    }

    @Override
    public void modelResponse(Message message) {
        // Hidden first, so the bar goes away on success and on failure alike.
        mView.showProgressbar(false);
        // A what value other than SUCCESS or FAILD only hides the progress bar, and the view gets
        // no callback.
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                // "1" means students, and "3" and "4" are the two ingredient lists. Anything else,
                // in practice "2" from the category request, is cast to IngTypeBean, so any new
                // tag added in IngModel needs its own branch before this else.
                if ("1".equals(message.getData().getString("type"))) {
                    StudentBean studentBean = (StudentBean) message.getData().get("code");
                    mView.success(studentBean.getList());
                } else if ("3".equals(message.getData().getString("type"))) {
                    IngBean ingBean = (IngBean) message.getData().get("code");
                    mView.listSuccess(ingBean.getList());
                } else if ("4".equals(message.getData().getString("type"))) {
                    IngBean ingBean = (IngBean) message.getData().get("code");
                    mView.listSuccess2(ingBean.getList());
                } else {
                    IngTypeBean ingtypeBean = (IngTypeBean) message.getData().get("code");
                    mView.typeLististSuccess(ingtypeBean.getList());
                }
                break;
            case ConstantMsg.FAILD:
                // The text under "point" is either the server's message or the fixed network
                // prompt from onError.
                mView.fail(message.getData().getString("point"));
                break;
        }
    }
}
