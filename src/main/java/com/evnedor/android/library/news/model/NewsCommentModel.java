/*
 * Models one comment and, through SubList, its replies with the same type, so a thread nests as
 * deep as the data does. Server fields are strings. goodPoint and expandAllSubList are plain
 * booleans that start false and change only through their setters, never from the comment's string
 * fields.
 */
package com.evnedor.android.library.news.model;

import java.util.List;

/**
 * 新闻评论（含回复列表）
 */
public class NewsCommentModel {

    private String ID;
    private String UserName;
    private String UserNickName;
    private String UserIcon;
    private String CommentContent;
    private String CommentTime;
    /**
     * Like count as text from the server; nothing here keeps it in step with goodPoint.
     */
    private String GetGoodPoint;
    /**
     * Replies; null when nothing sets it, since the field has no initial list.
     */
    private List<NewsCommentModel> SubList;
    /**
     * Like flag kept apart from the like count; false by default.
     */
    private boolean goodPoint;
    /**
     * Display toggle for the reply list; false by default and not part of the server data.
     */
    private boolean expandAllSubList;

    public NewsCommentModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String CommentTime) {
        this.CommentTime = CommentTime;
    }

    public String getGetGoodPoint() {
        return GetGoodPoint;
    }

    public void setGetGoodPoint(String GetGoodPoint) {
        this.GetGoodPoint = GetGoodPoint;
    }

    public List<NewsCommentModel> getSubList() {
        return SubList;
    }

    public void setSubList(List<NewsCommentModel> SubList) {
        this.SubList = SubList;
    }

    public boolean isGoodPoint() {
        return goodPoint;
    }

    public void setGoodPoint(boolean goodPoint) {
        this.goodPoint = goodPoint;
    }

    public boolean isExpandAllSubList() {
        return expandAllSubList;
    }

    public void setExpandAllSubList(boolean expandAllSubList) {
        this.expandAllSubList = expandAllSubList;
    }

}
