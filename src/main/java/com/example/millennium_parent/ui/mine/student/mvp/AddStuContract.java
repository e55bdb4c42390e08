/*
 * Declares the three roles of the add-student screen. The Presenter takes plain strings, the Model
 * sends them as key-value maps, and the View receives school lists, class lists, the add result,
 * the uploaded image, or a failure text.
 */
package com.example.millennium_parent.ui.mine.student.mvp;

import com.example.millennium_parent.bean.ImgBean;
import com.example.millennium_parent.bean.SchoolBean;

import java.util.HashMap;
import java.util.List;

public interface AddStuContract {

    interface View{

        /**
         * Schools and classes share the SchoolBean.ListBean item type; only the callback tells
         * them apart.
         */
        void SchoolSuccess(List<SchoolBean.ListBean> schoolList);

        void ClassSuccess(List<SchoolBean.ListBean> classList);

        void fail(String point);

        void AddSuccess(String message);

        void imgSuccess(ImgBean imgBean);
    }

    interface Model{

        void getSchoolList(HashMap<String, Object> map);

        void getClasssList(HashMap<String, Object> map);

        void addSdentInfo(HashMap<String, Object> map);

        void upload(String imgUrl);

    }

    interface Presenter{

        // 获取学校接口
        void getSchoolList(String userToken, String page, String limit, String keywords);

        // 根据学校id获取班级
        void getClasssList(String userToken, String school_id);

        // 添加学生
        void addSdentInfo(String userToken, String sno, String school_id, String classs_id
                , String nickname, String grade_id, String id, String image_id);

        // 学生头像上传
        void upload(String imgFile);

    }
}
