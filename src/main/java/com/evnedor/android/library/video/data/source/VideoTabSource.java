/*
 * No fields or methods beyond the @Inject constructor that lets Dagger create it.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into VideoTabPresenter, UploadPublishPresenter; nothing in this version asks it for data.
 */
public class VideoTabSource {

    @Inject
    public VideoTabSource() {
    }
}
