/*
 * Declares the complaint screen's model, view and presenter roles: loading complaint types,
 * loading teachers for a school and student, and submitting a complaint. Complaint types arrive as
 * a SchoolBean and teachers as a TeacherBean, while a submission reports back only a message
 * string. All three share one fail callback.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;

import java.util.HashMap;

public interface ComContract {
    interface Model {
        void getComplaintTypeList(HashMap<String, Object> map);

        void getComplaintTeacherList(HashMap<String, Object> map);

        void addComplaint(HashMap<String, Object> map);
    }

    interface View {
        void complaintSuccess(SchoolBean schoolBean);

        void teacherSuccess(TeacherBean bean);

        void addSuccess(String msg);

        void fail(String msg);
    }

    interface Presenter {
        void getComplaintTypeList(String userToken);

        void getComplaintTeacherList(String userToken, String school_id, String student_id);

        /**
         * Every field is passed as a string, including the ids.
         */
        void addComplaint(String userToken, String school_id, String student_id, String teacher_id, String complaint_type_id, String content);
    }
}
