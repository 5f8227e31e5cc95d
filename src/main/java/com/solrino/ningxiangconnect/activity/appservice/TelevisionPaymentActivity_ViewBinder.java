/*
 * Builds a TelevisionPaymentActivity_ViewBinding for ButterKnife; that binding's constructor does
 * every lookup and listener setup, and is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TelevisionPaymentActivity_ViewBinder implements ViewBinder<TelevisionPaymentActivity> {
    @Override public Unbinder bind(Finder finder, TelevisionPaymentActivity target, Object source) {
        return new TelevisionPaymentActivity_ViewBinding<>(target, finder, source);
    }
}
