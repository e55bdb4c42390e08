/*
 * Declares the contract for a student-card screen. The Presenter requests the recharge
 * introduction, the consumption-record introduction, the balance, a recharge submission and the
 * customer-service phone. The Model sends each of these as a key-value map, and the View gets one
 * callback per result or a failure text.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.StuMonBean;

import java.util.HashMap;

public interface CPContract {

    interface View{

        /**
         * success and success2 share InduBean, so an implementation can only tell the two
         * introductions apart by which callback is called.
         */
        void success(InduBean infoBean);

        void success2(InduBean infoBean);

        void infoSuccess(StuMonBean infoBean);

        void submitSuccess(ChargeBean chargeBean);

        void phoneSuccess(PhoneBean customerBean);

        void fail(String point);
    }

    interface Model{

        void contentsInfo(HashMap<String, Object> map);

        void contentsInfo2(HashMap<String, Object> map);

        void getStudentBalance(HashMap<String, Object> map);

        void submitRecharge(HashMap<String, Object> map);

        void customerService(HashMap<String, Object> map);

    }

    /**
     * contentsInfo, contentsInfo2 and customerService take no token, unlike the balance and
     * recharge calls.
     */
    interface Presenter{

        // 获取学生卡充值介绍
        void contentsInfo();

        // 获取消费记录介绍
        void contentsInfo2();

        // 获取学生账户余额信息
        void getStudentBalance(String userToken, String student_id);

        // 提交充值
        void submitRecharge(String userToken, String pay_type, String amount, String collection_id);

        // 得到客服电话
        void customerService();
    }

}
