/*
 * Reply listing tour categories: status ret and a list of entries, each with a name, an id and a
 * total count, read only through getters.
 */
package com.solrino.ningxiangconnect.activity.tour.bean;

import java.util.List;

public class TourTypeBean {
    private int ret;
    private List<DataBean> data;

    public int getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int total;
        private int id;

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }

        public int getId() {
            return id;
        }
    }
}
