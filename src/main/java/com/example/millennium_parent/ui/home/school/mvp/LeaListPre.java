/*
 * Presenter for the student's paged list screen that sits between LeaveListActivity and
 * LeaListModel. getApplyReviewList shows the progress bar, packs its four string arguments into a
 * map and hands it to the model. modelResponse hides the bar and sends the message on as either
 * success with the bean or fail with the text.
 */
package com.example.millennium_parent.ui.home.school.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.LeaListBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.school.LeaveListActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class LeaListPre extends BasePresenter<LeaListModel, LeaveListActivity> implements LeaListCon.Presenter {


    public LeaListPre(LeaveListActivity mView) {
        super(mView);
    }

    @Override
    public void getApplyReviewList(String userToken, String page, String limit, String student_id) {
        // The progress bar is shown before the request starts; only modelResponse turns it off
        // again.
        mView.showProgressbar(true);
        // The map keys are the request field names the model forwards unchanged, so renaming one
        // changes what the server receives.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("page", page);
        map.put("limit", limit);
        map.put("student_id", student_id);
        mModel.getApplyReviewList(map);

    }

    @Override
    public LeaListModel binModel(Handler handler) {
        return new LeaListModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // The bar is hidden for every message, including what values the switch ignores.
        mView.showProgressbar(false);
        switch (message.what) {

            case ConstantMsg.SUCCESS:
                // The cast depends on the model having put a LeaListBean under "code" for SUCCESS
                // messages.
                mView.success((LeaListBean) message.getData().get("code"));
                break;

            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
            default:
                break;
        }
    }
}
