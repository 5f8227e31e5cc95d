/*
 * Holds the four strings a road-condition detail screen uses (ID, M3u8Url, ReMark and TrafficName)
 * and implements Parcelable so it can be sent in an Intent; RoadConditionModel.toDetails builds
 * one from a fuller record.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 路况直播（可经Intent传递）
 */
public class RoadConditionDetailsModel implements Parcelable {

    private String ID;
    /**
     * M3u8Url holds the stream address exactly as given; nothing here checks that it is a valid
     * URL.
     */
    private String M3u8Url;
    private String ReMark;
    private String TrafficName;

    public RoadConditionDetailsModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getM3u8Url() {
        return M3u8Url;
    }

    public void setM3u8Url(String M3u8Url) {
        this.M3u8Url = M3u8Url;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    public String getTrafficName() {
        return TrafficName;
    }

    public void setTrafficName(String TrafficName) {
        this.TrafficName = TrafficName;
    }

    /**
     * The field order here is ID, M3u8Url, ReMark, TrafficName, which differs from
     * RoadConditionModel's order, so the two parcel layouts are not interchangeable; this
     * constructor has to match this class's own writeToParcel.
     */
    protected RoadConditionDetailsModel(Parcel in) {
        ID = in.readString();
        M3u8Url = in.readString();
        ReMark = in.readString();
        TrafficName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(M3u8Url);
        dest.writeString(ReMark);
        dest.writeString(TrafficName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoadConditionDetailsModel> CREATOR = new Creator<RoadConditionDetailsModel>() {
        @Override
        public RoadConditionDetailsModel createFromParcel(Parcel in) {
            return new RoadConditionDetailsModel(in);
        }

        @Override
        public RoadConditionDetailsModel[] newArray(int size) {
            return new RoadConditionDetailsModel[size];
        }
    };
}
