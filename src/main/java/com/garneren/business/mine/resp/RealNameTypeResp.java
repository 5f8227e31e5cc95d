/*
 * The realNameType JSON key maps to this one string field.
 */
package com.garneren.business.mine.resp;

import com.google.gson.annotations.SerializedName;

/** How the user's real name was confirmed. */
public class RealNameTypeResp {
    @SerializedName("realNameType")
    public String realNameType;
}
