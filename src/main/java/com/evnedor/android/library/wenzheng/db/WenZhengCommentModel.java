/*
 * Plain data holder for one user comment: its id, text, creation time, author name, a GetGoodPoint
 * value kept as a string, and Zan, whether the current user has liked it.
 */
package com.evnedor.android.library.wenzheng.db;


/**
 * 网友对问政的评论
 */
public class WenZhengCommentModel {

    private String GetGoodPoint;
    private String ID;
    /**
     * A primitive, so an absent value reads as false; nothing in this class changes it after a
     * like, so callers update it with setZan.
     */
    private boolean Zan;
    private String ContentDescription;
    private String CreateTime;
    private String UserName;

    public String getGetGoodPoint() {
        return GetGoodPoint;
    }

    public void setGetGoodPoint(String GetGoodPoint) {
        this.GetGoodPoint = GetGoodPoint;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isZan() {
        return Zan;
    }

    public void setZan(boolean Zan) {
        this.Zan = Zan;
    }

    public String getContentDescription() {
        return ContentDescription;
    }

    public void setContentDescription(String ContentDescription) {
        this.ContentDescription = ContentDescription;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
