/*
 * Payload of resetMobile; JSON isSuccess maps to success, which stays false if absent.
 */
package com.garneren.business.user.net.result;

import com.google.gson.annotations.SerializedName;

public class ResetMobileResult {
    @SerializedName("isSuccess")
    public boolean success;
}
