/*
 * Hands ButterKnife a TobaccoLivingValidationActivity_ViewBinding for the activity; that object
 * binds the views when constructed and is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TobaccoLivingValidationActivity_ViewBinder implements ViewBinder<TobaccoLivingValidationActivity> {

    @Override
    public Unbinder bind(Finder finder, TobaccoLivingValidationActivity target, Object source) {
        return new TobaccoLivingValidationActivity_ViewBinding<TobaccoLivingValidationActivity>(target, finder, source);
    }
}
