/*
 * Three public strings, name, iconUrl and relatedUrl, all null by default.
 */
package com.solrino.ningxiangconnect.bean;

public class MyServiceBean {
    public String name;
    public String iconUrl;
    public String relatedUrl;
}
