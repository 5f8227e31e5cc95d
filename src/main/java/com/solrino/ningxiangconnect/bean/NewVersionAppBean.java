/*
 * Holds a version check reply with no nested data: type, versionCode and versionContent as
 * Strings, a url, and ret and msg.
 */
package com.solrino.ningxiangconnect.bean;

public class NewVersionAppBean {
    private int type;
    private String versionCode;
    private String versionContent;
    private String url;
    private int ret;
    private String msg;

    public int getType() {
        return type;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getUrl() {
        return url;
    }

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
