/*
 * Holds a school's camera list. Each ListBean has a display name, a stream link, and a selection
 * flag that lives only on the client. Screens flip that flag through setChoice to mark which
 * camera is playing. The list setter lets a screen replace the rows.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Kitchen cameras of a school (getMonitorList).
 */
public class VideoBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String name;
        /**
         * Stream address handed to the player.
         */
        private String link;
        /**
         * Client-side selection flag; the server does not send it.
         */
        private boolean isChoice;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }
    }
}
