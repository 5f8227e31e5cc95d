package com.garneren.business.face.model.response;

import com.google.gson.annotations.SerializedName;

/** The outcome of an authentication: passed or not, and how many checks are left today. */
public class FaceCheckResult {
    @SerializedName("success")
    public boolean success;
    @SerializedName("remainingCount")
    public int remainingCount;
}
