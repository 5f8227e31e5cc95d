/*
 * Holds no state and defines no methods; its injectable constructor lets the graph build it.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into ChatPresenter; nothing in this version asks it for data.
 */
public class ChatLocalSource {

    @Inject
    public ChatLocalSource() {
    }
}
