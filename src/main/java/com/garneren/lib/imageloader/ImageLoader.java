/*
 * One shared instance that hands each load to Glide.
 */
package com.garneren.lib.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images from their addresses into views (Glide). */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView imageView) {
        // Glide binds the request to the view's context, so the load follows that screen's
        // lifecycle.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
