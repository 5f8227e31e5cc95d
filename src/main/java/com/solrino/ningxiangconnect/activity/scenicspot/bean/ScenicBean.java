/*
 * Holds one parsed page of scenic spots: ret and msg wrap a list and page_count. Each entry has a
 * picture and a video URL, a name, a double price, a consumption count, a float star rating, text
 * labels and an int id.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.util.List;

public class ScenicBean {
    private int ret;
    private DataBean data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * The number of pages; paging past it asks for a page that does not exist.
         */
        private int page_count;

        public List<ListBean> getList() {
            return list;
        }

        public int getPage_count() {
            return page_count;
        }

        public static class ListBean {
            private String pic_url;
            private String name;
            /**
             * A double, so format it before display, for example to two decimals.
             */
            private double price;
            private int consumption_number;
            private float star;
            private String video_url;
            private List<String> label;
            private int id;

            public String getPic_url() {
                return pic_url;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public int getConsumption_number() {
                return consumption_number;
            }

            public float getStar() {
                return star;
            }

            public String getVideo_url() {
                return video_url;
            }

            public List<String> getLabel() {
                return label;
            }

            public int getId() {
                return id;
            }
        }
    }
}
