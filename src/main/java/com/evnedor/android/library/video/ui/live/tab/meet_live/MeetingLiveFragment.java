/*
 * Fragment whose only state is a presenter field filled by member injection; it has no view logic
 * of its own.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Page that the video component injects with its presenter; nothing in this version opens it.
 */
public class MeetingLiveFragment extends Fragment {

    @Inject
    MeetingLivePresenter presenter;
}
