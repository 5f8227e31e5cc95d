/*
 * An empty class whose @Inject constructor lets the component build it without arguments.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into ChannelListPresenter; nothing in this version asks it for data.
 */
public class ChannelRepository {

    @Inject
    public ChannelRepository() {
    }
}
