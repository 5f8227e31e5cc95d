/*
 * Plain data holder with no logic: a status part (error_code, reason, ret) and a result that
 * carries one page of DataBean entries plus paging counters. Each entry holds text fields,
 * coordinates, a distance and two string-to-string maps.
 */
package com.solrino.ningxiangconnect.activity.life.bean;

import java.util.HashMap;
import java.util.List;

public class OilBean {

    public String error_code;
    public String reason;
    public ResultBean result;
    public int ret;

    public static class ResultBean {

        public List<DataBean> data;
        public PageInfoBean pageInfoBean;

        public static class PageInfoBean {

            public int allpage;
            public int current;
            public int pnums;
        }

        public static class DataBean {

            public String address;
            public String area;
            public String areaname;
            public String brandname;
            public String discount;
            public double distance;
            public String exhaust;
            public String fwlsmc;
            public HashMap<String, String> gastprice;
            public String id;
            public double lat;
            public double lon;
            public String name;
            public String names;
            public String position;
            /**
             * Because these are HashMaps, they keep whatever keys the data carries, and get on an
             * absent key returns null.
             */
            public HashMap<String, String> price;
            public String type;

            public static class PriceBean {

                public String E0;
                public String E90;
                public String E93;
                public String E97;

            }

        }
    }
}
