/*
 * Defines the three roles of the video screen's request flow. The Presenter takes a user token
 * and, for monitors, a school id with page and limit. The Model runs each request from a parameter
 * map. The View receives students through success, a VideoBean through listSuccess, or a message
 * through fail.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.bean.VideoBean;

import java.util.HashMap;
import java.util.List;

/**
 * Contract for the kitchen video screen: the parent's students (for their schools), then the
 * school's monitors.
 */
public interface ViceoContract {
    interface Model {
        void getSdentList(HashMap<String, Object> params);

        void getMonitorList(HashMap<String, Object> params);
    }

    interface View {
        void success(List<StudentBean.ListBean> listBeans);

        void listSuccess(VideoBean videoBean);

        void fail(String msg);
    }

    interface Presenter {
        void getSdentList(String userToken);

        void getMonitorList(String userToken, String school_id, String page, String limit);
    }
}
