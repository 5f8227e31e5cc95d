/*
 * Implements ImageLoader2 with Picasso, handling only still images here: supportsGif is false, and
 * both GIF methods forward to their still-image counterparts with the same arguments. Placeholder
 * loads are resized to a square and center-cropped, while loadImage resizes to resizeX by resizeY
 * with centerInside at high priority.
 */
package com.zhihu.matisse.loader.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zhihu.matisse.loader.ImageLoader2;

public class PicassoImageLoader implements ImageLoader2 {

    @Override
    public boolean supportsGif() {
        return false;
    }

    @Override
    public void loadImageWithPlaceholder(Context context,int resize, Drawable placeholder, ImageView view, Uri imageUri) {
        Picasso.with(context)
                .load(imageUri)
                .placeholder(placeholder)
                .resize(resize, resize)
                .centerCrop()
                .into(view);
    }

    @Override
    public void loadGifWithPlaceholder(Context context,int resize, Drawable placeholder, ImageView view, Uri imageUri) {
        loadImageWithPlaceholder(context,resize,placeholder,view,imageUri);

    }

    @Override
    public void loadImage(Context context,int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // centerInside keeps the whole image within the requested box, scaling it down with its
        // aspect ratio kept.
        Picasso.with(context)
                .load(uri)
                .resize(resizeX, resizeY)
                .priority(Picasso.Priority.HIGH)
                .centerInside()
                .into(imageView);
    }

    @Override
    public void loadGif(Context context,int resizeX, int resizeY, ImageView imageView, Uri uri) {
        loadImage(context,resizeX, resizeY,imageView,uri);
    }
}
