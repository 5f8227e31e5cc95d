/*
 * Hands ButterKnife a TobaccoMaterialsCollectFragment_ViewBinding for the fragment; that object
 * binds the views when constructed and is returned as the Unbinder.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TobaccoMaterialsCollectFragment_ViewBinder implements ViewBinder<TobaccoMaterialsCollectFragment> {

    @Override
    public Unbinder bind(Finder finder, TobaccoMaterialsCollectFragment target, Object source) {
        return new TobaccoMaterialsCollectFragment_ViewBinding<TobaccoMaterialsCollectFragment>(target, finder, source);
    }
}
