/*
 * Holds one item awaiting handling: creation time, id, title and status, all strings.
 * WenZhengDealListModel builds lists of these from its reply, and the Parcelable methods let a
 * single item be passed to another component.
 */
package com.evnedor.android.library.wenzheng.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 待办理的问政（可经Intent传递）
 */
public class WenZhengDealModel implements Parcelable {

    private String CreateTime;
    private String ID;
    private String PoliticsTitle;
    private String Status;

    public WenZhengDealModel() {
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

    public String getPoliticsTitle() {
        return PoliticsTitle;
    }

    public void setPoliticsTitle(String PoliticsTitle) {
        this.PoliticsTitle = PoliticsTitle;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Reads CreateTime, ID, PoliticsTitle and Status in the same order writeToParcel writes them;
     * any change to one side must be matched on the other.
     */
    protected WenZhengDealModel(Parcel in) {
        CreateTime = in.readString();
        ID = in.readString();
        PoliticsTitle = in.readString();
        Status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CreateTime);
        dest.writeString(ID);
        dest.writeString(PoliticsTitle);
        dest.writeString(Status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    public static final Creator<WenZhengDealModel> CREATOR = new Creator<WenZhengDealModel>() {
        @Override
        public WenZhengDealModel createFromParcel(Parcel in) {
            return new WenZhengDealModel(in);
        }

        @Override
        public WenZhengDealModel[] newArray(int size) {
            // Used when a Parcel holds an array of these; its entries start as null.
            return new WenZhengDealModel[size];
        }
    };
}
