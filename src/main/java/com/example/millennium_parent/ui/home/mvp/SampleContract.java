/*
 * Defines the sample screen's contract: the presenter asks for the student list or a paged, dated
 * sample list; the view gets the student entries, the SampleBean, or a failure reason.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.SampleBean;
import com.example.millennium_parent.bean.StudentBean;

import java.util.HashMap;
import java.util.List;

public interface SampleContract {
    interface Model {
        void getSdentList(HashMap<String, Object> params);

        void getSampleList(HashMap<String, Object> params);
    }

    interface View {
        void success(List<StudentBean.ListBean> studentList);

        void listSuccess(SampleBean sampleBean);

        void fail(String reason);
    }

    interface Presenter {
        void getSdentList(String userToken);

        void getSampleList(String userToken,String school_id,String page,String limit,String date);
    }
}
