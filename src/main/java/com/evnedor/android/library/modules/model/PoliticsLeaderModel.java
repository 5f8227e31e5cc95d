/*
 * Holds one leader as five strings (ID, icon, name, office and remark) and implements Parcelable
 * so a selected leader can be passed to another screen, with writeToParcel and the Parcel
 * constructor mirroring each other field by field.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 领导（可经Intent传递）
 */
public class PoliticsLeaderModel implements Parcelable {

    private String LeaderID;
    private String LeaderIcon;
    private String LeaderName;
    private String LeaderOffice;
    private String LeaderReMark;

    /**
     * Needed alongside the protected Parcel constructor for callers that build an instance through
     * setters; all fields start as null.
     */
    public PoliticsLeaderModel() {
    }

    public String getLeaderID() {
        return LeaderID;
    }

    public void setLeaderID(String LeaderID) {
        this.LeaderID = LeaderID;
    }

    public String getLeaderIcon() {
        return LeaderIcon;
    }

    public void setLeaderIcon(String LeaderIcon) {
        this.LeaderIcon = LeaderIcon;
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

    public String getLeaderReMark() {
        return LeaderReMark;
    }

    public void setLeaderReMark(String LeaderReMark) {
        this.LeaderReMark = LeaderReMark;
    }

    /**
     * Reads LeaderID, LeaderIcon, LeaderName, LeaderOffice and LeaderReMark in that order; it must
     * stay in step with writeToParcel, because a Parcel stores no field names and a mismatch
     * shifts values without any error.
     */
    protected PoliticsLeaderModel(Parcel in) {
        LeaderID = in.readString();
        LeaderIcon = in.readString();
        LeaderName = in.readString();
        LeaderOffice = in.readString();
        LeaderReMark = in.readString();
    }

    /**
     * writeString accepts null, so unset fields come back as null after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LeaderID);
        dest.writeString(LeaderIcon);
        dest.writeString(LeaderName);
        dest.writeString(LeaderOffice);
        dest.writeString(LeaderReMark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name when Android rebuilds the object; createFromParcel simply delegates to the
     * Parcel constructor.
     */
    public static final Creator<PoliticsLeaderModel> CREATOR = new Creator<PoliticsLeaderModel>() {
        @Override
        public PoliticsLeaderModel createFromParcel(Parcel in) {
            return new PoliticsLeaderModel(in);
        }

        @Override
        public PoliticsLeaderModel[] newArray(int size) {
            return new PoliticsLeaderModel[size];
        }
    };
}
