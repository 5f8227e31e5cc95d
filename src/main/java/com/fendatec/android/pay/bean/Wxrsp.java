/*
 * Gson builds it from the credential text of a payment reply, and each field is named after its
 * JSON key, e.g. appId and prepayId.
 */
package com.fendatec.android.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat prepay order, as the server signs it for the app's payment request.
 */
public class Wxrsp {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    /**
     * "package" is a Java keyword, so that JSON key is mapped onto packageStr.
     */
    @SerializedName("package")
    public String packageStr;
    public String sign_type;
    public String sign;

    @Override
    public String toString() {
        return "Wxrsp{appId=" + appId + ", partnerId=" + partnerId + ", prepayId=" + prepayId + "}";
    }
}
