/*
 * Image picker loader that shows local files with Glide.
 */
package com.solrino.ningxiangconnect.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Shows the image picker's local photos with Glide.
 */
public class GlideImageLoader2 implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is wrapped as a file Uri. override decodes the image at the picker's cell size
        // instead of the full image.
        Glide.with(activity).load(Uri.fromFile(new File(path))).override(width, height).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
