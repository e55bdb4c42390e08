/*
 * Models a list of article entries. Each ListBean holds ids, titles, a picture number and URL,
 * time strings, browse and comment counts, and a nested ViceDataBean with text, content and a
 * mobile field. Every level is Serializable and has only getters and setters. Unset object fields
 * stay null, and unset numbers stay 0.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

public class HelpBean implements Serializable {

    /**
     * Null until setList is called, so callers must check before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so changes through it alter this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One article entry; no field is checked or derived, and each getter returns exactly what was
     * set.
     */
    public static class ListBean implements Serializable {

        /**
         * Kept apart from create_time, and both are plain strings with no parsing or check that
         * they agree.
         */
        private String create_time_date;
        private int id;
        private int column_id;
        private String title;
        private String ftitle;
        /**
         * A number, while the picture's address is the separate title_pic_url string.
         */
        private int titlepic;
        /**
         * A raw string; nothing here parses or formats it.
         */
        private String post_time;
        /**
         * Counts default to 0 for an entry whose value was never set.
         */
        private int actual_browse_nums;
        private int comment_nums;
        private String create_time;
        private String tbname;
        private String columns_name;
        private String title_pic_url;
        /**
         * Null unless set, so code reading its content must check it first.
         */
        private ViceDataBean vice_data;

        public String getCreate_time_date() {
            return create_time_date;
        }

        public void setCreate_time_date(String create_time_date) {
            this.create_time_date = create_time_date;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getColumn_id() {
            return column_id;
        }

        public void setColumn_id(int column_id) {
            this.column_id = column_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFtitle() {
            return ftitle;
        }

        public void setFtitle(String ftitle) {
            this.ftitle = ftitle;
        }

        public int getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(int titlepic) {
            this.titlepic = titlepic;
        }

        public String getPost_time() {
            return post_time;
        }

        public void setPost_time(String post_time) {
            this.post_time = post_time;
        }

        public int getActual_browse_nums() {
            return actual_browse_nums;
        }

        public void setActual_browse_nums(int actual_browse_nums) {
            this.actual_browse_nums = actual_browse_nums;
        }

        public int getComment_nums() {
            return comment_nums;
        }

        public void setComment_nums(int comment_nums) {
            this.comment_nums = comment_nums;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTbname() {
            return tbname;
        }

        public void setTbname(String tbname) {
            this.tbname = tbname;
        }

        public String getColumns_name() {
            return columns_name;
        }

        public void setColumns_name(String columns_name) {
            this.columns_name = columns_name;
        }

        public String getTitle_pic_url() {
            return title_pic_url;
        }

        public void setTitle_pic_url(String title_pic_url) {
            this.title_pic_url = title_pic_url;
        }

        public ViceDataBean getVice_data() {
            return vice_data;
        }

        public void setVice_data(ViceDataBean vice_data) {
            this.vice_data = vice_data;
        }

        /**
         * Holds the entry's extra text fields; its id and column_id are separate copies, and
         * nothing keeps them equal to the outer entry's.
         */
        public static class ViceDataBean implements Serializable {

            private int id;
            private int column_id;
            private String smalltext;
            /**
             * Content is kept as one opaque string with no length limit or processing.
             */
            private String content;
            private String sort_desc;
            /**
             * A string, so any leading zeros or symbols in the number are kept as given.
             */
            private String mobile;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getColumn_id() {
                return column_id;
            }

            public void setColumn_id(int column_id) {
                this.column_id = column_id;
            }

            public String getSmalltext() {
                return smalltext;
            }

            public void setSmalltext(String smalltext) {
                this.smalltext = smalltext;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSort_desc() {
                return sort_desc;
            }

            public void setSort_desc(String sort_desc) {
                this.sort_desc = sort_desc;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                // Stores the value as given, without format checks.
                this.mobile = mobile;
            }
        }
    }
}
