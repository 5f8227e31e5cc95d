/*
 * Gson model of a certificate holder's name and number.
 */
package com.garneren.businessface_ningxiang.net.pamars;

import com.google.gson.annotations.SerializedName;

public class CertInfo {

    @SerializedName("certName")
    public String certName;

    @SerializedName("certNo")
    public String certNo;

}
