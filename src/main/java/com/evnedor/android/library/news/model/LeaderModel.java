/*
 * Carries one leader's profile between screens. Setters fill the seven string fields, and the
 * Parcelable methods flatten them so the object can travel in an Intent or Bundle. Writing and
 * reading must keep the same field order.
 */
package com.evnedor.android.library.news.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 领导信息（可经Intent传递）
 */
public class LeaderModel implements Parcelable {

    private String ID;
    private String LeaderName;
    private String LeaderOffice;
    private String LeaderIcon;
    private String LeaderPic;
    private String LeaderReMark;
    private String LeaderRecord;

    public LeaderModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public void setLeaderName(String LeaderName) {
        this.LeaderName = LeaderName;
    }

    public String getLeaderOffice() {
        return LeaderOffice;
    }

    public void setLeaderOffice(String LeaderOffice) {
        this.LeaderOffice = LeaderOffice;
    }

    public String getLeaderIcon() {
        return LeaderIcon;
    }

    public void setLeaderIcon(String LeaderIcon) {
        this.LeaderIcon = LeaderIcon;
    }

    public String getLeaderPic() {
        return LeaderPic;
    }

    public void setLeaderPic(String LeaderPic) {
        this.LeaderPic = LeaderPic;
    }

    public String getLeaderReMark() {
        return LeaderReMark;
    }

    public void setLeaderReMark(String LeaderReMark) {
        this.LeaderReMark = LeaderReMark;
    }

    public String getLeaderRecord() {
        return LeaderRecord;
    }

    public void setLeaderRecord(String LeaderRecord) {
        this.LeaderRecord = LeaderRecord;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly. Parcels carry no field names, so
        // adding or moving a field on one side only shifts every later value into the wrong field.
        dest.writeString(ID);
        dest.writeString(LeaderName);
        dest.writeString(LeaderOffice);
        dest.writeString(LeaderIcon);
        dest.writeString(LeaderPic);
        dest.writeString(LeaderReMark);
        dest.writeString(LeaderRecord);
    }

    /**
     * Reads the fields back in write order; null strings survive because writeString and
     * readString both encode null.
     */
    protected LeaderModel(Parcel in) {
        ID = in.readString();
        LeaderName = in.readString();
        LeaderOffice = in.readString();
        LeaderIcon = in.readString();
        LeaderPic = in.readString();
        LeaderReMark = in.readString();
        LeaderRecord = in.readString();
    }

    /**
     * The platform looks up this static creator when unparcelling; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<LeaderModel> CREATOR = new Creator<LeaderModel>() {
        @Override
        public LeaderModel createFromParcel(Parcel source) {
            return new LeaderModel(source);
        }

        @Override
        public LeaderModel[] newArray(int size) {
            return new LeaderModel[size];
        }
    };

}
