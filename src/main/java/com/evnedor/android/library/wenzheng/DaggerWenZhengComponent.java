/*
 * Builds the object graph for the question pages. The Builder collects an AsynModule and an
 * AppComponent, the constructor runs initialize once, and initialize wires a chain of providers.
 * In that chain, one loading view provider feeds one executor provider, and the executor provider
 * feeds every presenter. Each presenter provider is wrapped in DoubleCheck, so one component hands
 * out at most one instance of each presenter type, while the services and calls those presenters
 * need are made anew by their factories. The inject methods only pass a page to the members
 * injector that sets its presenter.
 */
package com.evnedor.android.library.wenzheng;

import com.evnedor.android.library.wenzheng.api.call.DealListCall;
import com.evnedor.android.library.wenzheng.api.call.DealListCall_Factory;
import com.evnedor.android.library.wenzheng.api.call.DealService;
import com.evnedor.android.library.wenzheng.api.call.DealService_Factory;
import com.evnedor.android.library.wenzheng.api.call.GuanZhuService;
import com.evnedor.android.library.wenzheng.api.call.GuanZhuService_Factory;
import com.evnedor.android.library.wenzheng.api.call.PoliticalListCall;
import com.evnedor.android.library.wenzheng.api.call.PoliticalListCall_Factory;
import com.evnedor.android.library.wenzheng.api.call.PoliticalService;
import com.evnedor.android.library.wenzheng.api.call.PoliticalService_Factory;
import com.evnedor.android.library.wenzheng.api.call.PraiseService;
import com.evnedor.android.library.wenzheng.api.call.PraiseService_Factory;
import com.evnedor.android.library.wenzheng.api.call.ScoreService;
import com.evnedor.android.library.wenzheng.api.call.ScoreService_Factory;
import com.evnedor.android.library.wenzheng.api.call.UrgeService;
import com.evnedor.android.library.wenzheng.api.call.UrgeService_Factory;
import com.evnedor.android.library.wenzheng.api.model.WenZhengAcceptModel;
import com.evnedor.android.library.wenzheng.api.model.WenZhengAcceptModel_Factory;
import com.evnedor.android.library.wenzheng.api.model.WenZhengDealListModel;
import com.evnedor.android.library.wenzheng.api.model.WenZhengDealListModel_Factory;
import com.evnedor.android.library.wenzheng.ui.detial.DetialActivityMembersInjector;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialActivity;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialPresenter;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexFragment;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexFragment_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.WenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.WenZhengFragmentMembersInjector;
import com.evnedor.android.library.wenzheng.ui.WenZhengPresenterImpl;
import com.evnedor.android.library.wenzheng.ui.WenZhengPresenterImpl_Factory;
import com.evnedor.android.library.wenzheng.ui.WenZhengPresenterImpl_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexPresenter;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengFragment_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.DealPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.DealPresenterFactory;
import com.evnedor.android.library.wenzheng.ui.wode.DealPresenterMembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.GuanZhuPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.GuanZhuPresenterFactory;
import com.evnedor.android.library.wenzheng.ui.wode.GuanZhuPresenterMembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengFragmentMembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuFragmentMembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.PoliticalPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.PoliticalPresenterFactory;
import com.evnedor.android.library.wenzheng.ui.wode.PoliticalPresenterMembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivityMembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity2;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity2_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengPresenter_MembersInjector;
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

/**
 * One instance holds one set of cached presenters. Pages injected through the same component share
 * them; pages injected through different components do not.
 */
public final class DaggerWenZhengComponent implements WenZhengComponent {
  /**
   * Made from the builder's AsynModule and used only as the input of the executor provider below.
   */
  private Provider<LoadingView> loadingViewProvider;

  /**
   * Shared by every presenter provider in this class, so all presenters from one component take
   * their executor from the same source.
   */
  private Provider<AsynExecutor> asynExecutorProvider;

  /**
   * Like the other presenter providers below, this is a DoubleCheck wrapper: the first get builds
   * and injects the presenter, and later gets return that same object.
   */
  private Provider<WenZhengIndexPresenter> wenZhengIndexPresenterProvider;

  /**
   * Sets the cached index presenter on a fragment; each of the other MembersInjector fields does
   * the same for its own page.
   */
  private MembersInjector<WenZhengIndexFragment> wenZhengIndexFragmentMembersInjector;

  private Provider<WenZhengDetialPresenter> wenZhengDetialPresenterProvider;

  private MembersInjector<WenZhengDetialActivity> wenZhengDetialActivityMembersInjector;

  private Provider<ManagerWenZhengPresenter> managerWenZhengPresenterProvider;

  private MembersInjector<ManagerWenZhengFragment> managerWenZhengFragmentMembersInjector;

  private Provider<WoDeWenZhengPresenter> woDeWenZhengPresenterProvider;

  private MembersInjector<WoDeWenZhengActivity2> woDeWenZhengActivity2MembersInjector;

  private Provider<PoliticalPresenter> politicalPresenterProvider;

  private MembersInjector<WoDeWenZhengActivity> woDeWenZhengActivityMembersInjector;

  private Provider<DealPresenter> dealPresenterProvider;

  private MembersInjector<MineWenZhengFragment> mineWenZhengFragmentMembersInjector;

  private Provider<GuanZhuPresenter> guanZhuPresenterProvider;

  private MembersInjector<MineWenZhengGuanZhuFragment> mineWenZhengGuanZhuFragmentMembersInjector;

  private Provider<WenZhengPresenterImpl> wenZhengPresenterImplProvider;

  private MembersInjector<WenZhengFragment> wenZhengFragmentMembersInjector;

  /**
   * Private, so instances only come from Builder.build, which has already checked that both inputs
   * are present.
   */
  private DaggerWenZhengComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. A provider must exist before anything that takes it
   * as an argument, because the factories keep the reference they are given, and a field that is
   * still null at that moment would stay null inside them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come first, because the executor provider on the next line takes this provider as an
    // argument.
    this.loadingViewProvider = AsynTaskFactory.create(builder.asynModule);

    // Created before any presenter provider, since all eight presenter members injectors receive
    // it.
    this.asynExecutorProvider = AsynManagerFactory.create(builder.asynModule, loadingViewProvider);

    this.wenZhengIndexPresenterProvider =
        DoubleCheck.provider(
            WenZhengIndexPresenter_Factory.create(
                WenZhengIndexPresenter_MembersInjector.create(
                    asynExecutorProvider)));

    this.wenZhengIndexFragmentMembersInjector = WenZhengIndexFragment_MembersInjector.create(wenZhengIndexPresenterProvider);

    this.wenZhengDetialPresenterProvider =
        DoubleCheck.provider(
            WenZhengDetialPresenter_Factory.create(
                WenZhengDetialPresenter_MembersInjector.create(
                    asynExecutorProvider)));

    this.wenZhengDetialActivityMembersInjector = DetialActivityMembersInjector.create(wenZhengDetialPresenterProvider);

    // Besides the executor, this presenter gets two model factories. Each is given a no-op members
    // injector, so the models they make have no fields injected.
    this.managerWenZhengPresenterProvider =
        DoubleCheck.provider(
            ManagerWenZhengPresenter_Factory.create(
                ManagerWenZhengPresenter_MembersInjector.create(
                    asynExecutorProvider,
                    WenZhengDealListModel_Factory.create(MembersInjectors.<WenZhengDealListModel>noOp()),
                    WenZhengAcceptModel_Factory.create(MembersInjectors.<WenZhengAcceptModel>noOp()))));

    this.managerWenZhengFragmentMembersInjector = ManagerWenZhengFragment_MembersInjector.create(managerWenZhengPresenterProvider);

    // Gets the executor plus factories for DealListCall and PoliticalListCall. Those factories are
    // not cached, so each get on them returns a new call object.
    this.woDeWenZhengPresenterProvider =
        DoubleCheck.provider(
            WoDeWenZhengPresenter_Factory.create(
                WoDeWenZhengPresenter_MembersInjector.create(
                    asynExecutorProvider,
                    DealListCall_Factory.create(MembersInjectors.<DealListCall>noOp()),
                    PoliticalListCall_Factory.create(MembersInjectors.<PoliticalListCall>noOp()))));

    this.woDeWenZhengActivity2MembersInjector = WoDeWenZhengActivity2_MembersInjector.create(woDeWenZhengPresenterProvider);

    // This presenter goes to WoDeWenZhengActivity. The wode2 activity gets WoDeWenZhengPresenter
    // above instead.
    this.politicalPresenterProvider =
        DoubleCheck.provider(
            PoliticalPresenterFactory.create(
                PoliticalPresenterMembersInjector.create(
                    asynExecutorProvider,
                    PoliticalService_Factory.create(MembersInjectors.<PoliticalService>noOp()))));

    this.woDeWenZhengActivityMembersInjector = WoDeWenZhengActivityMembersInjector.create(politicalPresenterProvider);

    // Apart from the executor, the deal presenter takes four service factories: deal, praise, urge
    // and score, each with a no-op members injector.
    this.dealPresenterProvider =
        DoubleCheck.provider(
            DealPresenterFactory.create(
                DealPresenterMembersInjector.create(
                    asynExecutorProvider,
                    DealService_Factory.create(MembersInjectors.<DealService>noOp()),
                    PraiseService_Factory.create(MembersInjectors.<PraiseService>noOp()),
                    UrgeService_Factory.create(MembersInjectors.<UrgeService>noOp()),
                    ScoreService_Factory.create(MembersInjectors.<ScoreService>noOp()))));

    this.mineWenZhengFragmentMembersInjector = MineWenZhengFragmentMembersInjector.create(dealPresenterProvider);

    // The follow presenter gets a single service factory, GuanZhuService_Factory, next to the
    // executor.
    this.guanZhuPresenterProvider =
        DoubleCheck.provider(
            GuanZhuPresenterFactory.create(
                GuanZhuPresenterMembersInjector.create(
                    asynExecutorProvider,
                    GuanZhuService_Factory.create(MembersInjectors.<GuanZhuService>noOp()))));

    this.mineWenZhengGuanZhuFragmentMembersInjector = MineWenZhengGuanZhuFragmentMembersInjector.create(guanZhuPresenterProvider);

    // Needs only the executor; no service factory is passed.
    this.wenZhengPresenterImplProvider =
        DoubleCheck.provider(
            WenZhengPresenterImpl_Factory.create(
                WenZhengPresenterImpl_MembersInjector.create(
                    asynExecutorProvider)));

    this.wenZhengFragmentMembersInjector = WenZhengFragmentMembersInjector.create(wenZhengPresenterImplProvider);
  }

  /**
   * Delegates to the matching members injector. Two fragments injected through the same component
   * therefore receive the same cached presenter.
   */
  @Override
  public void inject(WenZhengIndexFragment wenZhengIndexFragment) {
    wenZhengIndexFragmentMembersInjector.injectMembers(wenZhengIndexFragment);
  }

  @Override
  public void inject(WenZhengDetialActivity wenZhengDetialActivity) {
    wenZhengDetialActivityMembersInjector.injectMembers(wenZhengDetialActivity);
  }

  @Override
  public void inject(ManagerWenZhengFragment managerWenZhengFragment) {
    managerWenZhengFragmentMembersInjector.injectMembers(managerWenZhengFragment);
  }

  @Override
  public void inject(WoDeWenZhengActivity2 woDeWenZhengActivity2) {
    woDeWenZhengActivity2MembersInjector.injectMembers(woDeWenZhengActivity2);
  }

  @Override
  public void inject(WoDeWenZhengActivity woDeWenZhengActivity) {
    woDeWenZhengActivityMembersInjector.injectMembers(woDeWenZhengActivity);
  }

  @Override
  public void inject(MineWenZhengFragment mineWenZhengFragment) {
    mineWenZhengFragmentMembersInjector.injectMembers(mineWenZhengFragment);
  }

  @Override
  public void inject(MineWenZhengGuanZhuFragment mineWenZhengGuanZhuFragment) {
    mineWenZhengGuanZhuFragmentMembersInjector.injectMembers(mineWenZhengGuanZhuFragment);
  }

  @Override
  public void inject(WenZhengFragment wenZhengFragment) {
    wenZhengFragmentMembersInjector.injectMembers(wenZhengFragment);
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, and build rejects a missing
   * value with an IllegalStateException that names the absent type.
   */
  public static final class Builder {
    private AsynModule asynModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().asynModule(m).build() without appComponent throws IllegalStateException
     * with AppComponent's canonical name followed by " must be set".
     */
    public WenZhengComponent build() {
      if (asynModule == null) {
        throw new IllegalStateException(AsynModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWenZhengComponent(this);
    }

    public Builder asynModule(AsynModule asynModule) {
      // A null argument fails here, not later in build.
      this.asynModule = Preconditions.checkNotNull(asynModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
