/*
 * Fills a RoadConditionPresenter's dependencies from two providers. injectMembers throws a
 * NullPointerException for a null instance. It then lets BasePresenterInjector install the async
 * executor and sets roadSource, reading both providers on every call. The static injectRoadSource
 * sets only the road call and has no null check.
 */
package com.evnedor.android.library.modules.ui.road;

import com.evnedor.android.library.modules.api.call.RoadConditionCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoadConditionPresenterMembersInjector
    implements MembersInjector<RoadConditionPresenter> {
  private final Provider<AsynExecutor> asyncProvider;
  private final Provider<RoadConditionCall> roadSourceProvider;

  public RoadConditionPresenterMembersInjector(
      Provider<AsynExecutor> asyncProvider,
      Provider<RoadConditionCall> roadSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.roadSourceProvider = roadSourceProvider;
  }

  public static MembersInjector<RoadConditionPresenter> create(
      Provider<AsynExecutor> asyncProvider,
      Provider<RoadConditionCall> roadSourceProvider) {
    return new RoadConditionPresenterMembersInjector(asyncProvider, roadSourceProvider);
  }

  @Override
  public void injectMembers(RoadConditionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is installed through BasePresenterInjector, while the road call is written
    // straight to the presenter's field below.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.roadSource = roadSourceProvider.get();
  }

  public static void injectRoadSource(
      RoadConditionPresenter instance, Provider<RoadConditionCall> roadSourceProvider) {
    // No null check here: a null instance fails with a NullPointerException on the field write.
    instance.roadSource = roadSourceProvider.get();
  }
}
