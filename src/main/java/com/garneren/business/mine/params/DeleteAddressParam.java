/*
 * Body {"addressId": id} naming the address to remove; the id comes from the constructor.
 */
package com.garneren.business.mine.params;

import com.google.gson.annotations.SerializedName;

public class DeleteAddressParam {
    @SerializedName("addressId")
    public String addressId;

    public DeleteAddressParam(String addressId) {
        this.addressId = addressId;
    }
}
