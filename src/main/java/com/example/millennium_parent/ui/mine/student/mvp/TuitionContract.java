package com.example.millennium_parent.ui.mine.student.mvp;

import com.example.millennium_parent.bean.TuitionBean;

import java.util.HashMap;

/**
 * Contract for the tuition screen: one request keyed by userToken and sno, answered with a
 * TuitionBean or failure text.
 */
public interface TuitionContract {
    interface View {
        void success(TuitionBean bean);

        void fail(String point);
    }

    interface Model {
        void payTuitionList(HashMap<String, Object> params);
    }

    interface Presenter {
        void payTuitionList(String userToken, String sno);
    }
}
