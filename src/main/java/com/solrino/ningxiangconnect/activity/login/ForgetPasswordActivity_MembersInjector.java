/*
 * Dagger injector that sets ForgetPasswordActivity's aboutPersonPresenter field from a Provider,
 * asking the provider for an instance on each injection.
 */
package com.solrino.ningxiangconnect.activity.login;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
    private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

    public ForgetPasswordActivity_MembersInjector(Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
        this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
    }

    public static MembersInjector<ForgetPasswordActivity> create(Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
        return new ForgetPasswordActivity_MembersInjector(aboutPersonPresenterProvider);
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // Rejects a null target with a NullPointerException instead of failing later on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.aboutPersonPresenter = this.aboutPersonPresenterProvider.get();
        }
    }

    /**
     * Static variant that sets the field with no null check on the instance.
     */
    public static void injectAboutPersonPresenter(ForgetPasswordActivity instance, Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
        instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
    }
}
