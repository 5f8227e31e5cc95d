/*
 * Holds a TV customer lookup reply: ret, msg, and a DataBean with customer name and code, areaid,
 * city, balance and a list of products, each with a name and sku. balance is a String, so any
 * arithmetic needs parsing first.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class TVCustomerInfoBean {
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
        private String customerName;
        private String customerCode;
        private String areaid;
        private String city;
        private String balance;
        /**
         * TVPayParams keeps one productName and sku, so filling it from this data means picking
         * one entry of this list.
         */
        private List<ProductInfosBean> productInfos;

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public String getAreaid() {
            return areaid;
        }

        public String getCity() {
            return city;
        }

        public String getBalance() {
            return balance;
        }

        public List<ProductInfosBean> getProductInfos() {
            return productInfos;
        }

        public static class ProductInfosBean {
            private String productName;
            private String sku;

            public String getProductName() {
                return productName;
            }

            public String getSku() {
                return sku;
            }
        }
    }
}
