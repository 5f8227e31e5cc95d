/*
 * Holds one small video as returned by the list calls, and lets it travel between Android
 * components as a Parcelable. JSON binding fills it through the no-argument constructor and
 * setters. writeToParcel flattens it, and CREATOR rebuilds it through the protected Parcel
 * constructor. That constructor must read the same twelve strings and the byte in exactly the
 * order they were written.
 */
package com.evnedor.android.library.smallvideo.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小视频（可经路由参数传递）：标题、简介、封面、播放地址、播放数、点赞数、评论数、分享数、发布单位
 */
public class SmallVideoModel implements Parcelable {

    private String ID;
    private String VideoName;
    private String VideoIntro;
    private String PicUrl;
    private String VideoUrl;
    /**
     * The play, like, comment and share counts are kept as strings, just as sent; convert them
     * before arithmetic, and expect null when a key is absent.
     */
    private String PlayNumber;
    private String GoodPoint;
    private String VideoCommentsum;
    private String VideoCommentID;
    private String ShareNum;
    private String HeadLogo;
    private String ResUnitID;
    /**
     * Starts false, and after parceling keeps whatever value it held when written.
     */
    private boolean zan;

    /**
     * Leaves every string null and zan false until setters run.
     */
    public SmallVideoModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String VideoName) {
        this.VideoName = VideoName;
    }

    public String getVideoIntro() {
        return VideoIntro;
    }

    public void setVideoIntro(String VideoIntro) {
        this.VideoIntro = VideoIntro;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getPlayNumber() {
        return PlayNumber;
    }

    public void setPlayNumber(String PlayNumber) {
        this.PlayNumber = PlayNumber;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String GoodPoint) {
        this.GoodPoint = GoodPoint;
    }

    public String getVideoCommentsum() {
        return VideoCommentsum;
    }

    public void setVideoCommentsum(String VideoCommentsum) {
        this.VideoCommentsum = VideoCommentsum;
    }

    public String getVideoCommentID() {
        return VideoCommentID;
    }

    public void setVideoCommentID(String VideoCommentID) {
        this.VideoCommentID = VideoCommentID;
    }

    public String getShareNum() {
        return ShareNum;
    }

    public void setShareNum(String ShareNum) {
        this.ShareNum = ShareNum;
    }

    public String getHeadLogo() {
        return HeadLogo;
    }

    public void setHeadLogo(String HeadLogo) {
        this.HeadLogo = HeadLogo;
    }

    public String getResUnitID() {
        return ResUnitID;
    }

    public void setResUnitID(String ResUnitID) {
        this.ResUnitID = ResUnitID;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }

    @Override
    public int describeContents() {
        // Zero signals that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format on the wire: the Parcel constructor reads values back by
        // position. Adding, removing or moving a field must be done in both places, or every later
        // field shifts. For example, an extra string here would make zan read from the wrong slot.
        dest.writeString(ID);
        dest.writeString(VideoName);
        dest.writeString(VideoIntro);
        dest.writeString(PicUrl);
        dest.writeString(VideoUrl);
        dest.writeString(PlayNumber);
        dest.writeString(GoodPoint);
        dest.writeString(VideoCommentsum);
        dest.writeString(VideoCommentID);
        dest.writeString(ShareNum);
        dest.writeString(HeadLogo);
        dest.writeString(ResUnitID);
        // zan travels as one byte, 1 for true and 0 for false.
        dest.writeByte(zan ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them; a null written with
     * writeString comes back as null, so absent fields survive the round trip.
     */
    protected SmallVideoModel(Parcel in) {
        ID = in.readString();
        VideoName = in.readString();
        VideoIntro = in.readString();
        PicUrl = in.readString();
        VideoUrl = in.readString();
        PlayNumber = in.readString();
        GoodPoint = in.readString();
        VideoCommentsum = in.readString();
        VideoCommentID = in.readString();
        ShareNum = in.readString();
        HeadLogo = in.readString();
        ResUnitID = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true returns true and 0 returns
        // false.
        zan = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and final under that name.
     */
    public static final Creator<SmallVideoModel> CREATOR = new Creator<SmallVideoModel>() {
        @Override
        public SmallVideoModel createFromParcel(Parcel source) {
            return new SmallVideoModel(source);
        }

        @Override
        public SmallVideoModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when
            // reading arrays of this type.
            return new SmallVideoModel[size];
        }
    };
}
