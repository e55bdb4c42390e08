/*
 * Contract for the home screen's three loads: a paged content list by column, the slide banner
 * list, and an Info lookup keyed by the user token. Each load has its own success callback on the
 * view, and all three share one fail callback.
 */
package com.example.millennium_parent.ui.home.mvp;

import com.example.millennium_parent.bean.BannerBean;
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.bean.Info;

import java.util.HashMap;

public interface HomeContract {

    interface Model{
        void contentsList(HashMap<String, Object> params);
        void getSlideList(HashMap<String, Object> params);
        void isNonCollegeStudents(HashMap<String, Object> params);
    }

    interface Presenter {
        void contentsList(String column_id,String page,String limit);
        void getSlideList();
        void isNonCollegeStudents(String userToken);
    }

    interface View{
        /**
         * 成功
         */
        void contentsSuccess(HelpBean helpBean);
        void bannerSuccess(BannerBean slideListBean);
        void stuSuccess(Info info);
        /**
         * 失败
         */
        void fail(String errMsg);
    }
}
