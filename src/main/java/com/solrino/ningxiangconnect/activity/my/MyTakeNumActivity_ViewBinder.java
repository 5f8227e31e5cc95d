/*
 * Plugs MyTakeNumActivity into ButterKnife by creating the MyTakeNumActivity_ViewBinding that
 * looks up and wires its views.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTakeNumActivity_ViewBinder implements ViewBinder<MyTakeNumActivity> {
    @Override
    public Unbinder bind(Finder finder, MyTakeNumActivity target, Object source) {
        return new MyTakeNumActivity_ViewBinding<>(target, finder, source);
    }
}
