/*
 * Lists a school's canteen staff, each with a name, a job, a photo, a health certificate picture
 * and intro text. Neither the wrapper nor the entries have setters, so everything comes from the
 * reply.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Canteen staff of a school (getEmployeesList).
 */
public class EmployeesBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String nickname;
        private String position;
        private String image_url;
        /**
         * The health certificate picture address is separate from the staff photo in image_url.
         */
        private String health_cert_url;
        /**
         * The intro is free text shown as received.
         */
        private String intro;

        public String getNickname() {
            return nickname;
        }

        public String getPosition() {
            return position;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getHealth_cert_url() {
            return health_cert_url;
        }

        public String getIntro() {
            return intro;
        }
    }
}
