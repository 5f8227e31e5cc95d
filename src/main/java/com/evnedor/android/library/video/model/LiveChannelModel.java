/*
 * Data bean for one live channel that can also travel inside a Parcel. The twenty String fields
 * are set through setters or read back from a Parcel, and writeToParcel and the protected Parcel
 * constructor must keep them in one shared order. CREATOR is what Android uses to rebuild the
 * object on the receiving side. Nothing here validates or converts any value.
 */
package com.evnedor.android.library.video.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播频道（可经路由参数传递）：名称、台标、封面、直播类型、起止时间、各路播放地址、点赞与浏览
 */
public class LiveChannelModel implements Parcelable {

    /**
     * Every field is a String, including those named for dates, counts and flags, so callers parse
     * them themselves and must cope with null or malformed text.
     */
    private String ID;
    private String LiveChannelName;
    /**
     * The accessors keep this spelling: getLiveChannleLogo and setLiveChannleLogo.
     */
    private String LiveChannleLogo;
    private String LiveImageUrl;
    private String LiveType;
    private String LiveBeginDate;
    private String LiveEndDate;
    private String LiveBeginMedia;
    private String LiveBeginLogo;
    private String LiveEndLogo;
    private String LiveLink;
    private String VideoUrl;
    private String LiveRTMPUrl;
    private String Authenticationflag;
    private String LiveProgramName;
    private String LiveIntroduce;
    private String ReadNo;
    private String GetGoodPoint;
    private String IsZaned;
    private String GoodUsers;

    /**
     * Leaves every field null until a setter runs.
     */
    public LiveChannelModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLiveChannelName() {
        return LiveChannelName;
    }

    public void setLiveChannelName(String LiveChannelName) {
        this.LiveChannelName = LiveChannelName;
    }

    public String getLiveChannleLogo() {
        return LiveChannleLogo;
    }

    public void setLiveChannleLogo(String LiveChannleLogo) {
        this.LiveChannleLogo = LiveChannleLogo;
    }

    public String getLiveImageUrl() {
        return LiveImageUrl;
    }

    public void setLiveImageUrl(String LiveImageUrl) {
        this.LiveImageUrl = LiveImageUrl;
    }

    public String getLiveType() {
        return LiveType;
    }

    public void setLiveType(String LiveType) {
        this.LiveType = LiveType;
    }

    public String getLiveBeginDate() {
        return LiveBeginDate;
    }

    public void setLiveBeginDate(String LiveBeginDate) {
        this.LiveBeginDate = LiveBeginDate;
    }

    public String getLiveEndDate() {
        return LiveEndDate;
    }

    public void setLiveEndDate(String LiveEndDate) {
        this.LiveEndDate = LiveEndDate;
    }

    public String getLiveBeginMedia() {
        return LiveBeginMedia;
    }

    public void setLiveBeginMedia(String LiveBeginMedia) {
        this.LiveBeginMedia = LiveBeginMedia;
    }

    public String getLiveBeginLogo() {
        return LiveBeginLogo;
    }

    public void setLiveBeginLogo(String LiveBeginLogo) {
        this.LiveBeginLogo = LiveBeginLogo;
    }

    public String getLiveEndLogo() {
        return LiveEndLogo;
    }

    public void setLiveEndLogo(String LiveEndLogo) {
        this.LiveEndLogo = LiveEndLogo;
    }

    public String getLiveLink() {
        return LiveLink;
    }

    public void setLiveLink(String LiveLink) {
        this.LiveLink = LiveLink;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getLiveRTMPUrl() {
        return LiveRTMPUrl;
    }

    public void setLiveRTMPUrl(String LiveRTMPUrl) {
        this.LiveRTMPUrl = LiveRTMPUrl;
    }

    public String getAuthenticationflag() {
        return Authenticationflag;
    }

    public void setAuthenticationflag(String Authenticationflag) {
        this.Authenticationflag = Authenticationflag;
    }

    public String getLiveProgramName() {
        return LiveProgramName;
    }

    public void setLiveProgramName(String LiveProgramName) {
        this.LiveProgramName = LiveProgramName;
    }

    public String getLiveIntroduce() {
        return LiveIntroduce;
    }

    public void setLiveIntroduce(String LiveIntroduce) {
        this.LiveIntroduce = LiveIntroduce;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String ReadNo) {
        this.ReadNo = ReadNo;
    }

    /**
     * The getter name has a doubled Get because the field name itself starts with Get.
     */
    public String getGetGoodPoint() {
        return GetGoodPoint;
    }

    public void setGetGoodPoint(String GetGoodPoint) {
        this.GetGoodPoint = GetGoodPoint;
    }

    public String getIsZaned() {
        return IsZaned;
    }

    public void setIsZaned(String IsZaned) {
        this.IsZaned = IsZaned;
    }

    public String getGoodUsers() {
        return GoodUsers;
    }

    public void setGoodUsers(String GoodUsers) {
        this.GoodUsers = GoodUsers;
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty fields in declaration order; writeString accepts null, so unset fields
     * come back as null after the round trip. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(LiveChannelName);
        dest.writeString(LiveChannleLogo);
        dest.writeString(LiveImageUrl);
        dest.writeString(LiveType);
        dest.writeString(LiveBeginDate);
        dest.writeString(LiveEndDate);
        dest.writeString(LiveBeginMedia);
        dest.writeString(LiveBeginLogo);
        dest.writeString(LiveEndLogo);
        dest.writeString(LiveLink);
        dest.writeString(VideoUrl);
        dest.writeString(LiveRTMPUrl);
        dest.writeString(Authenticationflag);
        dest.writeString(LiveProgramName);
        dest.writeString(LiveIntroduce);
        dest.writeString(ReadNo);
        dest.writeString(GetGoodPoint);
        dest.writeString(IsZaned);
        dest.writeString(GoodUsers);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Adding, removing or
     * moving a field on only one side shifts every later value into the wrong field without any
     * error; for example, leaving out the LiveType read here would put LiveBeginDate's text into
     * LiveType.
     */
    protected LiveChannelModel(Parcel in) {
        ID = in.readString();
        LiveChannelName = in.readString();
        LiveChannleLogo = in.readString();
        LiveImageUrl = in.readString();
        LiveType = in.readString();
        LiveBeginDate = in.readString();
        LiveEndDate = in.readString();
        LiveBeginMedia = in.readString();
        LiveBeginLogo = in.readString();
        LiveEndLogo = in.readString();
        LiveLink = in.readString();
        VideoUrl = in.readString();
        LiveRTMPUrl = in.readString();
        Authenticationflag = in.readString();
        LiveProgramName = in.readString();
        LiveIntroduce = in.readString();
        ReadNo = in.readString();
        GetGoodPoint = in.readString();
        IsZaned = in.readString();
        GoodUsers = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling, so it must keep that name
     * and stay public static final.
     */
    public static final Creator<LiveChannelModel> CREATOR = new Creator<LiveChannelModel>() {
        @Override
        public LiveChannelModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the next twenty strings.
            return new LiveChannelModel(source);
        }

        @Override
        public LiveChannelModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new LiveChannelModel[size];
        }
    };
}
