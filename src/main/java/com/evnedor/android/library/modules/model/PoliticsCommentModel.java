/*
 * Holds one comment on a politics item as five strings and one boolean behind plain getters and
 * setters, with no checks between them.
 */
package com.evnedor.android.library.modules.model;


/**
 * 问政评论
 */
public class PoliticsCommentModel {

    private String CommentContent;
    private String CommentTime;
    /**
     * A string, separate from the boolean GoodPoint; nothing here keeps the two consistent.
     */
    private String GetGoodPoint;
    private String UserIcon;
    private String UserNickName;
    /**
     * Defaults to false until set.
     */
    private boolean GoodPoint;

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

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    /**
     * The is prefix makes this property goodPoint under bean naming, while the string field's
     * getter maps to getGoodPoint, so the two never clash.
     */
    public boolean isGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(boolean GoodPoint) {
        this.GoodPoint = GoodPoint;
    }
}
