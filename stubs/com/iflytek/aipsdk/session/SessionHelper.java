/*
 * Stand-in for the iFlytek AIP speech SDK's session helper (a vendor SDK no registry serves), which opens a session
 * track on the vendor's cloud. No cloud here: a(params, extra) (obfuscated name) hands back the track's description,
 * the parameters with a track number of this process.
 */
package com.iflytek.aipsdk.session;

public class SessionHelper {

    private static int tracks;

    public String a(String params, Object extra) {
        synchronized (SessionHelper.class) {
            tracks++;
            return "track=" + tracks + "," + params;
        }
    }
}
