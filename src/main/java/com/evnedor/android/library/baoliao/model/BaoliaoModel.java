/*
 * Carries one baoliao as parsed from the list replies and lets it travel between screens as a
 * Parcelable. Every field is a String, including those named like flags or counts, so readers
 * parse them as needed. Identity rests on ID alone, which both equals and hashCode use. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.evnedor.android.library.baoliao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 爆料内容（可经Intent传递）
 */
public class BaoliaoModel implements Parcelable {

    /**
     * Only the setters below are filled by the JSON conversion, and only these fields are
     * parceled. A new field therefore needs a setter plus a matching read and write.
     */
    private String AuditStatus;
    private String ClassName;
    private String CreateTime;
    private String GoodPoint;
    private String ID;
    private String IsAccept;
    private String IsComment;
    private String IsExsitPoint;
    private String PicSmallUrl;
    private String PicUrl;
    private String RevelationContent;
    private String RevelationTitle;
    private String UserIcon;
    private String UserNickName;
    private String UserPhone;
    private String VideoImageUrl;
    private String VideoUrl;
    private String CommentCount;

    /**
     * The JSON conversion instantiates the model through this no-argument constructor before
     * calling the setters.
     */
    public BaoliaoModel() {
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String GoodPoint) {
        this.GoodPoint = GoodPoint;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getIsAccept() {
        return IsAccept;
    }

    public void setIsAccept(String IsAccept) {
        this.IsAccept = IsAccept;
    }

    public String getIsComment() {
        return IsComment;
    }

    public void setIsComment(String IsComment) {
        this.IsComment = IsComment;
    }

    public String getIsExsitPoint() {
        return IsExsitPoint;
    }

    public void setIsExsitPoint(String IsExsitPoint) {
        this.IsExsitPoint = IsExsitPoint;
    }

    public String getPicSmallUrl() {
        return PicSmallUrl;
    }

    public void setPicSmallUrl(String PicSmallUrl) {
        this.PicSmallUrl = PicSmallUrl;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getRevelationContent() {
        return RevelationContent;
    }

    public void setRevelationContent(String RevelationContent) {
        this.RevelationContent = RevelationContent;
    }

    public String getRevelationTitle() {
        return RevelationTitle;
    }

    public void setRevelationTitle(String RevelationTitle) {
        this.RevelationTitle = RevelationTitle;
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

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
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

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    /**
     * 同一条爆料（ID相同）视为相等：详情页返回时发出的副本据此替换列表中的原项
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal even when ID is null.
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses, and it rejects null because instanceof on null is
        // false.
        if (!(o instanceof BaoliaoModel)) {
            return false;
        }
        // A null ID never matches, not even another null ID, so two models without IDs compare
        // unequal. For example, two models with ID "12" match regardless of their other fields.
        return ID != null && ID.equals(((BaoliaoModel) o).ID);
    }

    @Override
    public int hashCode() {
        // Hashes only the ID, so equal models, which share a non-null ID, always share a hash.
        // Every null ID hashes to 0.
        return ID == null ? 0 : ID.hashCode();
    }

    /**
     * Reads the eighteen strings in the order writeToParcel wrote them; ID is fifth in both.
     * Shifting one line in either method would put every later value into the wrong field.
     */
    protected BaoliaoModel(Parcel in) {
        AuditStatus = in.readString();
        ClassName = in.readString();
        CreateTime = in.readString();
        GoodPoint = in.readString();
        ID = in.readString();
        IsAccept = in.readString();
        IsComment = in.readString();
        IsExsitPoint = in.readString();
        PicSmallUrl = in.readString();
        PicUrl = in.readString();
        RevelationContent = in.readString();
        RevelationTitle = in.readString();
        UserIcon = in.readString();
        UserNickName = in.readString();
        UserPhone = in.readString();
        VideoImageUrl = in.readString();
        VideoUrl = in.readString();
        CommentCount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor above, so a new field must
        // be added at the same position in both.
        dest.writeString(AuditStatus);
        dest.writeString(ClassName);
        dest.writeString(CreateTime);
        dest.writeString(GoodPoint);
        dest.writeString(ID);
        dest.writeString(IsAccept);
        dest.writeString(IsComment);
        dest.writeString(IsExsitPoint);
        dest.writeString(PicSmallUrl);
        dest.writeString(PicUrl);
        dest.writeString(RevelationContent);
        dest.writeString(RevelationTitle);
        dest.writeString(UserIcon);
        dest.writeString(UserNickName);
        dest.writeString(UserPhone);
        dest.writeString(VideoImageUrl);
        dest.writeString(VideoUrl);
        dest.writeString(CommentCount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the model from an Intent
     * extra; without it, unparceling fails.
     */
    public static final Creator<BaoliaoModel> CREATOR = new Creator<BaoliaoModel>() {
        @Override
        public BaoliaoModel createFromParcel(Parcel in) {
            return new BaoliaoModel(in);
        }

        @Override
        public BaoliaoModel[] newArray(int size) {
            // The platform uses this to allocate arrays when models are unparceled as an array;
            // the elements start as null.
            return new BaoliaoModel[size];
        }
    };
}
