/*
 * Roles for two requests on one screen: a student list and paged expense records. The view has a
 * separate success callback for each, listSuccess for records, but one shared fail callback for
 * both.
 */
package com.example.millennium_parent.ui.mine.other.mvp;

import com.example.millennium_parent.bean.RecordBean;
import com.example.millennium_parent.bean.StudentBean;

import java.util.HashMap;
import java.util.List;

/**
 * 学生列表与消费记录
 */
public interface RecordContract {

    public interface View {

        //成功
        void success(List<StudentBean.ListBean> bean);

        void listSuccess(RecordBean bean);
        //失败
        void fail(String msg);
    }

    interface Presenter {
        void getSdentList(String userToken);

        void expenseCalendar(String userToken, String studentId, String page, String limit, String startTime, String endTime);
    }

    interface Model {

        void getSdentList(HashMap<String, Object> mapParam);

        void expenseCalendar(HashMap<String, Object> mapParam);

    }
}
