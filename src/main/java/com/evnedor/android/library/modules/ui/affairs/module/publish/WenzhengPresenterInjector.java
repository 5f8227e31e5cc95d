/*
 * Fills the injected fields of a WenzhengPublishPresenter. The asynchronous executor is set
 * through the shared base-presenter helper, and the model is taken from its provider. A presenter
 * can run requests only after injectMembers has run on it.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import com.evnedor.android.library.modules.api.model.PublishPoliticsModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengPresenterInjector implements MembersInjector<WenzhengPublishPresenter> {
    private final Provider<AsynExecutor> asyncProvider;

    private final Provider<PublishPoliticsModel> modelProvider;

    @Override
    public void injectMembers(WenzhengPublishPresenter instance) {
        // Delegates to injectFields, which holds the null check and both assignments.
        injectFields(instance);
    }

    public WenzhengPresenterInjector(
            Provider<AsynExecutor> asyncProvider, Provider<PublishPoliticsModel> modelProvider) {
        this.asyncProvider = asyncProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<WenzhengPublishPresenter> create(
            Provider<AsynExecutor> asyncProvider, Provider<PublishPoliticsModel> modelProvider) {
        return new WenzhengPresenterInjector(asyncProvider, modelProvider);
    }

    public void injectFields(WenzhengPublishPresenter instance) {
        // A null target is rejected up front with a NullPointerException, before either provider
        // is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The executor goes in first through the base helper; the model assignment below is
        // specific to this presenter.
        BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
        instance.model = modelProvider.get();
    }

    /**
     * Sets only the model and skips the null check, for callers that inject fields one at a time.
     */
    public static void injectModel(
            WenzhengPublishPresenter instance, Provider<PublishPoliticsModel> modelProvider) {
        instance.model = modelProvider.get();
    }
}
