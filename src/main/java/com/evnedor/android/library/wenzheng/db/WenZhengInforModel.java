/*
 * Plain data holder for one item as shown in lists and details: title, content, area, category,
 * author's real name, status, counts, picture and video links, and TabList with the units'
 * replies. WenZhengPresenterImpl asks ListCall for lists of these from GetPoliticsList.ashx. Every
 * value except TabList is a string with no parsing or checks. Unlike the deal and unit models it
 * is not Parcelable, so it cannot be put into an Intent as it is.
 */
package com.evnedor.android.library.wenzheng.db;

import com.evnedor.android.library.wenzheng.db.WenZhengAuthorRetyModel;
import java.util.List;

/**
 * 问政信息，TabList为各单位的答复
 */
public class WenZhengInforModel {

    private String Classify;
    /**
     * A count held as text; parse it before doing arithmetic, and expect null when the reply omits
     * it.
     */
    private String CommentCount;
    private String CreateTime;
    /**
     * Stored as a plain string; this class gives it no meaning as a flag or a number.
     */
    private String Follow;
    private String ID;
    private String PicUrl;
    private String PoliticsAreaName;
    private String PoliticsContent;
    private String PoliticsTitle;
    /**
     * ReadNo and ShareReadNo are counts held as text, like CommentCount.
     */
    private String ReadNo;
    private String ShareReadNo;
    /**
     * Raw status text; any meaning of its values is left to the code that reads it.
     */
    private String Status;
    /**
     * May be null when the reply carries no replies; getTabList returns this same list, so changes
     * made through it change the model.
     */
    private List<WenZhengAuthorRetyModel> TabList;
    private String UserRealName;
    private String VideoImageUrl;
    private String VideoUrl;

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String Classify) {
        this.Classify = Classify;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getFollow() {
        return Follow;
    }

    public void setFollow(String Follow) {
        this.Follow = Follow;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getPoliticsAreaName() {
        return PoliticsAreaName;
    }

    public void setPoliticsAreaName(String PoliticsAreaName) {
        this.PoliticsAreaName = PoliticsAreaName;
    }

    public String getPoliticsContent() {
        return PoliticsContent;
    }

    public void setPoliticsContent(String PoliticsContent) {
        this.PoliticsContent = PoliticsContent;
    }

    public String getPoliticsTitle() {
        return PoliticsTitle;
    }

    public void setPoliticsTitle(String PoliticsTitle) {
        this.PoliticsTitle = PoliticsTitle;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String ReadNo) {
        this.ReadNo = ReadNo;
    }

    public String getShareReadNo() {
        return ShareReadNo;
    }

    public void setShareReadNo(String ShareReadNo) {
        this.ShareReadNo = ShareReadNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public List<WenZhengAuthorRetyModel> getTabList() {
        return TabList;
    }

    public void setTabList(List<WenZhengAuthorRetyModel> TabList) {
        this.TabList = TabList;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String VideoImageUrl) {
        this.VideoImageUrl = VideoImageUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }
}
