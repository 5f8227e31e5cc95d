/*
 * Holds one doctor shift slot as five string fields and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order; if the two sequences
 * drift apart, values land in the wrong fields.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医生排班时间（可经Intent传递）
 */
public class HospitalDoctorTimeModel implements Parcelable {

    private String EndTime;
    private String RegLeaveCount;
    private String RosteredId;
    private String ShiftId;
    private String StartTime;

    public HospitalDoctorTimeModel() {
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getRegLeaveCount() {
        return RegLeaveCount;
    }

    public void setRegLeaveCount(String RegLeaveCount) {
        this.RegLeaveCount = RegLeaveCount;
    }

    public String getRosteredId() {
        return RosteredId;
    }

    public void setRosteredId(String RosteredId) {
        this.RosteredId = RosteredId;
    }

    public String getShiftId() {
        return ShiftId;
    }

    public void setShiftId(String ShiftId) {
        this.ShiftId = ShiftId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    /**
     * Reading order must match writeToParcel exactly: EndTime, RegLeaveCount, RosteredId, ShiftId,
     * StartTime.
     */
    protected HospitalDoctorTimeModel(Parcel in) {
        EndTime = in.readString();
        RegLeaveCount = in.readString();
        RosteredId = in.readString();
        ShiftId = in.readString();
        StartTime = in.readString();
    }

    /**
     * flags is not consulted; null fields are written too, since writeString accepts null and
     * readString gives it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(EndTime);
        dest.writeString(RegLeaveCount);
        dest.writeString(RosteredId);
        dest.writeString(ShiftId);
        dest.writeString(StartTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when rebuilding objects, so it must stay public, static and
     * called CREATOR.
     */
    public static final Creator<HospitalDoctorTimeModel> CREATOR = new Creator<HospitalDoctorTimeModel>() {
        @Override
        public HospitalDoctorTimeModel createFromParcel(Parcel in) {
            return new HospitalDoctorTimeModel(in);
        }

        @Override
        public HospitalDoctorTimeModel[] newArray(int size) {
            return new HospitalDoctorTimeModel[size];
        }
    };
}
