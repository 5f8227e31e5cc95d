/*
 * ButterKnife entry point: bind builds an AllReportFragment_ViewBinding over source and returns it
 * as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.life.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllReportFragment_ViewBinder implements ViewBinder<AllReportFragment> {

    @Override
    public Unbinder bind(Finder finder, AllReportFragment target, Object source) {
        return new AllReportFragment_ViewBinding<>(target, finder, source);
    }
}
