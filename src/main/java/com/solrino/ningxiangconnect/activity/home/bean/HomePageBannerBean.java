/*
 * Flat record of one banner: a ret status plus picture, icon and link URLs, a title and an
 * introduce text. Every value is read-only, and ret reads 0 when unset.
 */
package com.solrino.ningxiangconnect.activity.home.bean;

public class HomePageBannerBean {
    private int ret;
    private String picUrl;
    private String title;
    private String url;
    private String icoUrl;
    private String introduce;

    public int getRet() {
        return ret;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public String getIntroduce() {
        return introduce;
    }
}
