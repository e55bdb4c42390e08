/*
 * Version check reply: one info object holding the latest version name and the address of its
 * package.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Latest app version (getEditionInfo).
 */
public class EditionBean implements Serializable {

    /**
     * This is null until it is set, so reading the version through it requires a reply that
     * carries info.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {

        /**
         * Version name, compared as text with the installed one.
         */
        private String number;
        /**
         * Download address of the package.
         */
        private String url;

        public String getNumber() {
            return number;
        }

        public String getUrl() {
            return url;
        }
    }
}
