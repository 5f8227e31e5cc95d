package com.solrino.ningxiangconnect.constants;

import android.os.Environment;

/**
 * App-wide constants.
 */
public class Define {
    /**
     * Root of the shared external storage; the app keeps its own folders below it.
     */
    public static final String SDCARD_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath();
}
