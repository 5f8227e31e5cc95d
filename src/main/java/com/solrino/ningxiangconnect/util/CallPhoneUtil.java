/*
 * Builds a dial intent for the given number and starts it.
 */
package com.solrino.ningxiangconnect.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer with the number filled in; the user places the call.
 */
public class CallPhoneUtil {

    public static void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // NEW_TASK lets a non-Activity context start the dialer; ACTION_DIAL needs no call
        // permission.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
