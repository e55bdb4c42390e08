/*
 * Declares the achievement screen's model, view and presenter roles: the presenter turns arguments
 * into a parameter map, the model sends the request, and the view receives either a parsed result
 * or a failure message. Each of the three requests has its own success callback, while all three
 * share fail.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.AchBean;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;

import java.util.HashMap;
import java.util.List;

public interface AchContract {

    interface Model {
        void getAchievementList(HashMap<String, Object> map);

        void getSchoolTeacherList(HashMap<String, Object> map);

        void getSchoolClasssCourseList(HashMap<String, Object> map);
    }

    interface View {
        void success(List<AchBean.ListBean> list);

        void teaSuccess(TeacherBean data);

        void classSuccess(SchoolBean data);

        void fail(String message);
    }

    interface Presenter {
        void getAchievementList(String userToken, String sno, String course);

        void getSchoolTeacherList(String userToken, String studentId, String schoolId);

        void getSchoolClasssCourseList(String userToken, String classsId, String schoolId);
    }
}
