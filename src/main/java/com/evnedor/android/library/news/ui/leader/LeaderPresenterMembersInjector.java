/*
 * Dagger members injector for LeaderPresenterImpl. injectMembers fills both dependencies the
 * presenter needs: the AsynExecutor, through BasePresenterInjector, and the LeaderListAsynCall
 * data source. execute in the presenter relies on both being set.
 */
package com.evnedor.android.library.news.ui.leader;

import com.evnedor.android.library.news.api.call.LeaderListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderPresenterMembersInjector implements MembersInjector<LeaderPresenterImpl> {
  private final Provider<LeaderListAsynCall>
      dataSourceProvider;

  private final Provider<AsynExecutor> executor;

  public LeaderPresenterMembersInjector(
      Provider<AsynExecutor> executor,
      Provider<LeaderListAsynCall> dataSourceProvider) {
    this.executor = executor;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<LeaderPresenterImpl> create(
      Provider<AsynExecutor> executor,
      Provider<LeaderListAsynCall> dataSourceProvider) {
    return new LeaderPresenterMembersInjector(executor, dataSourceProvider);
  }

  @Override
  public void injectMembers(LeaderPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is stored through the base presenter's injector, since that field belongs to
    // the base class.
    BasePresenterInjector.injectAsynExecutor(instance, executor);
    instance.dataSource = dataSourceProvider.get();
  }

  /**
   * Static variant that sets only dataSource; the executor is not touched here.
   */
  public static void injectField(
      LeaderPresenterImpl instance, Provider<LeaderListAsynCall>
      dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }
}
