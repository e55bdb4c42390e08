/*
 * Connects the achievement screen to AchModel. Each public request shows the progress bar, packs
 * its arguments into a HashMap under the keys the server call uses and hands it to the model.
 * modelResponse hides the bar and routes the reply by its what code and type tag to success,
 * teaSuccess, classSuccess or fail.
 */
package com.example.millennium_parent.ui.home.mvp;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_parent.bean.AchBean;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.http.ConstantMsg;
import com.example.millennium_parent.ui.home.AchievementActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class AchPresenter extends BasePresenter<AchModel, AchievementActivity> implements AchContract.Presenter {

    public AchPresenter(AchievementActivity view) {
        super(view);
    }

    @Override
    public void getAchievementList(String userToken, String sno, String course) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("sno", sno);
        map.put("course", course);
        mModel.getAchievementList(map);
    }

    @Override
    public void getSchoolTeacherList(String userToken, String studentId, String schoolId) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        // The teacher request always asks for the first page with up to 50 entries, both sent as
        // strings.
        map.put("page", "1");
        map.put("limit", "50");
        map.put("student_id", studentId);
        map.put("school_id", schoolId);
        mModel.getSchoolTeacherList(map);
    }

    @Override
    public void getSchoolClasssCourseList(String userToken, String classsId, String schoolId) {
        mView.showProgressbar(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("classs_id", classsId);
        map.put("school_id", schoolId);
        mModel.getSchoolClasssCourseList(map);
    }

    @Override
    public AchModel binModel(Handler handler) {
        return new AchModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        // The bar is hidden on every reply, whatever its outcome, before any view callback runs.
        mView.showProgressbar(false);
        switch (message.what) {
            case ConstantMsg.SUCCESS:
                // The type tag picks the cast: "1" holds an AchBean whose list goes to success,
                // "2" a TeacherBean, "3" a SchoolBean. A SUCCESS with any other tag reaches no
                // callback.
                if ("1".equals(message.getData().getString("type"))) {
                    AchBean achBean = (AchBean) message.getData().get("code");
                    mView.success(achBean.getList());
                } else if ("2".equals(message.getData().getString("type"))) {
                    mView.teaSuccess((TeacherBean) message.getData().get("code"));
                } else if ("3".equals(message.getData().getString("type"))) {
                    mView.classSuccess((SchoolBean) message.getData().get("code"));
                }
                break;
            case ConstantMsg.FAILD:
                // fail receives either the server's message or the fixed network hint set by
                // AchModel.
                mView.fail(message.getData().getString("point"));
                break;
        }
    }

}
