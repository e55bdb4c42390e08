/*
 * Contract that ties the staff-list screen's model, presenter and view together. The presenter
 * takes plain String arguments and the model takes the assembled parameter map. The view receives
 * the student list, the parsed employee page or an error text.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.EmployeesBean;
import com.example.millennium_parent.bean.StudentBean;

import java.util.HashMap;
import java.util.List;

public interface EmContract {

    interface Model{
        void getEmployeesList(HashMap<String, Object> params);
        void getSdentList(HashMap<String, Object> params);
    }

    interface Presenter {
        void getEmployeesList(String userToken,String school_id,String page,String limit);
        void getSdentList(String userToken);
    }

    interface View{
        /**
         * 成功
         */
        void success(List<StudentBean.ListBean> studentList);
        void listSuccess(EmployeesBean employeesBean);
        /**
         * 失败
         */
        void fail(String errMsg);
    }
}
