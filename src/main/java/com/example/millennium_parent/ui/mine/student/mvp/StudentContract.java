/*
 * Declares the three roles of the student-list screen: the view receives a list, a failure text or
 * a delete message, while the model and presenter each fetch the list and delete one entry.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import com.example.millennium_parent.bean.StudentBean;

import java.util.HashMap;
import java.util.List;

public interface StudentContract {
    interface View {
        void success(List<StudentBean.ListBean> list);

        void fail(String point);

        void deleteSuccess(String msg);
    }

    interface Model {
        void getSdentList(HashMap<String, Object> params);

        void delSdentInfo(HashMap<String, Object> params);
    }

    interface Presenter {
        void getSdentList(String userToken);

        void delSdentInfo(String userToken, String id);
    }
}
