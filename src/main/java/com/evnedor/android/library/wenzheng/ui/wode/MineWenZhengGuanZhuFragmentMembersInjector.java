/*
 * Gives a MineWenZhengGuanZhuFragment its GuanZhuPresenter by writing the provider's value into
 * the fragment's guanZhuPresenter field.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWenZhengGuanZhuFragmentMembersInjector
        implements MembersInjector<MineWenZhengGuanZhuFragment> {
    private final Provider<GuanZhuPresenter> guanZhuPresenterProvider;

    public MineWenZhengGuanZhuFragmentMembersInjector(
            Provider<GuanZhuPresenter> guanZhuPresenterProvider) {
        this.guanZhuPresenterProvider = guanZhuPresenterProvider;
    }

    @Override
    public void injectMembers(MineWenZhengGuanZhuFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.guanZhuPresenter = guanZhuPresenterProvider.get();
    }

    /**
     * Static creator that only stores the provider; nothing is fetched until injection.
     */
    public static MembersInjector<MineWenZhengGuanZhuFragment> create(
            Provider<GuanZhuPresenter> guanZhuPresenterProvider) {
        return new MineWenZhengGuanZhuFragmentMembersInjector(guanZhuPresenterProvider);
    }
}
