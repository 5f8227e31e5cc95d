/*
 * Body {"addressId": id} naming the address to make default, set through the constructor.
 */
package com.garneren.business.mine.params;

import com.google.gson.annotations.SerializedName;

public class SetDefaultParam {
    @SerializedName("addressId")
    public String addressId;

    public SetDefaultParam(String addressId) {
        this.addressId = addressId;
    }
}
