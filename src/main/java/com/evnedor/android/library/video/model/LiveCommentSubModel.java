/*
 * Plain bean of three nullable String fields with getter/setter pairs; LiveImageTextModel holds a
 * list of these.
 */
package com.evnedor.android.library.video.model;

/**
 * 图文直播一条发布下的网友回复
 */
public class LiveCommentSubModel {

    private String ID;
    private String NickName;
    private String CommentContent;

    /**
     * Leaves all fields null; values arrive only through the setters.
     */
    public LiveCommentSubModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

}
