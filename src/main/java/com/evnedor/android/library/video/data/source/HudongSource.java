/*
 * Has no fields or methods; the graph needs only its injectable constructor.
 */
package com.evnedor.android.library.video.data.source;

import javax.inject.Inject;

/**
 * Injected into HuDongPresenter; nothing in this version asks it for data.
 */
public class HudongSource {

    @Inject
    public HudongSource() {
    }
}
