/*
 * Splits the parent's account between an outer holder and an InfoBean. A login reply is read as
 * the whole UserBean, while a getInfo reply maps straight to InfoBean. Identity, contact details,
 * token and balance are all exposed through getters. Only name can be set.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Reply of login. Its InfoBean is also the whole reply of getInfo.
 */
public class UserBean implements Serializable {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * The parent's account info.
     */
    public static class InfoBean implements Serializable {

        private int id;
        private String name;
        private String mobile;
        private String nickname;
        private String userToken;
        /**
         * The parent's own balance as text. PayChargeActivity forwards it to WithdrawalActivity as
         * the "num" extra.
         */
        private String balance;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserToken() {
            return userToken;
        }

        public String getBalance() {
            return balance;
        }
    }
}
