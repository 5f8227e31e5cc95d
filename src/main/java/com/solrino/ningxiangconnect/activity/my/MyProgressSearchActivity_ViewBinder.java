/*
 * Plugs the activity into ButterKnife by creating the MyProgressSearchActivity_ViewBinding that
 * looks up and wires its views.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProgressSearchActivity_ViewBinder implements ViewBinder<MyProgressSearchActivity> {
    @Override
    public Unbinder bind(Finder finder, MyProgressSearchActivity target, Object source) {
        return new MyProgressSearchActivity_ViewBinding<>(target, finder, source);
    }
}
