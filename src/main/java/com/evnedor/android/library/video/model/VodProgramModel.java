/*
 * Bean that VodChildLocalSource fills from JSON with fastjson and that can also travel in a
 * Parcel. writeToParcel and the protected Parcel constructor must handle the six fields in one
 * shared order, and CREATOR rebuilds the object on the receiving side.
 */
package com.evnedor.android.library.video.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点播栏目下的一期节目：名称、封面、播放地址、日期；VODType为"2"时是音频
 */
public class VodProgramModel implements Parcelable {

    /**
     * Every field, VODType included, is a String and stays null when the JSON lacks that key or no
     * setter has run.
     */
    private String ID;
    private String ProgramContentName;
    private String ProgramContentLogo;
    private String ProgramContentUrl;
    private String ProgramDate;
    private String VODType;

    /**
     * fastjson uses this to create each list element before the setters fill it.
     */
    public VodProgramModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProgramContentName() {
        return ProgramContentName;
    }

    public void setProgramContentName(String ProgramContentName) {
        this.ProgramContentName = ProgramContentName;
    }

    public String getProgramContentLogo() {
        return ProgramContentLogo;
    }

    public void setProgramContentLogo(String ProgramContentLogo) {
        this.ProgramContentLogo = ProgramContentLogo;
    }

    public String getProgramContentUrl() {
        return ProgramContentUrl;
    }

    public void setProgramContentUrl(String ProgramContentUrl) {
        this.ProgramContentUrl = ProgramContentUrl;
    }

    public String getProgramDate() {
        return ProgramDate;
    }

    public void setProgramDate(String ProgramDate) {
        this.ProgramDate = ProgramDate;
    }

    public String getVODType() {
        return VODType;
    }

    public void setVODType(String VODType) {
        this.VODType = VODType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six fields in declaration order; a null value is written as null and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(ProgramContentName);
        dest.writeString(ProgramContentLogo);
        dest.writeString(ProgramContentUrl);
        dest.writeString(ProgramDate);
        dest.writeString(VODType);
    }

    /**
     * Must read in the same order writeToParcel writes; swapping the ProgramContentLogo and
     * ProgramContentUrl reads here would load the cover into the play address without any error.
     */
    protected VodProgramModel(Parcel in) {
        ID = in.readString();
        ProgramContentName = in.readString();
        ProgramContentLogo = in.readString();
        ProgramContentUrl = in.readString();
        ProgramDate = in.readString();
        VODType = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR; it must stay public static final.
     */
    public static final Creator<VodProgramModel> CREATOR = new Creator<VodProgramModel>() {
        @Override
        public VodProgramModel createFromParcel(Parcel source) {
            return new VodProgramModel(source);
        }

        @Override
        public VodProgramModel[] newArray(int size) {
            return new VodProgramModel[size];
        }
    };
}
