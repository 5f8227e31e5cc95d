/*
 * Holds a parsed order list response: ret and msg wrap a block with status entries and one page of
 * orders. Each status entry has a name, a count and an id. Each order row carries most of the
 * names and types of OrderDetailBean.DataBean, without its remark, show name, refund, payment and
 * expiry values, and page_count gives how many pages exist.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.util.List;

public class OrderListBean {
    private int ret;
    private DataBeanX data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The X suffix only keeps this wrapper apart from the inner DataBean.
     */
    public static class DataBeanX {
        private List<StatusBean> status;
        private DataBean data;

        public List<StatusBean> getStatus() {
            return status;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<ListBean> list;
            /**
             * The number of pages; a caller asking for page n can stop loading more once n reaches
             * it.
             */
            private int page_count;

            public List<ListBean> getList() {
                return list;
            }

            public int getPage_count() {
                return page_count;
            }

            /**
             * Shares no type with OrderDetailBean.DataBean, so code that shows both must read each
             * class on its own.
             */
            public static class ListBean {
                private String goods_name;
                private String picUrl;
                private int amount;
                /**
                 * A double, so format it for display, for example to two decimals.
                 */
                private double total_price;
                private int status;
                private int scenic_id;
                /**
                 * A long; keep it long when passing it on, since narrowing to int would cut large
                 * ids.
                 */
                private long id;
                private String code;
                private String credential_number;
                private int credential_type;
                private String goods_code;
                private String link_mobile;
                private String link_name;
                private String show_time;
                private String occ_date;
                private int consumption_number;
                private String scenic_name;
                private float scenic_star;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public int getAmount() {
                    return amount;
                }

                public double getTotal_price() {
                    return total_price;
                }

                public int getStatus() {
                    return status;
                }

                public int getScenic_id() {
                    return scenic_id;
                }

                public long getId() {
                    return id;
                }

                public String getCode() {
                    return code;
                }

                public String getCredential_number() {
                    return credential_number;
                }

                public int getCredential_type() {
                    return credential_type;
                }

                public String getGoods_code() {
                    return goods_code;
                }

                public String getLink_mobile() {
                    return link_mobile;
                }

                public String getLink_name() {
                    return link_name;
                }

                public String getShow_time() {
                    return show_time;
                }

                public String getOcc_date() {
                    return occ_date;
                }

                public int getConsumption_number() {
                    return consumption_number;
                }

                public String getScenic_name() {
                    return scenic_name;
                }

                public float getScenic_star() {
                    return scenic_star;
                }
            }
        }

        /**
         * Gives a name, an int amount and an id sent as a String, while each order row's status is
         * an int.
         */
        public static class StatusBean {
            private String name;
            private int amount;
            private String id;

            public String getName() {
                return name;
            }

            public int getAmount() {
                return amount;
            }

            public String getId() {
                return id;
            }
        }
    }
}
