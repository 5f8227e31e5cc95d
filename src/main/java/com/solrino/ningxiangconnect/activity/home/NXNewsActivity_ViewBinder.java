/*
 * Builds an NXNewsActivity_ViewBinding for the target and returns it as the Unbinder; the
 * binding's constructor does every view lookup.
 */
package com.solrino.ningxiangconnect.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NXNewsActivity_ViewBinder implements ViewBinder<NXNewsActivity> {
    @Override
    public Unbinder bind(Finder finder, NXNewsActivity target, Object source) {
        return new NXNewsActivity_ViewBinding<>(target, finder, source);
    }

}
