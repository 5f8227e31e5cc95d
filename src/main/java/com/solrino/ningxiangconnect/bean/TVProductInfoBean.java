/*
 * Holds a list of TV product offerings, each with a name and price options. Each option gives a
 * price description, amount, month quantity and sku. amount and monthQty are Strings, so totals or
 * per-month prices need parsing first.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class TVProductInfoBean {
    private int ret;
    private List<DataBean> data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<PriceInfosBean> priceInfos;
        private String productOfferingName;

        public List<PriceInfosBean> getPriceInfos() {
            return priceInfos;
        }

        public String getProductOfferingName() {
            return productOfferingName;
        }

        public static class PriceInfosBean {
            private String priceDesc;
            private String amount;
            private String monthQty;
            /**
             * A String like the sku in TVPayParams, so a chosen option's value can be passed to
             * setSku unchanged.
             */
            private String sku;

            public String getPriceDesc() {
                return priceDesc;
            }

            public String getAmount() {
                return amount;
            }

            public String getMonthQty() {
                return monthQty;
            }

            public String getSku() {
                return sku;
            }
        }
    }
}
