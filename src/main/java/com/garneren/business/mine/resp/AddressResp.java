/*
 * Gson model of one address that also implements Parcelable, so the address screens can pass it in
 * Intent extras as addressData. writeToParcel and the Parcel constructor move the same seven
 * strings, and CREATOR rebuilds the object on the receiving side.
 */
package com.garneren.business.mine.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One address of the user's address book. */
public class AddressResp implements Parcelable {
    @SerializedName("addressId")
    public String addressId;
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("areaId")
    public String areaId;
    @SerializedName("areaName")
    public String areaName;
    @SerializedName("address")
    public String address;
    /** "1": the default address. */
    @SerializedName("isDefault")
    public String isDefault;

    public AddressResp() {
    }

    /**
     * The read order must mirror writeToParcel exactly; a mismatch silently shifts values between
     * fields, so any new field goes into both at the same position.
     */
    protected AddressResp(Parcel in) {
        addressId = in.readString();
        name = in.readString();
        mobile = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        address = in.readString();
        isDefault = in.readString();
    }

    /**
     * Only the exact string "1" counts; null, "0" or any other value gives false.
     */
    public boolean isDefaultAddress() {
        return "1".equals(isDefault);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(address);
        dest.writeString(isDefault);
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressResp> CREATOR = new Creator<AddressResp>() {
        @Override
        public AddressResp createFromParcel(Parcel in) {
            return new AddressResp(in);
        }

        @Override
        public AddressResp[] newArray(int size) {
            return new AddressResp[size];
        }
    };
}
