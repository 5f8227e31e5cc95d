/*
 * Plain holder for one comment on a road condition: its text, time, counter, author details, a Zan
 * flag and its replies as a list of TrafficCommentSubModel.
 */
package com.evnedor.android.library.modules.model;

import com.evnedor.android.library.modules.model.TrafficCommentSubModel;
import java.util.List;

/**
 * 路况评论，回复在LiveCommentSub中
 */
public class TrafficCommentModel {

    private String CommentContent;
    private String CommentTime;
    /**
     * GetGoodPoint is kept as a string, so any counting needs parsing by the caller.
     */
    private String GetGoodPoint;
    private String ID;
    /**
     * The replies stay null until set; the getter returns this same list, so adding to it changes
     * the model.
     */
    private List<TrafficCommentSubModel> LiveCommentSub;
    private String UserLOGO;
    private String UserNickName;
    /**
     * Unlike the string fields, Zan is a primitive boolean and defaults to false when never set;
     * its getter is isZan.
     */
    private boolean Zan;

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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public List<TrafficCommentSubModel> getLiveCommentSub() {
        return LiveCommentSub;
    }

    public void setLiveCommentSub(List<TrafficCommentSubModel> LiveCommentSub) {
        this.LiveCommentSub = LiveCommentSub;
    }

    public String getUserLOGO() {
        return UserLOGO;
    }

    public void setUserLOGO(String UserLOGO) {
        this.UserLOGO = UserLOGO;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public boolean isZan() {
        return Zan;
    }

    public void setZan(boolean Zan) {
        this.Zan = Zan;
    }
}
