/*
 * Stand-in for youth Banner 1.4's ImageLoader (not served by any registry): how a Banner shows one of its images in
 * the ImageView of a page; the app gives its own.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
