/*
 * ButterKnife entry point: bind builds a MyReportFragment_ViewBinding over source and returns it
 * as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.life.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReportFragment_ViewBinder implements ViewBinder<MyReportFragment> {

    @Override
    public Unbinder bind(Finder finder, MyReportFragment target, Object source) {
        return new MyReportFragment_ViewBinding<>(target, finder, source);
    }
}
