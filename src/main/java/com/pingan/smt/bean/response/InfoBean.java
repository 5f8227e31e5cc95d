/*
 * Public fields, with id identifying the item alongside its title and url.
 */
package com.pingan.smt.bean.response;

/**
 * One item of the info management list: its title and the page it opens.
 */
public class InfoBean {
    public String id;
    public String title;
    public String url;
}
