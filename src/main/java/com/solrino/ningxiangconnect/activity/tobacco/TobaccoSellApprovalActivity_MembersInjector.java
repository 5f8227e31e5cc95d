/*
 * Sets TobaccoSellApprovalActivity.presenter from a Provider, asking the provider for a value on
 * each injection.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TobaccoSellApprovalActivity_MembersInjector implements MembersInjector<TobaccoSellApprovalActivity> {
	private final Provider<TobaccoSellApprovalPresenter> presenterProvider;

	public TobaccoSellApprovalActivity_MembersInjector(Provider<TobaccoSellApprovalPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<TobaccoSellApprovalActivity> create(Provider<TobaccoSellApprovalPresenter> presenterProvider) {
		return new TobaccoSellApprovalActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(TobaccoSellApprovalActivity instance) {
		// A null activity raises NullPointerException instead of being skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.presenter = presenterProvider.get();
		}
	}

	/**
	 * Static form of the same assignment, without the null check.
	 */
	public static void injectPresenter(TobaccoSellApprovalActivity instance, Provider<TobaccoSellApprovalPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
