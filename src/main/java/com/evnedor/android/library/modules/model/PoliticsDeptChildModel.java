/*
 * Holds one child entry of an area as three strings (an ID, an area name and a small picture URL)
 * and can be written to and rebuilt from an Android Parcel, so it can travel in an Intent or
 * Bundle.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 问政机构（可经Intent传递）
 */
public class PoliticsDeptChildModel implements Parcelable {

    private String ChildID;
    private String ChildPoliticsAreaName;
    private String ChildSmallPicUrl;

    /**
     * Empty instance for callers that fill the fields through the setters; every field starts as
     * null.
     */
    public PoliticsDeptChildModel() {
    }

    public String getChildID() {
        return ChildID;
    }

    public void setChildID(String ChildID) {
        this.ChildID = ChildID;
    }

    public String getChildPoliticsAreaName() {
        return ChildPoliticsAreaName;
    }

    public void setChildPoliticsAreaName(String ChildPoliticsAreaName) {
        this.ChildPoliticsAreaName = ChildPoliticsAreaName;
    }

    public String getChildSmallPicUrl() {
        return ChildSmallPicUrl;
    }

    public void setChildSmallPicUrl(String ChildSmallPicUrl) {
        this.ChildSmallPicUrl = ChildSmallPicUrl;
    }

    /**
     * Reads the strings back in the same order writeToParcel wrote them; reordering either side
     * without the other silently moves values into the wrong fields.
     */
    protected PoliticsDeptChildModel(Parcel in) {
        ChildID = in.readString();
        ChildPoliticsAreaName = in.readString();
        ChildSmallPicUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ChildID);
        dest.writeString(ChildPoliticsAreaName);
        dest.writeString(ChildSmallPicUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by its name to unparcel the class; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<PoliticsDeptChildModel> CREATOR = new Creator<PoliticsDeptChildModel>() {
        @Override
        public PoliticsDeptChildModel createFromParcel(Parcel in) {
            return new PoliticsDeptChildModel(in);
        }

        @Override
        public PoliticsDeptChildModel[] newArray(int size) {
            return new PoliticsDeptChildModel[size];
        }
    };
}
