/*
 * Provides a BaseCache that stores nothing, so code that needs a cache can run without a real one.
 * Every put overload drops its data, every getAs method returns null, remove reports true, clear
 * does nothing, and both stream openers return null in place of a stream. Callers must therefore
 * treat a null read as a cache miss.
 */
package com.garneren.business.moreservice.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 缓存的一个实现类，里面都是空方法
 */
public class NoOpCache extends BaseCache{
    /**
     * One shared instance built with no directory and zero size and count limits; none of the
     * overrides here read those values.
     */
    private static final NoOpCache instance = new NoOpCache(null,0,0);

    /**
     * Get a fake instance of Cache
     */
    public static NoOpCache getInstance() {
        return instance;
    }

    /**
     * Public, so other instances can be made, though each behaves the same as the shared one.
     */
    public NoOpCache(File cacheDir, long sizeLimit, int countLimit) {
        super(cacheDir, sizeLimit, countLimit);
    }

    /**
     * Discards the value; the timed overloads below ignore saveTime as well.
     */
    @Override
    public void put(String key, String str) {

    }

    @Override
    public void put(String key, String str, int saveTime) {

    }

    @Override
    public void put(String key, byte[] data) {

    }

    @Override
    public void put(String key, byte[] data, int saveTime) {

    }

    @Override
    public void put(String key, JSONObject jsonObject) {

    }

    @Override
    public void put(String key, JSONObject jsonObject, int saveTime) {

    }

    @Override
    public void put(String key, Drawable value) {

    }

    @Override
    public void put(String key, Drawable value, int saveTime) {

    }

    @Override
    public void put(String key, Bitmap value) {

    }

    @Override
    public void put(String key, Bitmap value, int saveTime) {

    }

    @Override
    public void put(String key, JSONArray jsonArray) {

    }

    @Override
    public void put(String key, JSONArray jsonArray, int saveTime) {

    }

    @Override
    public void put(String key, Serializable value) {

    }

    @Override
    public void put(String key, Serializable value, int saveTime) {

    }

    @Override
    public String getAsString(String key) {
        // Every read is a miss.
        return null;
    }

    @Override
    public JSONObject getAsJsonObject(String key) {
        return null;
    }

    @Override
    public JSONArray getAsJsonArray(String key) {
        return null;
    }

    @Override
    public byte[] getAsBytes(String key) {
        return null;
    }

    @Override
    public Object getAsObject(String key) {
        return null;
    }

    @Override
    public Drawable getAsDrawable(String key) {
        return null;
    }

    @Override
    public Bitmap getAsBitmap(String key) {
        return null;
    }

    @Override
    public File getAsFile(String key) {
        return null;
    }

    @Override
    public boolean remove(String key) {
        // Returns true even though nothing was stored, so a removal never reports failure.
        return true;
    }

    @Override
    public void clear() {

    }

    @Override
    public OutputStream openOutputStream(String key) throws FileNotFoundException {
        // Returns null rather than throwing, so a caller that writes to the result must check for
        // null first.
        return null;
    }

    @Override
    public InputStream openInputStream(String key) throws FileNotFoundException {
        return null;
    }
}
