/*
 * Plain data holder for one unit's reply to an item: its text, time, picture and video links,
 * satisfaction and support values, the replying department, and whether the current user liked it.
 * Every field except the like flag is an unchecked string, so empty or null values pass straight
 * through to callers.
 */
package com.evnedor.android.library.wenzheng.db;


/**
 * 单位对问政的答复
 */
public class WenZhengAuthorRetyModel {

    private String ID;
    /**
     * A primitive boolean, so a missing value reads as false rather than null.
     */
    private boolean IsZan;
    private String ReplyContent;
    private String ReplyPicUrl;
    private String ReplyTime;
    private String ReplyVideoImageUrl;
    private String ReplyVideoUrl;
    private String SatisfactionDegree;
    /**
     * Held as text like SatisfactionDegree; callers parse it and should expect null.
     */
    private String SupportNum;
    private String ReplyDepartName;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Named getIsZan, while WenZhengCommentModel exposes its like flag as isZan, so the two flags
     * are read under different names.
     */
    public boolean getIsZan() {
        return IsZan;
    }

    public void setIsZan(boolean IsZan) {
        this.IsZan = IsZan;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String ReplyContent) {
        this.ReplyContent = ReplyContent;
    }

    public String getReplyPicUrl() {
        return ReplyPicUrl;
    }

    public void setReplyPicUrl(String ReplyPicUrl) {
        this.ReplyPicUrl = ReplyPicUrl;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(String ReplyTime) {
        this.ReplyTime = ReplyTime;
    }

    public String getReplyVideoImageUrl() {
        return ReplyVideoImageUrl;
    }

    public void setReplyVideoImageUrl(String ReplyVideoImageUrl) {
        this.ReplyVideoImageUrl = ReplyVideoImageUrl;
    }

    public String getReplyVideoUrl() {
        return ReplyVideoUrl;
    }

    public void setReplyVideoUrl(String ReplyVideoUrl) {
        this.ReplyVideoUrl = ReplyVideoUrl;
    }

    public String getSatisfactionDegree() {
        return SatisfactionDegree;
    }

    public void setSatisfactionDegree(String SatisfactionDegree) {
        this.SatisfactionDegree = SatisfactionDegree;
    }

    public String getSupportNum() {
        return SupportNum;
    }

    public void setSupportNum(String SupportNum) {
        this.SupportNum = SupportNum;
    }

    public String getReplyDepartName() {
        return ReplyDepartName;
    }

    public void setReplyDepartName(String ReplyDepartName) {
        this.ReplyDepartName = ReplyDepartName;
    }
}
