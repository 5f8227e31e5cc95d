/*
 * Stateless class with only an @Inject constructor, so Dagger can build it directly.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into VideoListPresenter; nothing in this version asks it for data.
 */
public class VideoListCache {

    @Inject
    public VideoListCache() {
    }
}
