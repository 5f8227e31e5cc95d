/*
 * Stand-in for the Infosec SDK's device helper (its obfuscated name a.a, as the app calls it): ai(context) is this
 * device's id, Android's ANDROID_ID.
 */
package cn.com.brivotia.mobile.android.a;

import android.content.Context;
import android.provider.Settings;

public class a {

    public static String ai(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
