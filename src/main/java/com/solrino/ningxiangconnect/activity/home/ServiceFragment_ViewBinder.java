/*
 * Builds a ServiceFragment_ViewBinding for the target and returns it as the Unbinder; the
 * binding's constructor does every view lookup.
 */
package com.solrino.ningxiangconnect.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceFragment_ViewBinder implements ViewBinder<ServiceFragment> {
    @Override
    public Unbinder bind(Finder finder, ServiceFragment target, Object source) {
        return new ServiceFragment_ViewBinding<>(target, finder, source);
    }

}
