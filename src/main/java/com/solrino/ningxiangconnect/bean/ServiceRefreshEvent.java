/*
 * Carries three ints, refreshType, groupId and serviceId, set together by the full constructor or
 * one at a time by setters.
 */
package com.solrino.ningxiangconnect.bean;

public class ServiceRefreshEvent {
    /**
     * 服务刷新类型
     */
    private int refreshType;

    /**
     * 组ID
     */
    private int groupId;
    /**
     * 服务ID
     */
    private int serviceId;


    /**
     * Leaves all three values at 0 until setters are called.
     */
    public ServiceRefreshEvent() {
    }

    /**
     * Stores the arguments as given, with no range checks.
     */
    public ServiceRefreshEvent(int refreshType, int groupId, int serviceId) {
        this.refreshType = refreshType;
        this.groupId = groupId;
        this.serviceId = serviceId;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }
}
