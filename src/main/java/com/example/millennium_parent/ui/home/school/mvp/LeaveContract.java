package com.example.millennium_parent.ui.home.school.mvp;

import java.util.HashMap;

/**
 * Contract for submitting a leave request; success and failure both carry the server's message
 * text.
 */
public interface LeaveContract {
    public interface View {
        void success(String data);

        void fail(String data);
    }

    public interface Presenter {
        void applyToTeacher(String s, String s1, String s2, String s3, String s4);
    }

    public interface Model {
        void applyToTeacher(HashMap<String, Object> map);
    }
}
