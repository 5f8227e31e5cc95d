/*
 * Implements ImageLoader2 with Glide's builder chain, starting each request from the given
 * context. The two placeholder methods are identical: both decode a static bitmap resized to a
 * square of the given size and center-cropped, so a GIF passed there shows a still frame.
 * loadImage fits the image inside resizeX by resizeY at high priority, loadGif requests an
 * animated GIF at that size, and supportsGif reports true.
 */
package com.zhihu.matisse.loader.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.loader.ImageLoader2;

public class GlideImageLoader implements ImageLoader2 {

    @Override
    public void loadImageWithPlaceholder(Context context, int resize, Drawable placeholder, ImageView view, Uri imageUri) {
        Glide.with(context)
                .load(imageUri)
                .asBitmap()
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(view);
    }

    @Override
    public void loadGifWithPlaceholder(Context context, int resize, Drawable placeholder, ImageView view, Uri imageUri) {
        Glide.with(context)
                .load(imageUri)
                .asBitmap()
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(view);
    }

    @Override
    public void loadImage(Context context,int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadGif(Context context,int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif makes the request expect GIF data, and no crop or fit transform is applied to it.
        Glide.with(context)
                .load(uri)
                .asGif()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public boolean supportsGif() {
        return true;
    }
}
