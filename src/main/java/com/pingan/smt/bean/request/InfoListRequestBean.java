/*
 * Paging values are kept as strings, so callers format the numbers themselves.
 */
package com.pingan.smt.bean.request;

/**
 * The body of the info list request: page number, info type and page size, each as text.
 */
public class InfoListRequestBean {
    public String pageNum;
    public String type;
    public String pageSize;
}
