/*
 * Stand-in for lzy ImagePicker 0.6's ImageLoader (not served by any registry): how the picker shows an image file in
 * an ImageView; the app gives its own (ImagePicker.setImageLoader).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
