package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.TeacherBean;

import java.util.HashMap;

/**
 * MVP contract for submitting complaints: load the complaint types and the teachers, then send one
 * complaint.
 */
public interface ComContract {
    interface Model {
        void getComplaintTypeList(HashMap<String, Object> map);

        void getComplaintTeacherList(HashMap<String, Object> map);

        void addComplaint(HashMap<String, Object> map);
    }

    interface View {
        void complaintSuccess(SchoolBean code);

        void teacherSuccess(TeacherBean code);

        void addSuccess(String code);

        void fail(String failCode);
    }

    interface Presenter {
        void getComplaintTypeList(String userToken);

        void getComplaintTeacherList(String userToken, String student_id, String school_id);

        /**
         * Every field is passed as a string, including the ids and the image URL.
         */
        void addComplaint(String userToken, String student_id, String teach_id, String complaint_type_id, String complaint_content, String complaint_img_url);
    }
}
