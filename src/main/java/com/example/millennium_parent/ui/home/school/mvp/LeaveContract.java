/*
 * Contract for submitting an application to the teacher: the presenter takes reason, time range
 * and ids, and the view gets back a server message either way.
 */
package com.example.millennium_parent.ui.home.school.mvp;

import java.util.HashMap;

public interface LeaveContract {
    public interface View {
        void success(String data);

        void fail(String data);
    }

    public interface Presenter {
        void applyToTeacher(String userToken, String reason, String start_time, String end_time, String student_id);
    }

    public interface Model {
        void applyToTeacher(HashMap<String, Object> map);
    }
}
