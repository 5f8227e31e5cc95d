/*
 * Turns a local file into a file-scheme Uri with Uri.fromFile; the result points straight at the
 * file's path.
 */
package com.lanvelio.android.base.framework.uitl;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * 文件Uri
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
