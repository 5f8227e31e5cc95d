/*
 * Sets the presenter's injected fields from two providers. The AsynExecutor goes through
 * BasePresenterInjector, and the PoliticsDeptDetailsCall goes straight into deptModel.
 * injectMembers rejects a null presenter with NullPointerException before touching either field.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import com.evnedor.android.library.modules.api.call.PoliticsDeptDetailsCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengDeptDetailsPresenter_MembersInjector implements MembersInjector<WenZhengDeptDetailsPresenter> {
  private final Provider<AsynExecutor> dataProvider;

  private final Provider<PoliticsDeptDetailsCall> deptModelProvider;

  public WenZhengDeptDetailsPresenter_MembersInjector(Provider<AsynExecutor> dataProvider, Provider<PoliticsDeptDetailsCall> deptModelProvider) {
    this.dataProvider = dataProvider;
    this.deptModelProvider = deptModelProvider;
  }

  public static MembersInjector<WenZhengDeptDetailsPresenter> create(Provider<AsynExecutor> dataProvider, Provider<PoliticsDeptDetailsCall> deptModelProvider) {
    return new WenZhengDeptDetailsPresenter_MembersInjector(dataProvider, deptModelProvider);
  }

  @Override
  public void injectMembers(WenZhengDeptDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor goes through the helper rather than a direct field write. loadDeptDetails
    // passes deptModel to execute, so both fields must be set before the first load.
    BasePresenterInjector.injectAsynExecutor(instance, dataProvider);
    instance.deptModel = deptModelProvider.get();
  }

  /**
   * Static setter for deptModel alone; it leaves the executor untouched and has no null check on
   * the instance.
   */
  public static void injectDeptModel(WenZhengDeptDetailsPresenter instance, Provider<PoliticsDeptDetailsCall> deptModelProvider) {
    instance.deptModel = deptModelProvider.get();
  }
}
