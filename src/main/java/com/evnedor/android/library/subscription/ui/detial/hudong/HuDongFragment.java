/*
 * A fragment whose only content is the HuDongPresenter field filled by the subscription component.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * 订阅号详情的互动（活动）页: nothing in this version opens the page; only the member that the subscription component injects is here.
 */
public class HuDongFragment extends Fragment {

    @Inject
    HuDongPresenter presenter;
}
