/*
 * Plain holder for one reply under a road-condition comment: content, time, logo URL and the
 * replier's nickname, all strings.
 */
package com.evnedor.android.library.modules.model;


/**
 * 路况评论的回复
 */
public class TrafficCommentSubModel {

    private String CommentContent;
    private String CommentTime;
    private String UserLOGO;
    /**
     * Named UserSubNickName here while the parent comment uses UserNickName, so code reading both
     * classes needs two different accessors.
     */
    private String UserSubNickName;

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

    public String getUserLOGO() {
        return UserLOGO;
    }

    public void setUserLOGO(String UserLOGO) {
        this.UserLOGO = UserLOGO;
    }

    public String getUserSubNickName() {
        return UserSubNickName;
    }

    public void setUserSubNickName(String UserSubNickName) {
        this.UserSubNickName = UserSubNickName;
    }
}
