/*
 * Defines the sample detail screen's contract: one lookup by token and id, answered with a
 * SamDetailBean or a failure reason.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.SamDetailBean;

import java.util.HashMap;

public interface SamDetailContract {
    interface Model {
        void getSampleInfo(HashMap<String, Object> params);
    }
    interface View {
        void success(SamDetailBean sampleBean);
        void fail(String reason);
    }
    interface Presenter {
        void getSampleInfo(String userToken,String id);
    }
}
