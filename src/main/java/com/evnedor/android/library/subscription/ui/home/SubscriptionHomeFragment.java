/*
 * Keeps the SubscriptionHomePresenter that SubscriptionHomeFragment_MembersInjector assigns; the
 * field is package-private so that injector can reach it.
 */
package com.evnedor.android.library.subscription.ui.home;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * 订阅号首页: nothing in this version opens the page; only the member that the subscription component injects is here.
 */
public class SubscriptionHomeFragment extends Fragment {

    @Inject
    SubscriptionHomePresenter presenter;
}
