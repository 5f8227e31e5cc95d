/*
 * Stores a SubcriptionListPresenter in a package-private field that
 * SubcriptionListFragment_MembersInjector, in the same package, fills.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * 添加订阅号的列表页: nothing in this version opens the page; only the member that the subscription component injects is here.
 */
public class SubcriptionListFragment extends Fragment {

    @Inject
    SubcriptionListPresenter presenter;
}
