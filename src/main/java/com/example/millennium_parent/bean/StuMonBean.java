/*
 * Wraps a single InfoBean whose balance stays the reply's string. It has no setter here, so it is
 * read as text only.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Card balance of a student (getStudentBalance).
 */
public class StuMonBean implements Serializable {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {

        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
