/*
 * Plain bean holding an organisation unit Guid and String paging values. Unlike most classes in
 * this package it extends nothing, so it is a standalone holder. Its setters store values
 * unchecked, and each field stays null until set.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

public class ReservationDepRequest {
    private String OUGuid;//机构单位Guid
    private String CurrentPageIndex;//当前页码：从1开始
    private String PageSize;//页面显示行数

    public String getOUGuid() {
        return OUGuid;
    }

    public void setOUGuid(String OUGuid) {
        this.OUGuid = OUGuid;
    }

    public String getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public void setCurrentPageIndex(String currentPageIndex) {
        CurrentPageIndex = currentPageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }
}
