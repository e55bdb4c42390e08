/*
 * Declares the roles for the order-list screen. The View gets the student list, an order page or a
 * failure text, the Presenter takes plain strings including paging and filter values, and the
 * Model takes request maps.
 */
package com.example.millennium_parent.ui.order.mvp;

import com.example.millennium_parent.bean.OLBean;
import com.example.millennium_parent.bean.StudentBean;

import java.util.HashMap;
import java.util.List;

public interface OLContract {

    interface View {

        void success(List<StudentBean.ListBean> list);

        void listSuccess(List<OLBean.ListBean> list);

        void fail(String msg);
    }

    interface Presenter {

        void getSdentList(String userToken);

        void smartOrderList(String userToken, String studentId, String page, String limit, String listType, String dinnerDate);
    }

    interface Model {
        void getSdentList(HashMap<String, Object> map);

        void smartOrderList(HashMap<String, Object> map);
    }
}
