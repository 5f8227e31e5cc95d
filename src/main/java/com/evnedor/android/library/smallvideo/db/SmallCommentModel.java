/*
 * A plain bean for one comment, filled from the comment-list reply by binding JSON keys to its
 * setters. Replies use the same type, so a comment's Replys can hold further replies of the same
 * shape. Every field stays null or false until a setter runs, because the constructor sets
 * nothing.
 */
package com.evnedor.android.library.smallvideo.db;

import java.util.List;

/**
 * 小视频的一条评论（含回复列表）
 */
public class SmallCommentModel {

    private String ID;
    private String UserNickName;
    private String UserIcon;
    private String CreateTime;
    private String CommentContent;
    /**
     * The like count arrives as a string; parse it before any arithmetic, and expect null when the
     * key is absent.
     */
    private String GoodPoint;
    /**
     * Null, not an empty list, when the reply has no Replys key, so check for null before
     * iterating.
     */
    private List<SmallCommentModel> Replys;
    /**
     * Starts false; the setter and isZan are the only ways to change or read it.
     */
    private boolean zan;

    public SmallCommentModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String GoodPoint) {
        this.GoodPoint = GoodPoint;
    }

    public List<SmallCommentModel> getReplys() {
        return Replys;
    }

    public void setReplys(List<SmallCommentModel> Replys) {
        this.Replys = Replys;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }

}
