/*
 * Set up through its setters and then run, deleting matching files in a single pass. Subfolders
 * are neither deleted nor entered. A null or unreadable srcDir ends the run at once, because
 * listFiles then gives null.
 */
package pingan.speech.util;

import java.io.File;

/**
 * Deletes the files of a folder whose names start with the given prefix and that are older than the given age.
 */
public class FileCleaner implements Runnable {

    private static final String TAG = "FileCleaner";

    private String srcDir;
    private long maxAgeMillis;
    private String nameFilter = "";

    public void setSrcDir(String srcDir) {
        this.srcDir = srcDir;
    }

    public void setMaxAgeMillis(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }

    @Override
    public void run() {
        File[] files = srcDir == null ? null : new File(srcDir).listFiles();
        if (files == null) {
            return;
        }
        // Files last modified before now minus maxAgeMillis are deleted. With 86400000, that means
        // anything untouched for a day. The default of 0 takes every file older than this moment,
        // and the default empty filter matches every name.
        long oldest = System.currentTimeMillis() - maxAgeMillis;
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith(nameFilter) && file.lastModified() < oldest
                    && !file.delete()) {
                LogUtil.error(TAG, "delete fail:" + file.getName());
            }
        }
    }
}
