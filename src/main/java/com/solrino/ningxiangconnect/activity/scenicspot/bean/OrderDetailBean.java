/*
 * Holds a parsed response for one order: ret and msg wrap a block with the goods and show, the
 * visit date, quantity and total price, contact and credential details, refund and payment values,
 * the scenic spot it belongs to, and status and expiry numbers. Every value is read-only through
 * its getter.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

public class OrderDetailBean {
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
        private String goods_name;
        private String occ_date;
        private int amount;
        /**
         * A binary double, so sums and comparisons may carry rounding error; format it, for
         * example to two decimals, before display.
         */
        private double total_price;
        private String code;
        private String link_name;
        private String credential_number;
        private String link_mobile;
        private String remark;
        /**
         * refund_type, credential_type, status and pay_type are int codes kept as received; this
         * class gives them no meaning.
         */
        private int refund_type;
        private String show_name;
        private String show_time;
        private String picUrl;
        private int consumption_number;
        private String scenic_name;
        private float scenic_star;
        private int scenic_id;
        /**
         * The order id is a long while scenic_id is an int; keep it long when passing it on, since
         * narrowing would cut large ids.
         */
        private long id;
        private int credential_type;
        private String goods_code;
        /**
         * The same int expiryTime that CheckOrderBean carries.
         */
        private int expiryTime;
        private int status;
        private int pay_type;
        /**
         * Kept as text and not parsed into a date.
         */
        private String pay_time;

        public String getGoods_name() {
            return goods_name;
        }

        public String getOcc_date() {
            return occ_date;
        }

        public int getAmount() {
            return amount;
        }

        public double getTotal_price() {
            return total_price;
        }

        public String getCode() {
            return code;
        }

        public String getLink_name() {
            return link_name;
        }

        public String getCredential_number() {
            return credential_number;
        }

        public String getLink_mobile() {
            return link_mobile;
        }

        public String getRemark() {
            return remark;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public String getShow_name() {
            return show_name;
        }

        public String getShow_time() {
            return show_time;
        }

        public String getPicUrl() {
            return picUrl;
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

        public int getScenic_id() {
            return scenic_id;
        }

        public long getId() {
            return id;
        }

        public int getCredential_type() {
            return credential_type;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public int getExpiryTime() {
            return expiryTime;
        }

        public int getStatus() {
            return status;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
