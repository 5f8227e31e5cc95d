/*
 * Builds the alias from the stored login state each time it is called, so calling it again after a
 * login or logout updates the alias.
 */
package com.solrino.ningxiangconnect.util;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.orhanobut.hawk.Hawk;

import java.util.Set;

/**
 * Ties JPush to the user: the push alias is the logged-in user's id, so the server can push to
 * that user; after a logout the alias is cleared (""). Called at start, after login and after
 * logout.
 */
public class JPushUtil {
    private static final String TAG = "JPushUtil";

    public static void setAliasAndTag(Context context) {
        // A stored user_id of 25 gives alias "25". When no id is stored the Hawk default gives
        // "0".
        String alias = LoginUtil.isUserLogined() ? String.valueOf(Hawk.get("user_id", 0)) : "";
        // null tags leave the device's tags as they are.
        JPushInterface.setAliasAndTags(context.getApplicationContext(), alias, null, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                // The result is only logged; a failed setting is not retried.
                Log.i(TAG, "set alias \"" + alias + "\": " + code);
            }
        });
    }
}
