/*
 * imgUrl, departName, departNumber and OUGUID are public fields. firstLetter is private and has a
 * setter, so the grouping letter is assigned after the object is created.
 */
package com.solrino.ningxiangconnect.bean;

/**
 * One department of the appointment department list, with the index letter it is grouped under.
 */
public class GovAppointDepartBean {
    public String imgUrl;
    public String departName;
    public String departNumber;
    public String OUGUID;
    private String firstLetter;

    public String getDepartName() {
        return departName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
