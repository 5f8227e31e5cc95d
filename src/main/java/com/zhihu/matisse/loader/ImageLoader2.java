package com.zhihu.matisse.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader2 {


    /**
     * Only one size is given, and both implementations use it for width and height.
     */
    void loadImageWithPlaceholder(Context context, int resizeX, Drawable placeholder, ImageView view, Uri imageUri);

    /**
     * @param context The context.
     * @param resizeX   Resized image width.
     * @param resizeY   Resized image height.
     * @param holder The view to load into.
     * @param uri Image Uri.
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView holder, Uri uri);


    void loadGif(Context context, int resizeX, int resizeY, ImageView holder, Uri uri);

    void loadGifWithPlaceholder(Context context, int resizeX, Drawable placeholder, ImageView view, Uri imageUri);


    /**
     * @return support GIF?
     */
    boolean supportsGif();

}
