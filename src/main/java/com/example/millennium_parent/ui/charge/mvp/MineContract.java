/*
 * Declares the roles for two requests, the customer-service phone and a student-info check, with a
 * PhoneBean, Info or error text going to the view.
 */
package com.example.millennium_parent.ui.charge.mvp;

import com.example.millennium_parent.bean.Info;
import com.example.millennium_parent.bean.PhoneBean;

import java.util.HashMap;

public interface MineContract {
    interface View {
        //客服电话获取成功
        void success(PhoneBean obj);
        //失败
        void fail(String msg);
        /**
         * MinePresneter sends the isNonCollegeStudents result here, and the phone result to
         * success.
         */
        void stuSuccess(Info obj);
    }

    interface Model {
        void customerService(HashMap<String, Object> map);
        void isNonCollegeStudents(HashMap<String, Object> map);
    }

    interface Presenter {
        //客服电话
        void customerService();
        void isNonCollegeStudents(String userToken);
    }
}
