/*
 * Contract for the student's paged list screen: the view gets a LeaListBean or an error text, the
 * presenter gets raw strings, the model gets a request map.
 */
package com.example.millennium_parent.ui.home.school.mvp;

import com.example.millennium_parent.bean.LeaListBean;

import java.util.HashMap;

public interface LeaListCon {
    public interface View {
        void success(LeaListBean bean);

        void fail(String data);
    }

    public interface Presenter {
        void getApplyReviewList(String userToken, String page, String limit, String student_id);
    }

    public interface Model {
        void getApplyReviewList(HashMap<String, Object> map);
    }
}
