/*
 * Builds the object graph for the hall fragment and injects it. initialize turns the AsynModule
 * into a loading-view provider, feeds that into an async executor provider, and passes the
 * executor and three call factories to the presenter's members injector. It wraps the presenter
 * factory in DoubleCheck, so each component instance hands out one presenter. inject then passes
 * the fragment to a members injector that holds the presenter provider. The Builder must receive
 * both an AsynModule and an AppComponent before build, and build is the only route to the private
 * constructor.
 */
package com.evnedor.android.library.modules.ui;

import com.evnedor.android.library.modules.data.call.GetPoliticsIndexCall;
import com.evnedor.android.library.modules.data.call.GetPoliticsIndexCall_Factory;
import com.evnedor.android.library.modules.data.call.GetPoliticsInfoListCall;
import com.evnedor.android.library.modules.data.call.GetPoliticsInfoListCall_Factory;
import com.evnedor.android.library.modules.data.call.GetPoliticsInfoMoreCall;
import com.evnedor.android.library.modules.data.call.GetPoliticsInfoMoreCall_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallFragment;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallFragmentMembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallPresenterFactory;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallPresenterMembersInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingView;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynManagerFactory;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.AsynTaskFactory;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerWenZhengHallComponent implements WenZhengHallComponent {
  private Provider<LoadingView> loadingViewProvider;

  private Provider<AsynExecutor> asynExecutorProvider;

  private Provider<WenZhengHallPresenter> wenZhengHallPresenterProvider;

  private MembersInjector<WenZhengHallFragment> wenZhengHallFragmentMembersInjector;

  private DaggerWenZhengHallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.loadingViewProvider = AsynTaskFactory.create(builder.asynModule);

    // Takes the loading-view provider built on the line above, so these two lines cannot swap; the
    // resulting executor provider is what the presenter's injector receives.
    this.asynExecutorProvider = AsynManagerFactory.create(builder.asynModule, loadingViewProvider);

    // DoubleCheck returns the first presenter it creates on every later get, so every inject on
    // this component instance receives the same presenter. The three call factories get no-op
    // members injectors, so nothing is injected into the calls themselves.
    this.wenZhengHallPresenterProvider =
        DoubleCheck.provider(
            WenZhengHallPresenterFactory.create(
                WenZhengHallPresenterMembersInjector.create(
                    asynExecutorProvider,
                    GetPoliticsIndexCall_Factory.create(MembersInjectors.<GetPoliticsIndexCall>noOp()),
                    GetPoliticsInfoListCall_Factory.create(MembersInjectors.<GetPoliticsInfoListCall>noOp()),
                    GetPoliticsInfoMoreCall_Factory.create(MembersInjectors.<GetPoliticsInfoMoreCall>noOp()))));

    // Created only after the presenter provider is assigned, because create captures the field's
    // current value; reversing the order would hand it null.
    this.wenZhengHallFragmentMembersInjector = WenZhengHallFragmentMembersInjector.create(wenZhengHallPresenterProvider);
  }

  @Override
  public void inject(WenZhengHallFragment wenZhengHallFragment) {
    wenZhengHallFragmentMembersInjector.injectMembers(wenZhengHallFragment);
  }

  public static final class Builder {
    private AsynModule asynModule;

    private AppComponent appComponent;

    private Builder() {}

    public WenZhengHallComponent build() {
      // Rejects a missing module or app component with IllegalStateException naming the class; the
      // setters already reject null through checkNotNull.
      if (asynModule == null) {
        throw new IllegalStateException(AsynModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWenZhengHallComponent(this);
    }

    public Builder asynModule(AsynModule asynModule) {
      this.asynModule = Preconditions.checkNotNull(asynModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
