/*
 * Exposes only getters for its int Code and its Description.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class BusinessInfoBean {

    private int Code;
    private String Description;

    public int getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

}
