/*
 * userId is read from the user manager when an instance is built, so each instance keeps the id
 * that was current at that moment.
 */
package com.garneren.business.mine.resp;

import com.garneren.lib.base.AppProxy;
import com.google.gson.annotations.SerializedName;

/** The body of the user's own lists: the signed-in user's id. */
public class UserIdParam {
    @SerializedName("userId")
    public String userId = AppProxy.getInstance().getUserManager().getUserId();
}
