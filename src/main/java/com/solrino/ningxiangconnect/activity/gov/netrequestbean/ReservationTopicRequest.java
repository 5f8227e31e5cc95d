/*
 * Standalone bean, not a CommonRequest subclass, holding the same four values as
 * AffairTaskRequest.ParasBean: applicant type, applicant Guid and String paging fields. All are
 * null until their setters run.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

/**
 * 预约办理获取事项点
 */
public class ReservationTopicRequest{

    /**
     * ApplyerType : 1
     * CurrentPageIndex : 1
     * PageSize : 10
     */

    private String ApplyerType;//显示个人/法人的任务：1-个人；2-法人	String
    private String ItemValue;//个人/法人Guid	String
    private String CurrentPageIndex;//当前页码：从1开始	String
    private String PageSize;//页面显示行数	String

    public String getApplyerType() {
        return ApplyerType;
    }

    /**
     * The setter parameters reuse the capitalised field names, so each assignment needs this. to
     * reach the field instead of the parameter.
     */
    public void setApplyerType(String ApplyerType) {
        this.ApplyerType = ApplyerType;
    }

    public String getItemValue() {
        return ItemValue;
    }

    public void setItemValue(String ItemValue) {
        this.ItemValue = ItemValue;
    }

    public String getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public void setCurrentPageIndex(String CurrentPageIndex) {
        this.CurrentPageIndex = CurrentPageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }
}
