/*
 * Gson serializes inherited fields too, so the body holds every AddressParam key plus addressId.
 */
package com.garneren.business.mine.params;

import com.google.gson.annotations.SerializedName;

/** An address changed: the new values of the address with this id. */
public class UpdateAddressParam extends AddressParam {
    @SerializedName("addressId")
    public String addressId;
}
