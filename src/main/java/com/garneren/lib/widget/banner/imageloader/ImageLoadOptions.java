/*
 * A mutable holder whose public fields a caller fills and an ImageLoader reads; the int resource
 * fields stay 0 when they are not assigned.
 */
package com.garneren.lib.widget.banner.imageloader;

import android.widget.ImageView;

import java.io.File;

/**
 * What to load (one of the address, file or resource), how to scale it, into which view, and the
 * pictures shown while it is empty or after it fails.
 */
public class ImageLoadOptions {
    public String mUrl;
    public File mFile;
    public int imageRes;
    public String scaleType;
    public ImageView imageView;
    public int emptyRes;
    public int errorRes;
}
