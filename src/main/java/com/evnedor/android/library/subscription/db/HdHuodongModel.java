/*
 * Holds one session, or sign-up option, of an activity as six string fields and lets it pass
 * between screens as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two lists must always change
 * together. CREATOR is the entry point the platform uses to rebuild single instances and arrays.
 * Quota and money are kept as strings too, so no number parsing happens here.
 */
package com.evnedor.android.library.subscription.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动的场次（报名选项，可经Intent传递）
 */
public class HdHuodongModel implements Parcelable {

    private String ID;
    private String ProspectiveName;
    private String ProspectiveStatus;
    private String ActivityStatus;
    private String ActivityQuota;
    private String Money;

    public HdHuodongModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProspectiveName() {
        return ProspectiveName;
    }

    public void setProspectiveName(String ProspectiveName) {
        this.ProspectiveName = ProspectiveName;
    }

    public String getProspectiveStatus() {
        return ProspectiveStatus;
    }

    public void setProspectiveStatus(String ProspectiveStatus) {
        this.ProspectiveStatus = ProspectiveStatus;
    }

    public String getActivityStatus() {
        return ActivityStatus;
    }

    public void setActivityStatus(String ActivityStatus) {
        this.ActivityStatus = ActivityStatus;
    }

    public String getActivityQuota() {
        return ActivityQuota;
    }

    public void setActivityQuota(String ActivityQuota) {
        this.ActivityQuota = ActivityQuota;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor one for one. Adding, removing
        // or reordering a field in only one place shifts every later value into the wrong field.
        dest.writeString(ID);
        dest.writeString(ProspectiveName);
        dest.writeString(ProspectiveStatus);
        dest.writeString(ActivityStatus);
        dest.writeString(ActivityQuota);
        dest.writeString(Money);
    }

    /**
     * Reads the values back in write order. writeString and readString carry null, so fields that
     * were never set come back as null.
     */
    protected HdHuodongModel(Parcel in) {
        ID = in.readString();
        ProspectiveName = in.readString();
        ProspectiveStatus = in.readString();
        ActivityStatus = in.readString();
        ActivityQuota = in.readString();
        Money = in.readString();
    }

    /**
     * The field must keep this exact public static name, because the platform looks it up by
     * reflection to recreate instances.
     */
    public static final Creator<HdHuodongModel> CREATOR = new Creator<HdHuodongModel>() {
        @Override
        public HdHuodongModel createFromParcel(Parcel source) {
            return new HdHuodongModel(source);
        }

        @Override
        public HdHuodongModel[] newArray(int size) {
            return new HdHuodongModel[size];
        }
    };

}
