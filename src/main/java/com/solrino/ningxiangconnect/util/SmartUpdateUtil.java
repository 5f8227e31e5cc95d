/*
 * Builds a view intent with the package-archive type for a file and starts the installer. From
 * Android 7 the file is passed as a FileProvider content Uri, and before that as a file Uri.
 */
package com.solrino.ningxiangconnect.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class SmartUpdateUtil {

    /**
     * Installs the APK that SmartUpdateService had saved in the public "apk" folder.
     */
    public static void smartUpdate(Context context, String filename) {
        // Joins the public "apk" folder of external storage with the given file name.
        installApk(context, new File(Environment.getExternalStoragePublicDirectory("apk"), filename));
    }

    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows a start from a non-Activity context, such as the download service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(context, "com.solrino.ningconnect.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        // The package-archive MIME type is what makes the system installer handle the intent.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
