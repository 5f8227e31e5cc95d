/*
 * Keeps image fetching behind one call that an implementation supplies.
 */
package com.garneren.lib.widget.banner.imageloader;

/**
 * Loads a slider's image as its options say and reports the outcome to the callback.
 */
public interface ImageLoader {
    void load(ImageLoadOptions options, ImageLoadCallback callback);
}
