/*
 * Gson holder that pairs the model image and alive image string arrays.
 */
package com.garneren.businessface_ningxiang.net;

import com.google.gson.annotations.SerializedName;

public class FaceImages {
    @SerializedName("images")
    public String[] images;
    @SerializedName("alive")
    public String[] alive;
}
