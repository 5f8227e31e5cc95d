/*
 * Holds a WenDaPresenter in a package-private field so WenDaFragment_MembersInjector, in the same
 * package, can assign it.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * 订阅号详情的问答页: nothing in this version opens the page; only the member that the subscription component injects is here.
 */
public class WenDaFragment extends Fragment {

    @Inject
    WenDaPresenter presenter;
}
