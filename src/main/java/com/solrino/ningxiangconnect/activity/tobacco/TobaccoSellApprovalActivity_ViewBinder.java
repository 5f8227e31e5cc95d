/*
 * Gives ButterKnife a binding object for TobaccoSellApprovalActivity, built from the target, the
 * finder and the view source.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TobaccoSellApprovalActivity_ViewBinder implements ViewBinder<TobaccoSellApprovalActivity> {
	@Override
	public Unbinder bind(Finder finder, TobaccoSellApprovalActivity target, Object source) {
		return new TobaccoSellApprovalActivity_ViewBinding<>(target, finder, source);
	}
}
