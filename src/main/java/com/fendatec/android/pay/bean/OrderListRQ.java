/*
 * Filled through setters and then sent as JSON by ApiClient.queryOrderList. Gson uses the field
 * names as JSON keys, and SignedRQ signs under those same keys, so renaming a field changes both
 * the request and its signature.
 */
package com.fendatec.android.pay.bean;

/**
 * Query for one page (10 rows from offset) of a user's orders between two times.
 */
public class OrderListRQ extends SignedRQ {
    private String app_id;
    private String user_id;
    private String agent_code;
    private String begin_date;
    private String end_date;
    /**
     * An int is always serialized, so offset 0 is sent and signed as "0". It is not skipped the
     * way an empty string is.
     */
    private int offset;
    private String sign_type;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAgent_code(String agent_code) {
        this.agent_code = agent_code;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    @Override
    public String toString() {
        return "OrderListRQ{app_id=" + app_id + ", user_id=" + user_id + ", agent_code=" + agent_code
                + ", begin_date=" + begin_date + ", end_date=" + end_date + ", offset=" + offset + "}";
    }
}
