/*
 * Body holding only a user id, sent under the userId key.
 */
package com.garneren.business.mine.params;

import com.google.gson.annotations.SerializedName;

public class AddressListParam {
    @SerializedName("userId")
    public String userId;
}
