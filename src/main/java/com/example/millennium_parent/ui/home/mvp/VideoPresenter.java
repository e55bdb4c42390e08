/*
 * Builds request parameters for a video screen and turns the replies into view calls. Each request
 * method shows the progress bar and passes a HashMap to VideoModel. The reply comes back as a
 * Message in modelResponse, which hides the bar and routes the payload by its "type" entry to
 * success, listSuccess or fail. Both requests share one bar, so if both are in flight the first
 * reply hides it.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.bean.VideoBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.VideoActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class VideoPresenter extends BasePresenter<VideoModel, VideoActivity> implements ViceoContract.Presenter {
    public VideoPresenter(VideoActivity videoActivity) {
        super(videoActivity);
    }

    @Override
    public void getSdentList(String userToken) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("userToken", userToken);
        // The student list is always asked for as page 1 with at most 50 entries, so it is never
        // paged.
        parameter.put("page", "1");
        parameter.put("limit", "50");
        mModel.getSdentList(parameter);
    }

    @Override
    public void getMonitorList(String userToken, String school_id, String page, String limit) {
        mView.showProgressbar(true);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("userToken", userToken);
        parameter.put("school_id", school_id);
        parameter.put("page", page);
        parameter.put("limit", limit);
        mModel.getMonitorList(parameter);
    }

    @Override
    public VideoModel binModel(Handler mHandler) {
        // VideoModel is built around the Handler the base presenter supplies.
        return new VideoModel(mHandler);
    }

    @Override
    public void modelResponse(Message message) {
        // The bar is hidden before the switch, so it goes away for every reply, even one whose
        // what matches neither case.
        mView.showProgressbar(false);
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                // A type of "1" marks a student-list reply; any other type, or none, is read as a
                // VideoBean, and a mismatch fails at the cast.
                if ("1".equals(message.getData().getString("type"))) {
                    StudentBean studentBean = (StudentBean) message.getData().get("code");
                    mView.success(studentBean.getList());
                } else {
                    VideoBean videoBean = (VideoBean) message.getData().get("code");
                    mView.listSuccess(videoBean);
                }
                break;
            case ConstantMsg.FAILD:
                // The "point" entry carries the message the view shows.
                mView.fail(message.getData().getString("point"));
                break;
        }
    }
}
