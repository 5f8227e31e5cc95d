/*
 * Builds an InfoListByCategoryActivity_ViewBinding for the activity and source, and returns it as
 * the Unbinder that clears those views.
 */
package com.solrino.ningxiangconnect.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoListByCategoryActivity_ViewBinder
        implements ViewBinder<InfoListByCategoryActivity> {
    @Override public Unbinder bind(Finder finder, InfoListByCategoryActivity target, Object source) {
        return new InfoListByCategoryActivity_ViewBinding<>(target, finder, source);
    }
}
