/*
 * Carries one info entry as sixteen strings, including its title, content, times, reply fields,
 * picture and video URLs, and flags such as IsNoName and IsReply that are kept as text rather than
 * booleans. It implements Parcelable so one entry can be handed to another screen: writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 问政信息（可经Intent传递）
 */
public class PoliticsInfoModel implements Parcelable {

    /**
     * Every field is a string, times included; no parsing or formatting happens in this class, so
     * any date or number handling is up to the reader.
     */
    private String AuditTime;
    private String CreateTime;
    private String ID;
    /**
     * Flags are stored as text, so a check must compare strings; an unset flag is null, not false.
     */
    private String IsNoName;
    private String IsReply;
    private String PicUrl;
    private String PoliticsContent;
    private String PoliticsTitle;
    private String PoliticsTypeCombine;
    /**
     * Progress is also text, kept exactly as received.
     */
    private String Progress;
    private String Reply;
    private String ReplyDepartment;
    private String ReplyTime;
    private String UserRealName;
    private String VideoImageUrl;
    private String VideoUrl;

    /**
     * No-argument constructor for filling an instance through setters; every field starts as null.
     */
    public PoliticsInfoModel() {
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getIsNoName() {
        return IsNoName;
    }

    public void setIsNoName(String IsNoName) {
        this.IsNoName = IsNoName;
    }

    public String getIsReply() {
        return IsReply;
    }

    public void setIsReply(String IsReply) {
        this.IsReply = IsReply;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getPoliticsContent() {
        return PoliticsContent;
    }

    public void setPoliticsContent(String PoliticsContent) {
        this.PoliticsContent = PoliticsContent;
    }

    public String getPoliticsTitle() {
        return PoliticsTitle;
    }

    public void setPoliticsTitle(String PoliticsTitle) {
        this.PoliticsTitle = PoliticsTitle;
    }

    public String getPoliticsTypeCombine() {
        return PoliticsTypeCombine;
    }

    public void setPoliticsTypeCombine(String PoliticsTypeCombine) {
        this.PoliticsTypeCombine = PoliticsTypeCombine;
    }

    public String getProgress() {
        return Progress;
    }

    public void setProgress(String Progress) {
        this.Progress = Progress;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String Reply) {
        this.Reply = Reply;
    }

    public String getReplyDepartment() {
        return ReplyDepartment;
    }

    public void setReplyDepartment(String ReplyDepartment) {
        this.ReplyDepartment = ReplyDepartment;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(String ReplyTime) {
        this.ReplyTime = ReplyTime;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String VideoImageUrl) {
        this.VideoImageUrl = VideoImageUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    /**
     * Reads sixteen strings in the exact order writeToParcel writes them, from AuditTime through
     * VideoUrl. For example, if a new field were written after ID but not read here, IsNoName
     * would receive the new value, IsReply would receive the IsNoName value, and so on down to
     * VideoUrl receiving the VideoImageUrl value, with the last written string never read.
     */
    protected PoliticsInfoModel(Parcel in) {
        AuditTime = in.readString();
        CreateTime = in.readString();
        ID = in.readString();
        IsNoName = in.readString();
        IsReply = in.readString();
        PicUrl = in.readString();
        PoliticsContent = in.readString();
        PoliticsTitle = in.readString();
        PoliticsTypeCombine = in.readString();
        Progress = in.readString();
        Reply = in.readString();
        ReplyDepartment = in.readString();
        ReplyTime = in.readString();
        UserRealName = in.readString();
        VideoImageUrl = in.readString();
        VideoUrl = in.readString();
    }

    /**
     * Writes each field with writeString, which also accepts null, so a model with unset fields
     * still round-trips with those fields null; the flags argument is ignored because only strings
     * are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AuditTime);
        dest.writeString(CreateTime);
        dest.writeString(ID);
        dest.writeString(IsNoName);
        dest.writeString(IsReply);
        dest.writeString(PicUrl);
        dest.writeString(PoliticsContent);
        dest.writeString(PoliticsTitle);
        dest.writeString(PoliticsTypeCombine);
        dest.writeString(Progress);
        dest.writeString(Reply);
        dest.writeString(ReplyDepartment);
        dest.writeString(ReplyTime);
        dest.writeString(UserRealName);
        dest.writeString(VideoImageUrl);
        dest.writeString(VideoUrl);
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android looks it up by this exact name when
     * unparceling, and newArray returns an array whose slots are all null.
     */
    public static final Creator<PoliticsInfoModel> CREATOR = new Creator<PoliticsInfoModel>() {
        @Override
        public PoliticsInfoModel createFromParcel(Parcel in) {
            return new PoliticsInfoModel(in);
        }

        @Override
        public PoliticsInfoModel[] newArray(int size) {
            return new PoliticsInfoModel[size];
        }
    };
}
