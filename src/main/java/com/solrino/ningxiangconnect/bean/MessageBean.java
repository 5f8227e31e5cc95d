/*
 * Holds ret, listCount and a ListBean list that is null until assigned; isRead (int) and is_read
 * (boolean) are independent fields.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class MessageBean {

    public int ret;
    public int listCount;
    public List<ListBean> list;

    public static class ListBean {
        public boolean isSelected;

        public int id;
        public int customerId;
        public String content;
        public String title;
        public String create_time;
        public int isRead;
        public boolean is_read;


    }
}
