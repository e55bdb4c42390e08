/*
 * Presenter for HomeFragment. It builds the request map for each home-screen load and calls
 * HomeModel. modelResponse casts the returned payload according to its "type" tag and passes it to
 * the fragment. Unlike the other presenters here, it never calls showProgressbar.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.BannerBean;
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.bean.Info;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.HomeFragment;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class HomePresenter extends BasePresenter<HomeModel, HomeFragment> implements HomeContract.Presenter{

    public HomePresenter(HomeFragment view) {
        super(view);
    }

    @Override
    public void contentsList(String column_id,String page,String limit) {
        // No userToken is sent for the content list; only the column and the paging values are
        // passed, as strings from the caller.
        HashMap<String, Object> params = new HashMap<>();
        params.put("column_id", column_id);
        params.put("page", page);
        params.put("limit", limit);
        mModel.contentsList(params);
    }

    @Override
    public void isNonCollegeStudents(String userToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", userToken);
        mModel.isNonCollegeStudents(params);
    }

    @Override
    public void getSlideList() {
        HashMap<String, Object> params = new HashMap<>();
        // The slide category is fixed to "2", and callers cannot choose another.
        params.put("category_id", "2");
        mModel.getSlideList(params);
    }

    @Override
    public HomeModel binModel(Handler handler) {
        return new HomeModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                // A tag outside "1" to "3" falls through all three branches, so no view method is
                // called for that message.
                if("1".equals(msg.getData().getString("type"))){
                    mView.contentsSuccess((HelpBean) msg.getData().get("code"));
                }else if("2".equals(msg.getData().getString("type"))){
                    mView.bannerSuccess((BannerBean) msg.getData().get("code"));
                }else if("3".equals(msg.getData().getString("type"))){
                    mView.stuSuccess((Info) msg.getData().get("code"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
}
