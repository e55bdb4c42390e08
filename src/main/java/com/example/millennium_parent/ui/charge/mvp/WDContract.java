/*
 * Contract for the withdrawal-records screen, linking a paging presenter, a map-taking model, and
 * a view that receives a WithBean or an error text.
 */
package com.example.millennium_parent.ui.charge.mvp;

import com.example.millennium_parent.bean.WithBean;

import java.util.HashMap;

public interface WDContract {

    interface View {
        void success(WithBean withBean);

        void fail(String msg);
    }


    interface Presenter {
        void memberRecords(String userToken, String page, String page_size);
    }

    interface Model {
        void memberRecords(HashMap<String, Object> map);

    }
}
