/*
 * Has no state or methods; the @Inject constructor is its only member, for Dagger's use.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into VideoInfoPresenter; nothing in this version asks it for data.
 */
public class VideoInfoSource {

    @Inject
    public VideoInfoSource() {
    }
}
