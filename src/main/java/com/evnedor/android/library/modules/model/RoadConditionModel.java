/*
 * Holds one road-condition record as six strings, including a stream URL and a longitude and
 * latitude pair, and implements Parcelable for passing between screens. toDetails narrows it to a
 * RoadConditionDetailsModel for the detail view.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 路况：名称、说明、直播地址与经纬度（可经Intent传递）
 */
public class RoadConditionModel implements Parcelable {

    private String ID;
    private String TrafficName;
    private String ReMark;
    private String M3u8Url;
    /**
     * The coordinates are strings, so a reader must parse them before any map or distance use, and
     * they are null if never set.
     */
    private String Longitude;
    private String Latitude;

    public RoadConditionModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTrafficName() {
        return TrafficName;
    }

    public void setTrafficName(String TrafficName) {
        this.TrafficName = TrafficName;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    public String getM3u8Url() {
        return M3u8Url;
    }

    public void setM3u8Url(String M3u8Url) {
        this.M3u8Url = M3u8Url;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * 该路况的直播与评论页所用的模型
     */
    public RoadConditionDetailsModel toDetails() {
        // Builds a fresh detail model on every call, copying ID, TrafficName, ReMark and M3u8Url
        // while dropping Longitude and Latitude. The string values are shared references; because
        // String is immutable, later setter calls on either object do not affect the other.
        RoadConditionDetailsModel details = new RoadConditionDetailsModel();
        details.setID(ID);
        details.setTrafficName(TrafficName);
        details.setReMark(ReMark);
        details.setM3u8Url(M3u8Url);
        return details;
    }

    /**
     * Reads ID, TrafficName, ReMark, M3u8Url, Longitude and Latitude, matching writeToParcel
     * exactly; a RoadConditionDetailsModel parcel read here would put its M3u8Url into
     * TrafficName, because that class writes M3u8Url second.
     */
    protected RoadConditionModel(Parcel in) {
        ID = in.readString();
        TrafficName = in.readString();
        ReMark = in.readString();
        M3u8Url = in.readString();
        Longitude = in.readString();
        Latitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(TrafficName);
        dest.writeString(ReMark);
        dest.writeString(M3u8Url);
        dest.writeString(Longitude);
        dest.writeString(Latitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoadConditionModel> CREATOR = new Creator<RoadConditionModel>() {
        @Override
        public RoadConditionModel createFromParcel(Parcel in) {
            return new RoadConditionModel(in);
        }

        @Override
        public RoadConditionModel[] newArray(int size) {
            return new RoadConditionModel[size];
        }
    };
}
