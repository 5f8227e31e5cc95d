/*
 * Payload of the three mobile-change calls: a result string and a mobile.
 */
package com.garneren.business.user.net.result;

import com.google.gson.annotations.SerializedName;

/**
 * 更改手机号
 */
public class MobileResult {

    @SerializedName("result")
    public String result;
    @SerializedName("mobile")
    public String mobile;
}
