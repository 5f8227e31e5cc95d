/*
 * Plain bean for one posting, filled through its setters. The replies are a List of
 * LiveCommentSubModel stored by reference, so the same list object is shared with whoever set or
 * read it.
 */
package com.evnedor.android.library.video.model;

import java.util.List;

/**
 * 图文直播的一条主持人发布：文字、图片或视频、点赞的人和网友回复
 */
public class LiveImageTextModel {

    private String ID;
    private String HostName;
    private String NewsLiveTitle;
    private String NewsLiveContent;
    /**
     * A String; nothing here defines or checks its possible values, so any branching on it happens
     * in callers.
     */
    private String NewsLiveType;
    private String PicUrl;
    private String MediaURL;
    private String CreateTime;
    /**
     * Both GoodUsers and GetGoodPoint are text, with no parsing here.
     */
    private String GoodUsers;
    private String GetGoodPoint;
    /**
     * Stays null until setCommentList runs, so callers iterating it must check for null first.
     */
    private List<LiveCommentSubModel> CommentList;

    /**
     * All fields start null.
     */
    public LiveImageTextModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String HostName) {
        this.HostName = HostName;
    }

    public String getNewsLiveTitle() {
        return NewsLiveTitle;
    }

    public void setNewsLiveTitle(String NewsLiveTitle) {
        this.NewsLiveTitle = NewsLiveTitle;
    }

    public String getNewsLiveContent() {
        return NewsLiveContent;
    }

    public void setNewsLiveContent(String NewsLiveContent) {
        this.NewsLiveContent = NewsLiveContent;
    }

    public String getNewsLiveType() {
        return NewsLiveType;
    }

    public void setNewsLiveType(String NewsLiveType) {
        this.NewsLiveType = NewsLiveType;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getMediaURL() {
        return MediaURL;
    }

    public void setMediaURL(String MediaURL) {
        this.MediaURL = MediaURL;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getGoodUsers() {
        return GoodUsers;
    }

    public void setGoodUsers(String GoodUsers) {
        this.GoodUsers = GoodUsers;
    }

    public String getGetGoodPoint() {
        return GetGoodPoint;
    }

    public void setGetGoodPoint(String GetGoodPoint) {
        this.GetGoodPoint = GetGoodPoint;
    }

    public List<LiveCommentSubModel> getCommentList() {
        // Returns the stored list itself, not a copy; adding to it or clearing it changes this
        // object.
        return CommentList;
    }

    public void setCommentList(List<LiveCommentSubModel> CommentList) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getCommentList.
        this.CommentList = CommentList;
    }

}
