package com.example.millennium_parent.ui.home.school.mvp;

import com.example.millennium_parent.bean.TeacherBean;

import java.util.HashMap;

/**
 * Contract for the school teacher list; the presenter turns its five strings into request
 * parameters.
 */
public interface TeaListCon {
    public interface View {
        void success(TeacherBean baseBean);

        void fail(String data);
    }

    public interface Presenter {
        void getSchoolTeacherList(String userToken, String mSearch, String s, String s1, String s2);
    }

    public interface Model {
        void getSchoolTeacherList(HashMap<String, Object> map);
    }
}
