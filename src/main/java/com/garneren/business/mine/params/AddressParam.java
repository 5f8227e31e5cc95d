/*
 * Gson body of a new address; EditAddressActivity fills it from the trimmed form and leaves areaId
 * and areaName null when no area is selected.
 */
package com.garneren.business.mine.params;

import com.google.gson.annotations.SerializedName;

/** A new address: the receiver, the phone, the area (an OrgArea's id and name), the street address. */
public class AddressParam {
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
}
