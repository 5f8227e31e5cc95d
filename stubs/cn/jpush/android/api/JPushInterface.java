/*
 * Stand-in for JPush 3.x's JPushInterface (not served by any registry; no push server here, so init has nothing to
 * connect to): stopPush/resumePush switch pushing off and on, and isPushStopped tells which; the switch, and the
 * alias and tags that setAlias/setTags give this device, are kept in the app's preferences, as the SDK keeps them
 * across restarts. No message ever arrives from a server.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static final String PREFS = "cn.jpush.android.stand_in";
    private static final String KEY_STOPPED = "push_stopped";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        // Empty here; in the JPush SDK init starts the push service and registers the device, and
        // nothing is pushed before it.
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /**
     * Gives this device the alias and tags (null tags leave them as they are); the SDK then reports the outcome to the
     * callback, 0 meaning success, which is the only outcome with no server to refuse.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (alias != null) {
            editor.putString(KEY_ALIAS, alias);
        }
        if (tags != null) {
            editor.putStringSet(KEY_TAGS, new HashSet<>(tags));
        }
        editor.apply();
        // The callback runs at once on the calling thread with 0. In JPush it comes later from the
        // SDK, and an invalid alias or tags, or a network failure, gives a nonzero code.
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
