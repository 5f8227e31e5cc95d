/*
 * Carries one service between the server's JSON (through the Gson field names), Android Parcels
 * and Java serialization. Reading and writing a Parcel must keep the same field order: identifier,
 * title, icon, then visible as a byte. Equality and the hash use only the identifier. Lists and
 * sets therefore treat items with the same identifier as one item, whatever their other fields
 * hold.
 */
package com.garneren.business.moreservice.all.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One service of the all-services page: its identifier, title, icon (a drawable name or an image
 * address) and whether it is shown. Two items are equal when their identifiers are.
 */
public class MoreServiceItem implements Parcelable, Serializable {

    @SerializedName("identifier")
    public String identifier;
    @SerializedName("title")
    public String title;
    @SerializedName("icon")
    public String icon;
    @SerializedName("visible")
    public boolean visible = true;

    public MoreServiceItem() {
    }

    /**
     * Reads in the exact order that writeToParcel writes. If one order changes without the other,
     * every field after the change is misread.
     */
    protected MoreServiceItem(Parcel in) {
        identifier = in.readString();
        title = in.readString();
        icon = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        visible = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeByte((byte) (visible ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MoreServiceItem> CREATOR = new Creator<MoreServiceItem>() {
        @Override
        public MoreServiceItem createFromParcel(Parcel in) {
            return new MoreServiceItem(in);
        }

        @Override
        public MoreServiceItem[] newArray(int size) {
            return new MoreServiceItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoreServiceItem)) {
            return false;
        }
        String other = ((MoreServiceItem) o).identifier;
        // A null-safe comparison: two items that both lack an identifier are equal.
        return identifier == null ? other == null : identifier.equals(other);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same identifier gives the same hash, and a null identifier gives
        // 0.
        return identifier == null ? 0 : identifier.hashCode();
    }
}
