/*
 * Gives ButterKnife a binding for OrderFragment: bind builds the OrderFragment_ViewBinding that
 * fills the fragment's views and returns it as the Unbinder that later clears them.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderFragment_ViewBinder implements ViewBinder<OrderFragment> {
    @Override
    public Unbinder bind(Finder finder, OrderFragment target, Object source) {
        return new OrderFragment_ViewBinding<>(target, finder, source);
    }
}
