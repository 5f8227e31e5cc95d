/*
 * Builds the object graph for the screens listed in ModulesUiComponent and hands each screen its
 * presenter. The Builder collects an AsynModule and an AppComponent, build checks both, and the
 * constructor runs initialize once, which wires every provider and members injector in dependency
 * order. After that, each inject overload only forwards the given activity or fragment to its
 * stored members injector. Every presenter provider is wrapped in DoubleCheck, so each presenter
 * type is created once per component and then shared by all screens injected through it.
 */
package com.evnedor.android.library.modules.ui;

import com.evnedor.android.library.modules.api.call.AddPoliticsCommentCall;
import com.evnedor.android.library.modules.api.call.AddPoliticsCommentCall_Factory;
import com.evnedor.android.library.modules.api.call.PoliticsCommentListCall;
import com.evnedor.android.library.modules.api.call.PoliticsCommentListCall_Factory;
import com.evnedor.android.library.modules.api.call.PoliticsDetailsCall;
import com.evnedor.android.library.modules.api.call.PoliticsDetailsCall_Factory;
import com.evnedor.android.library.modules.api.model.PublishPoliticsModel;
import com.evnedor.android.library.modules.api.model.PublishPoliticsModel_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.details.DetailsActivityMembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.details.ZhengwuDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.details.ZhengwuDetailsPresenterFactory;
import com.evnedor.android.library.modules.ui.affairs.module.details.ZhengwuDetailsPresenterMembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPresenterFactory;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPresenterInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishActivity;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishActivityInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishPresenter;
import com.evnedor.android.library.modules.api.call.ModulesListCall;
import com.evnedor.android.library.modules.api.call.ModulesListCall_Factory;
import com.evnedor.android.library.modules.api.call.PoliticsDeptDetailsCall;
import com.evnedor.android.library.modules.api.call.PoliticsDeptDetailsCall_Factory;
import com.evnedor.android.library.modules.api.call.PoliticsLeaderDetailsCall;
import com.evnedor.android.library.modules.api.call.PoliticsLeaderDetailsCall_Factory;
import com.evnedor.android.library.modules.api.call.PoliticsLeaderListCall;
import com.evnedor.android.library.modules.api.call.PoliticsLeaderListCall_Factory;
import com.evnedor.android.library.modules.api.call.PoliticsProgressCall;
import com.evnedor.android.library.modules.api.call.PoliticsProgressCall_Factory;
import com.evnedor.android.library.modules.api.call.RoadConditionCall;
import com.evnedor.android.library.modules.api.call.RoadConditionCall_Factory;
import com.evnedor.android.library.modules.domain.usecase.CommentListUseCase;
import com.evnedor.android.library.modules.domain.usecase.CommentListUseCase_Factory;
import com.evnedor.android.library.modules.domain.usecase.CommitUseCase;
import com.evnedor.android.library.modules.domain.usecase.CommitUseCase_Factory;
import com.evnedor.android.library.modules.domain.usecase.NewsUseCase;
import com.evnedor.android.library.modules.domain.usecase.NewsUseCase_Factory;
import com.evnedor.android.library.modules.domain.usecase.ReplyUseCase;
import com.evnedor.android.library.modules.domain.usecase.ReplyUseCase_Factory;
import com.evnedor.android.library.modules.domain.usecase.ZanUseCase;
import com.evnedor.android.library.modules.domain.usecase.ZanUseCase_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderFragment;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderFragmentMembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsActivityMembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressActivity;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressActivityInjector;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressFragment;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressFragmentInjector;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressPresenter_MembersInjector;
import com.evnedor.android.library.modules.api.call.HospitalAddOrderCall;
import com.evnedor.android.library.modules.api.call.HospitalAddOrderCall_Factory;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitActivity;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitActivityInjector;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitPresenter;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitPresenterFactory;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitPresenterInjector;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragment;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragmentInjector;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenterFactory;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenterMembersInjector;
import com.evnedor.android.library.modules.ui.road.RoadConditionActivity;
import com.evnedor.android.library.modules.ui.road.RoadConditionActivityInjector;
import com.evnedor.android.library.modules.ui.road.RoadConditionPresenter;
import com.evnedor.android.library.modules.ui.road.RoadConditionPresenterFactory;
import com.evnedor.android.library.modules.ui.road.RoadConditionPresenterMembersInjector;
import com.evnedor.android.library.modules.ui.road.details.ActivityMembersInjector;
import com.evnedor.android.library.modules.ui.road.details.PresenterFactory;
import com.evnedor.android.library.modules.ui.road.details.PresenterMembersInjector;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsActivity;
import com.evnedor.android.library.modules.ui.road.details.TrafficCommentPresenter;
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
 * Implements ModulesUiComponent; all fields are private, assigned only in initialize during
 * construction and never reassigned, so inject can be called at any point after build.
 */
public final class DaggerModulesUiComponent implements ModulesUiComponent {
  /**
   * Created from the AsynModule and consumed only by asynExecutorProvider.
   */
  private Provider<LoadingView> loadingViewProvider;

  /**
   * One executor provider, passed to every presenter's members injector below.
   */
  private Provider<AsynExecutor> asynExecutorProvider;

  /**
   * Presenter providers like this one are DoubleCheck-wrapped and keep their first instance; each
   * MembersInjector field that follows holds a reference to one of them.
   */
  private Provider<ModulesMainPresenter> modulesMainPresenterProvider;

  private MembersInjector<ModulesMainFragment> modulesMainFragmentMembersInjector;

  private Provider<RoadConditionPresenter> roadConditionPresenterProvider;

  private MembersInjector<RoadConditionActivity> roadConditionActivityMembersInjector;

  private Provider<TrafficCommentPresenter> trafficCommentPresenterProvider;

  private MembersInjector<RoadConditionDetailsActivity> roadConditionDetailsActivityMembersInjector;

  private Provider<WenZhengLeaderPresenter> wenZhengLeaderPresenterProvider;

  private MembersInjector<WenZhengLeaderFragment> wenZhengLeaderFragmentMembersInjector;

  private Provider<WenZhengLeaderDetailsPresenter> wenZhengLeaderDetailsPresenterProvider;

  private MembersInjector<WenZhengLeaderDetailsActivity> wenZhengLeaderDetailsActivityMembersInjector;

  /**
   * Shared by the two progress injectors below, so an activity and a fragment injected through
   * this component receive the same presenter instance.
   */
  private Provider<WenzhengProgressPresenter> wenzhengProgressPresenterProvider;

  private MembersInjector<WenzhengProgressActivity> wenzhengProgressActivityMembersInjector;

  private MembersInjector<WenzhengProgressFragment> wenzhengProgressFragmentMembersInjector;

  private Provider<WenZhengDeptDetailsPresenter> wenZhengDeptDetailsPresenterProvider;

  private MembersInjector<WenZhengDeptDetailsActivity> wenZhengDeptDetailsActivityMembersInjector;

  private Provider<HospitalSubmitPresenter> hospitalSubmitPresenterProvider;

  private MembersInjector<HospitalSubmitActivity> hospitalSubmitActivityMembersInjector;

  private Provider<WenzhengPublishPresenter> wenzhengPublishPresenterProvider;

  private MembersInjector<WenzhengPublishActivity> wenzhengPublishActivityMembersInjector;

  private Provider<ZhengwuDetailsPresenter> zhengwuDetailsPresenterProvider;

  private MembersInjector<WenZhengQustionDetailsActivity> wenZhengQustionDetailsActivityMembersInjector;

  /**
   * Private, so the only way to obtain an instance is Builder.build, which has already rejected a
   * missing module.
   */
  private DaggerModulesUiComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: call asynModule and appComponent on the returned Builder, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each provider must exist before anything that takes
   * it as an argument; moving a line above its dependency would pass a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The loading view provider comes from the module and is needed by the executor provider on
    // the next line.
    this.loadingViewProvider = AsynTaskFactory.create(builder.asynModule);

    // Built from the same module plus loadingViewProvider; it is not wrapped in DoubleCheck here,
    // so whether it hands out one executor or several depends on AsynManagerFactory.
    this.asynExecutorProvider = AsynManagerFactory.create(builder.asynModule, loadingViewProvider);

    // The presenter factory receives a members injector that carries the shared executor provider
    // and a provider of ModulesListCall, whose own no-op members injector means this component
    // injects no fields into the call. DoubleCheck.provider keeps the result, so the first get
    // creates the presenter and every later get, from any fragment, returns that same one.
    this.modulesMainPresenterProvider =
        DoubleCheck.provider(
            ModulesMainPresenterFactory.create(
                ModulesMainPresenterMembersInjector.create(
                    asynExecutorProvider,
                    ModulesListCall_Factory.create(MembersInjectors.<ModulesListCall>noOp()))));

    // The fragment injector is bound to the provider held in the previous field, so it must be
    // created after modulesMainPresenterProvider.
    this.modulesMainFragmentMembersInjector = ModulesMainFragmentInjector.create(modulesMainPresenterProvider);

    // Same pattern as the main presenter, with RoadConditionCall as the data call.
    this.roadConditionPresenterProvider =
        DoubleCheck.provider(
            RoadConditionPresenterFactory.create(
                RoadConditionPresenterMembersInjector.create(
                    asynExecutorProvider,
                    RoadConditionCall_Factory.create(MembersInjectors.<RoadConditionCall>noOp()))));

    // Every RoadConditionActivity injected by this component shares the one
    // RoadConditionPresenter, including a second activity instance opened while the first still
    // exists.
    this.roadConditionActivityMembersInjector = RoadConditionActivityInjector.create(roadConditionPresenterProvider);

    // This presenter receives the executor and five use-case providers, NewsUseCase,
    // CommentListUseCase, ZanUseCase, CommitUseCase and ReplyUseCase, each with a no-op members
    // injector, instead of a single call.
    this.trafficCommentPresenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                PresenterMembersInjector.create(
                    asynExecutorProvider,
                    NewsUseCase_Factory.create(MembersInjectors.<NewsUseCase>noOp()),
                    CommentListUseCase_Factory.create(MembersInjectors.<CommentListUseCase>noOp()),
                    ZanUseCase_Factory.create(MembersInjectors.<ZanUseCase>noOp()),
                    CommitUseCase_Factory.create(MembersInjectors.<CommitUseCase>noOp()),
                    ReplyUseCase_Factory.create(MembersInjectors.<ReplyUseCase>noOp()))));

    // RoadConditionDetailsActivity gets TrafficCommentPresenter through the classes named
    // ActivityMembersInjector and PresenterFactory in the road.details package, not through
    // classes named after the activity.
    this.roadConditionDetailsActivityMembersInjector = ActivityMembersInjector.create(trafficCommentPresenterProvider);

    // Leader list presenter, fed by PoliticsLeaderListCall.
    this.wenZhengLeaderPresenterProvider =
        DoubleCheck.provider(
            WenZhengLeaderPresenter_Factory.create(
                WenZhengLeaderPresenter_MembersInjector.create(
                    asynExecutorProvider,
                    PoliticsLeaderListCall_Factory.create(MembersInjectors.<PoliticsLeaderListCall>noOp()))));

    // Binds WenZhengLeaderFragment to the single leader list presenter.
    this.wenZhengLeaderFragmentMembersInjector = WenZhengLeaderFragmentMembersInjector.create(wenZhengLeaderPresenterProvider);

    // Leader detail presenter, backed by PoliticsLeaderDetailsCall; it is separate from the list
    // presenter, so the two screens hold different presenter objects.
    this.wenZhengLeaderDetailsPresenterProvider =
        DoubleCheck.provider(
            WenZhengLeaderDetailsPresenter_Factory.create(
                WenZhengLeaderDetailsPresenter_MembersInjector.create(
                    asynExecutorProvider,
                    PoliticsLeaderDetailsCall_Factory.create(MembersInjectors.<PoliticsLeaderDetailsCall>noOp()))));

    // All leader detail screens receive the single presenter held by the provider above.
    this.wenZhengLeaderDetailsActivityMembersInjector = WenZhengLeaderDetailsActivityMembersInjector.create(wenZhengLeaderDetailsPresenterProvider);

    // One progress presenter backed by PoliticsProgressCall, used by the two screens below.
    this.wenzhengProgressPresenterProvider =
        DoubleCheck.provider(
            WenzhengProgressPresenter_Factory.create(
                WenzhengProgressPresenter_MembersInjector.create(
                    asynExecutorProvider,
                    PoliticsProgressCall_Factory.create(MembersInjectors.<PoliticsProgressCall>noOp()))));

    this.wenzhengProgressActivityMembersInjector = WenzhengProgressActivityInjector.create(wenzhengProgressPresenterProvider);

    // Reuses the activity's provider rather than a new one; because of DoubleCheck, state the
    // activity sets on the presenter is visible to the fragment, and the other way round.
    this.wenzhengProgressFragmentMembersInjector = WenzhengProgressFragmentInjector.create(wenzhengProgressPresenterProvider);

    // Area detail presenter, fed by PoliticsDeptDetailsCall.
    this.wenZhengDeptDetailsPresenterProvider =
        DoubleCheck.provider(
            WenZhengDeptDetailsPresenter_Factory.create(
                WenZhengDeptDetailsPresenter_MembersInjector.create(
                    asynExecutorProvider,
                    PoliticsDeptDetailsCall_Factory.create(MembersInjectors.<PoliticsDeptDetailsCall>noOp()))));

    // The injector class here uses an underscore name form while its neighbours do not, so names
    // must be looked up rather than inferred.
    this.wenZhengDeptDetailsActivityMembersInjector = WenZhengDeptDetailsActivity_MembersInjector.create(wenZhengDeptDetailsPresenterProvider);

    // Order-submission presenter built on HospitalAddOrderCall.
    this.hospitalSubmitPresenterProvider =
        DoubleCheck.provider(
            HospitalSubmitPresenterFactory.create(
                HospitalSubmitPresenterInjector.create(
                    asynExecutorProvider,
                    HospitalAddOrderCall_Factory.create(MembersInjectors.<HospitalAddOrderCall>noOp()))));

    this.hospitalSubmitActivityMembersInjector = HospitalSubmitActivityInjector.create(hospitalSubmitPresenterProvider);

    // The publish presenter takes a PublishPoliticsModel provider in the place where other
    // presenters take a call.
    this.wenzhengPublishPresenterProvider =
        DoubleCheck.provider(
            WenzhengPresenterFactory.create(
                WenzhengPresenterInjector.create(
                    asynExecutorProvider,
                    PublishPoliticsModel_Factory.create(MembersInjectors.<PublishPoliticsModel>noOp()))));

    this.wenzhengPublishActivityMembersInjector = WenzhengPublishActivityInjector.create(wenzhengPublishPresenterProvider);

    // This presenter receives three providers after the executor, in this order: comment list, add
    // comment and details.
    this.zhengwuDetailsPresenterProvider =
        DoubleCheck.provider(
            ZhengwuDetailsPresenterFactory.create(
                ZhengwuDetailsPresenterMembersInjector.create(
                    asynExecutorProvider,
                    PoliticsCommentListCall_Factory.create(MembersInjectors.<PoliticsCommentListCall>noOp()),
                    AddPoliticsCommentCall_Factory.create(MembersInjectors.<AddPoliticsCommentCall>noOp()),
                    PoliticsDetailsCall_Factory.create(MembersInjectors.<PoliticsDetailsCall>noOp()))));

    // The question detail activity is bound through DetailsActivityMembersInjector to the single
    // ZhengwuDetailsPresenter.
    this.wenZhengQustionDetailsActivityMembersInjector = DetailsActivityMembersInjector.create(zhengwuDetailsPresenterProvider);
  }

  /**
   * Each inject overload fills the screen's injected members from its stored injector; Java picks
   * the overload by the static type of the argument, so a subclass passed through a variable of
   * its parent type gets the parent's overload.
   */
  @Override
  public void inject(ModulesMainFragment modulesMainFragment) {
    modulesMainFragmentMembersInjector.injectMembers(modulesMainFragment);
  }

  @Override
  public void inject(RoadConditionActivity roadConditionActivity) {
    roadConditionActivityMembersInjector.injectMembers(roadConditionActivity);
  }

  @Override
  public void inject(RoadConditionDetailsActivity roadConditionDetailsActivity) {
    roadConditionDetailsActivityMembersInjector.injectMembers(roadConditionDetailsActivity);
  }

  @Override
  public void inject(WenZhengLeaderFragment wenZhengLeaderFragment) {
    wenZhengLeaderFragmentMembersInjector.injectMembers(wenZhengLeaderFragment);
  }

  @Override
  public void inject(WenZhengLeaderDetailsActivity wenZhengLeaderDetailsActivity) {
    wenZhengLeaderDetailsActivityMembersInjector.injectMembers(wenZhengLeaderDetailsActivity);
  }

  @Override
  public void inject(WenzhengProgressActivity wenzhengProgressActivity) {
    wenzhengProgressActivityMembersInjector.injectMembers(wenzhengProgressActivity);
  }

  @Override
  public void inject(WenzhengProgressFragment wenzhengProgressFragment) {
    wenzhengProgressFragmentMembersInjector.injectMembers(wenzhengProgressFragment);
  }

  @Override
  public void inject(WenZhengDeptDetailsActivity wenZhengDeptDetailsActivity) {
    wenZhengDeptDetailsActivityMembersInjector.injectMembers(wenZhengDeptDetailsActivity);
  }

  @Override
  public void inject(HospitalSubmitActivity hospitalSubmitActivity) {
    hospitalSubmitActivityMembersInjector.injectMembers(hospitalSubmitActivity);
  }

  @Override
  public void inject(WenzhengPublishActivity wenzhengPublishActivity) {
    wenzhengPublishActivityMembersInjector.injectMembers(wenzhengPublishActivity);
  }

  @Override
  public void inject(WenZhengQustionDetailsActivity wenZhengQustionDetailsActivity) {
    wenZhengQustionDetailsActivityMembersInjector.injectMembers(wenZhengQustionDetailsActivity);
  }

  /**
   * Collects the two required inputs; the setters may be called in any order and repeated, with
   * the last value kept.
   */
  public static final class Builder {
    /**
     * Read by initialize to create the loading view and executor providers.
     */
    private AsynModule asynModule;

    /**
     * Must be set before build, like asynModule.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing class; asynModule is checked
     * first, so with both unset the message names AsynModule.
     */
    public ModulesUiComponent build() {
      if (asynModule == null) {
        throw new IllegalStateException(AsynModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component with its own providers, so presenters are shared within
      // one component but never across two built components.
      return new DaggerModulesUiComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is rejected
     * here rather than at build.
     */
    public Builder asynModule(AsynModule asynModule) {
      this.asynModule = Preconditions.checkNotNull(asynModule);
      return this;
    }

    /**
     * Rejects null the same way as asynModule and returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
