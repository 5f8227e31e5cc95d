/*
 * Creates an InfoByCategoryFragment_ViewBinding for the given fragment and source, and returns it
 * as the Unbinder that later clears those views.
 */
package com.solrino.ningxiangconnect.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoByCategoryFragment_ViewBinder
        implements ViewBinder<InfoByCategoryFragment> {
    @Override public Unbinder bind(Finder finder, InfoByCategoryFragment target, Object source) {
        return new InfoByCategoryFragment_ViewBinding<>(target, finder, source);
    }
}
