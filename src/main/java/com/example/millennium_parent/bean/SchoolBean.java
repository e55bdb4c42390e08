/*
 * Holds one list shape shared by several pickers. Each entry has an id, a name, an optional child
 * list and a client-side selection flag. In lists other than the class list, child is simply null
 * when the reply leaves it out. Only names and the flag can be changed from app code.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Shared by the school, class, course and complaint-type lists. In the class list each
 * entry is a grade and child holds its classes.
 */
public class SchoolBean implements Serializable {

    /**
     * This is null until it is set, so callers must handle a reply without a list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Also posted on EventBus by the add-student list.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String name;
        /**
         * This is null when the reply omits it, so code walking the classes of a grade must check
         * it first.
         */
        private List<ChildBean> child;
        /**
         * Client-side selection flag; the server does not send it.
         */
        private boolean isChoice;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public boolean isChoice() {
            return isChoice;
        }

        /**
         * This changes only this entry; setting one does not clear the others, so keeping a single
         * choice is up to the caller.
         */
        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        /**
         * A class of the grade; also posted on EventBus.
         */
        public static class ChildBean implements Serializable {

            /**
             * The id is an int and reads 0 when the reply omits it.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * This is the only setter on a class entry, so app code can relabel a class but not
             * change its id.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
