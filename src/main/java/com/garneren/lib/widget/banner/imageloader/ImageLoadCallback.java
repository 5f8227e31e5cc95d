/*
 * Reports how an image load ended: onSuccess when the image loaded, onError when it failed.
 */
package com.garneren.lib.widget.banner.imageloader;

public interface ImageLoadCallback {
    void onSuccess();

    void onError();
}
