/*
 * Serializable bundle describing shareable content: a display title, an info title, a URL, an
 * introduction, an icon URL and a login-required flag. Each field has a plain getter and setter
 * with no checks. The string fields start as null, while needLogin starts at 0.
 */
package com.solrino.ningxiangconnect.model;

import java.io.Serializable;

public class ShareableInformationModel implements Serializable {
    private String showTitle;
    private String infoTitle;
    private String infoUrl;
    private String infoIntroduce;
    private String infoIconUrl;
    private int needLogin=0;

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getInfoIntroduce() {
        return infoIntroduce;
    }

    public void setInfoIntroduce(String infoIntroduce) {
        this.infoIntroduce = infoIntroduce;
    }

    public String getInfoIconUrl() {
        return infoIconUrl;
    }

    public void setInfoIconUrl(String infoIconUrl) {
        this.infoIconUrl = infoIconUrl;
    }

    /**
     * Despite the is prefix, returns the int flag rather than a boolean; it is 0 unless
     * setNeedLogin stored another value.
     */
    public int isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }
}
