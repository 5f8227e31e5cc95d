/*
 * Carries everything shown for one activity's detail: descriptive text, quota and price values,
 * contact, location, video links, the publishing account and a list of related activities. Every
 * scalar value is kept as a String, so callers parse numbers and coordinates themselves. Getters
 * return the stored references directly, and every field stays null until it is set.
 */
package com.evnedor.android.library.subscription.db;

import java.util.List;

/**
 * 活动详情
 */
public class HdDetailModel {

    private String ID;
    private String ActivityName;
    private String ActivityLogo;
    private String ActivityTime;
    private String ActiveAddress;
    private String ActivityQuota;
    private String ActivityPaymentQuota;
    /**
     * COUNT, like the quota fields, is a String; a numeric comparison needs Integer.parseInt,
     * which throws on null or non-digit text.
     */
    private String COUNT;
    /**
     * Money is kept as the text received; turning it into a number is left to the reader.
     */
    private String Money;
    private String Contact;
    private String ReMark;
    /**
     * Latitude and Longitude are also strings; both must be parsed, for example with
     * Double.parseDouble, before they can be used as coordinates.
     */
    private String Latitude;
    private String Longitude;
    private String VideoUrl;
    private String VideoImageUrl;
    /**
     * Holds one ResUnitListBean rather than a list; it is the same type DetailApiService returns.
     */
    private ResUnitListBean ResUnitList;
    /**
     * Nested activities use the same HudongModel type as HdApiService's list items.
     */
    private List<HudongModel> ProspectiveActivityList;

    /**
     * The no-argument constructor lets a JSON binder create an empty instance before calling the
     * setters.
     */
    public HdDetailModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }

    public String getActivityLogo() {
        return ActivityLogo;
    }

    public void setActivityLogo(String ActivityLogo) {
        this.ActivityLogo = ActivityLogo;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

    public void setActivityTime(String ActivityTime) {
        this.ActivityTime = ActivityTime;
    }

    public String getActiveAddress() {
        return ActiveAddress;
    }

    public void setActiveAddress(String ActiveAddress) {
        this.ActiveAddress = ActiveAddress;
    }

    public String getActivityQuota() {
        return ActivityQuota;
    }

    public void setActivityQuota(String ActivityQuota) {
        this.ActivityQuota = ActivityQuota;
    }

    public String getActivityPaymentQuota() {
        return ActivityPaymentQuota;
    }

    public void setActivityPaymentQuota(String ActivityPaymentQuota) {
        this.ActivityPaymentQuota = ActivityPaymentQuota;
    }

    public String getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String VideoImageUrl) {
        this.VideoImageUrl = VideoImageUrl;
    }

    public ResUnitListBean getResUnitList() {
        return ResUnitList;
    }

    public void setResUnitList(ResUnitListBean ResUnitList) {
        this.ResUnitList = ResUnitList;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this model; it is null
     * when the reply had no such list.
     */
    public List<HudongModel> getProspectiveActivityList() {
        return ProspectiveActivityList;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setProspectiveActivityList(List<HudongModel> ProspectiveActivityList) {
        this.ProspectiveActivityList = ProspectiveActivityList;
    }

}
