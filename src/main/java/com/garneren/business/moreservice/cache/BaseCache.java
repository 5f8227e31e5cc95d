/*
 * Stores Serializable objects with Java object streams, each as a file named by its key's hashCode
 * in one folder. getInstance keeps one shared cache and rebuilds it when the context's cache path
 * differs. put writes the file, then trims: it deletes the files modified longest ago until both
 * the count limit and the size limit hold, and it always keeps the newest file. Reads and writes
 * are synchronized on the instance.
 */
package com.garneren.business.moreservice.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A cache of objects on the device, one file a key in its folder. When the folder holds more than
 * countLimit files or sizeLimit bytes, the least recently written go.
 */
public class BaseCache {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes. The product fits in an int before it is widened to
     * long.
     */
    private static final long MAX_SIZE = 50 * 1024 * 1024;
    /**
     * Integer.MAX_VALUE means that in practice only the size limit removes files.
     */
    private static final int MAX_COUNT = Integer.MAX_VALUE;
    private static BaseCache instance;

    private final File cacheDir;
    private final long sizeLimit;
    private final int countLimit;

    public static synchronized BaseCache getInstance(Context context) {
        File dir = new File(context.getCacheDir(), "BaseCache");
        // A new instance is made only when none exists or the directory differs. Files written
        // through the old instance stay on disk.
        if (instance == null || !dir.equals(instance.cacheDir)) {
            instance = new BaseCache(dir, MAX_SIZE, MAX_COUNT);
        }
        return instance;
    }

    public BaseCache(File cacheDir, long sizeLimit, int countLimit) {
        this.cacheDir = cacheDir;
        this.sizeLimit = sizeLimit;
        this.countLimit = countLimit;
    }

    private File file(String key) {
        // A key maps to a file through its hashCode alone. Keys with equal hash codes, such as
        // "Aa" and "BB" (both 2112), therefore use the same file. A null key throws here.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, Serializable value) {
        // Creates the folder on the first write. Its result is ignored; if the folder is missing,
        // the failure shows up as the IOException below.
        cacheDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            // Removes a partly written file so that a later read does not meet a truncated object.
            // trim is skipped on this path.
            file(key).delete();
            return;
        }
        trim();
    }

    /** The object put under key, null when there is none (or it can no longer be read). */
    public synchronized Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Data that can't be read, or whose class can't be loaded, reads as absent. The file
            // is left in place.
            return null;
        }
    }

    /**
     * An alias of getAsObject; its lock comes from that call.
     */
    public Object get(String key) {
        return getAsObject(key);
    }

    /**
     * Called only from put, inside put's lock.
     */
    private void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        // Sorts the oldest modification time first, so deletion starts with the least recently
        // written file.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        int count = files.length;
        // Example: with countLimit 2 and three files, only files[0] is deleted. The bound
        // files.length - 1 keeps the newest file, even when that file alone exceeds sizeLimit.
        for (int i = 0; i < files.length - 1 && (count > countLimit || size > sizeLimit); i++) {
            size -= files[i].length();
            count--;
            files[i].delete();
        }
    }
}
