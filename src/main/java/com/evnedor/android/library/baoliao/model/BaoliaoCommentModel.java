/*
 * Holds one comment as parsed from the comment list reply. Its replies are nested in SubList as
 * models of the same type, so a reply can itself carry replies.
 */
package com.evnedor.android.library.baoliao.model;

import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import java.util.List;

/**
 * 爆料评论，回复在subList中
 */
public class BaoliaoCommentModel {

    private String CommentContent;
    private String CommentTime;
    /**
     * Stored as the raw text from the reply; nothing here converts it to a number.
     */
    private String GetGoodPoint;
    private String ID;
    /**
     * This stays null when the reply has no SubList field, so check it before iterating.
     */
    private List<BaoliaoCommentModel> SubList;
    private String UserIcon;
    private String UserName;
    private String UserNickName;
    /**
     * Both flags are false until set, including when the reply omits them.
     */
    private boolean ExpandAllSubList;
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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this comment.
     */
    public List<BaoliaoCommentModel> getSubList() {
        return SubList;
    }

    public void setSubList(List<BaoliaoCommentModel> SubList) {
        this.SubList = SubList;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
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

    public boolean isExpandAllSubList() {
        return ExpandAllSubList;
    }

    public void setExpandAllSubList(boolean ExpandAllSubList) {
        this.ExpandAllSubList = ExpandAllSubList;
    }

    public boolean isGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(boolean GoodPoint) {
        this.GoodPoint = GoodPoint;
    }
}
