package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 路况（可经Intent传递）
 */
public class RoadConditionModel implements Parcelable {


    public RoadConditionModel() {
    }

    protected RoadConditionModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
