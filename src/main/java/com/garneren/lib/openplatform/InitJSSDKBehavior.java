/*
 * Handles the page's JS SDK start call by reading an appid from the JSON data and storing it where
 * later abilities can read it. It always answers the page through the callback with the shared
 * response object.
 */
package com.garneren.lib.openplatform;

import android.content.Context;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * The page's JS SDK start: keeps the open-platform app id it names ({"appid": ...}) for the
 * abilities that ask on its behalf, and answers code 0 (-1 without an app id).
 */
public class InitJSSDKBehavior implements BehaviorHandler, Serializable {
    /**
     * Static, so every handler instance shares it; it keeps the last good app id until another
     * successful init replaces it, and a failed init leaves the old value in place.
     */
    public static String appId;

    @Override
    public void handler(Context context, String data, CallBackFunction function, ResponseBean response) {
        String id = null;
        try {
            // Malformed JSON, a non-object body, or an appid that is not a plain value all throw a
            // RuntimeException, and the catch turns each into a missing id.
            JsonObject json = new Gson().fromJson(data, JsonObject.class);
            if (json != null && json.has("appid")) {
                id = json.get("appid").getAsString();
            }
        } catch (RuntimeException e) {
            id = null;
        }
        if (id != null && !id.isEmpty()) {
            appId = id;
            response.code = 0;
        } else {
            response.code = -1;
            response.message = "缺少appid";
        }
        // The whole response object is serialised, so any fields the caller set beforehand go to
        // the page along with code and message.
        function.onCallBack(new Gson().toJson(response));
    }
}
