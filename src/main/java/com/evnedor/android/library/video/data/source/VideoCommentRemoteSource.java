/*
 * Empty class whose public @Inject constructor lets Dagger create it with no module binding.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into HotVideoCommentPresenter; nothing in this version asks it for data.
 */
public class VideoCommentRemoteSource {

    @Inject
    public VideoCommentRemoteSource() {
    }
}
