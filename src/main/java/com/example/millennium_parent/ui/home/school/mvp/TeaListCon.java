/*
 * Contract for a school's paged teacher list: the view gets a TeacherBean or an error text, and
 * the presenter also takes the student and school ids.
 */
package com.example.millennium_parent.ui.home.school.mvp;

import com.example.millennium_parent.bean.TeacherBean;

import java.util.HashMap;

public interface TeaListCon {
    public interface View {
        void success(TeacherBean bean);

        void fail(String data);
    }

    public interface Presenter {
        void getSchoolTeacherList(String userToken, String page, String limit, String student_id, String school_id);
    }

    public interface Model {
        void getSchoolTeacherList(HashMap<String, Object> map);
    }
}
