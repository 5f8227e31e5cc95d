/*
 * A subscription account (id, name, picture URL, description, works count and follower count) that
 * can be passed between screens as a Parcelable. Both counts stay strings exactly as received.
 * writeToParcel and the Parcel constructor must list the six fields in the same order, and CREATOR
 * rebuilds instances for the platform. HdDetailPresenter.checkFollowStatus compares only getID
 * against the id it is given.
 */
package com.evnedor.android.library.subscription.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订阅号（可经Intent传递）
 */
public class ResUnitListBean implements Parcelable {

    private String ID;
    private String ResUnitName;
    private String PicUrl;
    private String Description;
    private String WorksNum;
    private String ConcernsNum;

    public ResUnitListBean() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String ResUnitName) {
        this.ResUnitName = ResUnitName;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getWorksNum() {
        return WorksNum;
    }

    public void setWorksNum(String WorksNum) {
        this.WorksNum = WorksNum;
    }

    public String getConcernsNum() {
        return ConcernsNum;
    }

    public void setConcernsNum(String ConcernsNum) {
        this.ConcernsNum = ConcernsNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this in the same order as the reads in the Parcel constructor, or values land in
        // the wrong fields after unparceling.
        dest.writeString(ID);
        dest.writeString(ResUnitName);
        dest.writeString(PicUrl);
        dest.writeString(Description);
        dest.writeString(WorksNum);
        dest.writeString(ConcernsNum);
    }

    protected ResUnitListBean(Parcel in) {
        ID = in.readString();
        ResUnitName = in.readString();
        PicUrl = in.readString();
        Description = in.readString();
        WorksNum = in.readString();
        ConcernsNum = in.readString();
    }

    /**
     * The platform finds this field by reflection under this exact name to recreate instances and
     * arrays.
     */
    public static final Creator<ResUnitListBean> CREATOR = new Creator<ResUnitListBean>() {
        @Override
        public ResUnitListBean createFromParcel(Parcel source) {
            return new ResUnitListBean(source);
        }

        @Override
        public ResUnitListBean[] newArray(int size) {
            return new ResUnitListBean[size];
        }
    };

}
