/*
 * Has no state or methods; its @Inject constructor lets the component create it with no
 * dependencies.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into ChannelListPresenter, TvDianboPresenter; nothing in this version asks it for data.
 */
public class ChannelLocalSource {

    @Inject
    public ChannelLocalSource() {
    }
}
