/*
 * Declares the view, model and presenter roles for loading balance records: the presenter takes
 * the request values, the model sends them as a map, and the view gets a list or an error text.
 */
package com.example.millennium_parent.ui.charge.mvp;

import com.example.millennium_parent.bean.BalanceBean;

import java.util.HashMap;
import java.util.List;

public interface BalanceContract {
    interface View {
        //余额记录获取成功
        void success(List<BalanceBean.ListBean> listBean);

        void fail(String msg);
    }

    interface Model {
        //查询余额记录
        void balanceRecords(HashMap<String, Object> map);
    }

    interface Presenter {
        void balanceRecords(String userToken,String page,String limit,String student_id);
    }
}
