/*
 * Implements SubscriptionComponent by wiring providers and members injectors in initialize, once
 * for each component instance. A Builder must receive both an AsynModule and an AppComponent
 * before build. From the module come a LoadingView provider and, built on it, the AsynExecutor
 * provider that every presenter receives first. Per-screen service providers are combined into
 * presenter injectors, and each presenter provider is wrapped in DoubleCheck so one instance is
 * reused per component. Each inject method passes the screen to the members injector that holds
 * its presenter provider.
 */
package com.evnedor.android.library.subscription;

import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.AddFollowService_Factory;
import com.evnedor.android.library.subscription.data.api.AttentionApiService;
import com.evnedor.android.library.subscription.data.api.AttentionApiService_Factory;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService_Factory;
import com.evnedor.android.library.subscription.data.api.CcollectApiService;
import com.evnedor.android.library.subscription.data.api.CcollectApiService_Factory;
import com.evnedor.android.library.subscription.data.api.CollectApiService;
import com.evnedor.android.library.subscription.data.api.CollectApiService_Factory;
import com.evnedor.android.library.subscription.data.api.CommentApiService;
import com.evnedor.android.library.subscription.data.api.CommentApiService_Factory;
import com.evnedor.android.library.subscription.data.api.DetailApiService;
import com.evnedor.android.library.subscription.data.api.DetailApiService_Factory;
import com.evnedor.android.library.subscription.data.api.DongTaiApiService;
import com.evnedor.android.library.subscription.data.api.DongTaiApiService_Factory;
import com.evnedor.android.library.subscription.data.api.HdApiService;
import com.evnedor.android.library.subscription.data.api.HdApiService_Factory;
import com.evnedor.android.library.subscription.data.api.HdDetailRemoteSource;
import com.evnedor.android.library.subscription.data.api.HdDetailRemoteSource_Factory;
import com.evnedor.android.library.subscription.data.api.HudongSignUpApiService;
import com.evnedor.android.library.subscription.data.api.HudongSignUpApiService_Factory;
import com.evnedor.android.library.subscription.data.api.ListAddApiService;
import com.evnedor.android.library.subscription.data.api.ListAddApiService_Factory;
import com.evnedor.android.library.baoliao.api.usecase.ReportUseCase;
import com.evnedor.android.library.baoliao.api.usecase.ReportUseCase_Factory;
import com.evnedor.android.library.subscription.data.api.SignUpApiService;
import com.evnedor.android.library.subscription.data.api.SignUpApiService_Factory;
import com.evnedor.android.library.subscription.data.api.SubscriptionDataSource;
import com.evnedor.android.library.subscription.data.api.SubscriptionDataSource_Factory;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.SubscriptionPresenter;
import com.evnedor.android.library.subscription.ui.detial.SubscriptionPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.SubscriptionPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiPresenter;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongFragment;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailActivityMembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListActivity_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaFragment;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaPresenter;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomeFragment;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomeFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomePresenter;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomePresenter_Factory;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomePresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListFragment;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListPresenter;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListPresenter_Factory;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListPresenter_MembersInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingView;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynManagerFactory;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.AsynTaskFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The inject methods only run injectors built in the constructor. A screen injected twice from the
 * same component instance therefore receives the same presenter object.
 */
public final class DaggerSubscriptionComponent implements SubscriptionComponent {
  /**
   * Supplies the LoadingView made by AsynTaskFactory from the AsynModule. Its only use is as the
   * second input to apiProvider.
   */
  private Provider<LoadingView> executorProvider;

  /**
   * The AsynExecutor source shared by all nine presenters; each presenter injector or factory
   * below takes it as its first argument.
   */
  private Provider<AsynExecutor> apiProvider;

  /**
   * AddFollowService source passed to four presenters: home, sign-up success, HdDetail and the
   * subscription list.
   */
  private Provider<AddFollowService> subscriptionCacheProvider;

  /**
   * CancelFollowService source, passed to the same four presenters as subscriptionCacheProvider.
   */
  private Provider<CancelFollowService> subscriptionApiProvider;

  /**
   * ReportUseCase source, used only by the home presenter.
   */
  private Provider<ReportUseCase> videoRepositoryProvider;

  /**
   * Built by SubscriptionHomePresenter_Factory and then handed to
   * SubscriptionHomePresenter_MembersInjector to form homePresenterProvider. The other presenters
   * use their _Factory and _MembersInjector classes the other way round.
   */
  private MembersInjector<SubscriptionHomePresenter> homePresenterInjector;

  /**
   * Wrapped in DoubleCheck, so it yields one presenter for the life of this component.
   */
  private Provider<SubscriptionHomePresenter> homePresenterProvider;

  private MembersInjector<SubscriptionHomeFragment> homeFragmentInjector;

  /**
   * DetailApiService source, used only by SubscriptionPresenter.
   */
  private Provider<DetailApiService> detailApiProvider;

  private MembersInjector<SubscriptionPresenter> detailPresenterInjector;

  private Provider<SubscriptionPresenter> subscriptionPresenterProvider;

  private MembersInjector<SubcriptionDetailActivity> detailActivityInjector;

  /**
   * DongTaiApiService source, used only by DongTaiPresenter.
   */
  private Provider<DongTaiApiService> dongTaiApiProvider;

  private MembersInjector<DongTaiPresenter> dongTaiPresenterInjector;

  private Provider<DongTaiPresenter> dongTaiPresenterProvider;

  private MembersInjector<DongTaiFragment> dongTaiFragmentInjector;

  /**
   * SubscriptionDataSource source, used only by WenDaPresenter.
   */
  private Provider<SubscriptionDataSource> wenDaApiProvider;

  private MembersInjector<WenDaPresenter> wenDaPresenterInjector;

  private Provider<WenDaPresenter> wenDaPresenterProvider;

  private MembersInjector<WenDaFragment> wenDaFragmentInjector;

  /**
   * HudongSignUpApiService source, used only by SignUpSuccessPresenter.
   */
  private Provider<HudongSignUpApiService> hudongSignUpApiProvider;

  private MembersInjector<SignUpSuccessPresenter> hudongSignUpPresenterInjector;

  private Provider<SignUpSuccessPresenter> hudongSignUpPresenterProvider;

  private MembersInjector<SignUpSuccessActivity> signUpSuccessInjector;

  /**
   * CommentApiService source, used only by HdDetailPresenter.
   */
  private Provider<CommentApiService> commentPresenterProvider;

  /**
   * CollectApiService source, shared by HdDetailPresenter and SignUpListPresenter.
   */
  private Provider<CollectApiService> collectPresenterProvider;

  /**
   * AttentionApiService source, shared by HdDetailPresenter and HuDongPresenter.
   */
  private Provider<AttentionApiService> attentionApiProvider;

  private Provider<HdDetailRemoteSource> hdDetailApiProvider;

  private Provider<HdApiService> hdApiProvider;

  /**
   * CcollectApiService source, used only by HdDetailPresenter.
   */
  private Provider<CcollectApiService> actionPresenterProvider;

  private MembersInjector<HdDetailPresenter> hdDetailPresenterInjector;

  private Provider<HdDetailPresenter> hdDetailPresenterProvider;

  private MembersInjector<HdDetailActivity> hdDetailActivityInjector;

  private MembersInjector<SignUpListPresenter> signUpPresenterInjector;

  private Provider<SignUpListPresenter> signUpPresenterProvider;

  private MembersInjector<SignUpListActivity> signUpListActivityInjector;

  /**
   * SignUpApiService source, used only by HuDongPresenter.
   */
  private Provider<SignUpApiService> signUpApiProvider;

  private MembersInjector<HuDongPresenter> huDongPresenterInjector;

  private Provider<HuDongPresenter> huDongPresenterProvider;

  private MembersInjector<HuDongFragment> huDongFragmentInjector;

  /**
   * ListAddApiService source, used only by SubcriptionListPresenter.
   */
  private Provider<ListAddApiService> listAddApiProvider;

  private MembersInjector<SubcriptionListPresenter> listAddPresenterInjector;

  private Provider<SubcriptionListPresenter> listAddPresenterProvider;

  private MembersInjector<SubcriptionListFragment> subcriptionListFragmentInjector;

  /**
   * Private; instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerSubscriptionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters throughout: each create call receives the field's current value. A provider
    // must therefore be assigned before any later line passes it on, or the receiver would hold
    // null.
    this.executorProvider =
            AsynTaskFactory.create(builder.repositoryModule);

    // Takes executorProvider, so it must follow that assignment.
    this.apiProvider =
            AsynManagerFactory.create(builder.repositoryModule, executorProvider);

    // Service sources take MembersInjectors.noOp(), so nothing is injected into them after
    // construction. None of them is wrapped in DoubleCheck here.
    this.subscriptionApiProvider =
            CancelFollowService_Factory.create(MembersInjectors.noOp());

    this.subscriptionCacheProvider =
            AddFollowService_Factory.create(MembersInjectors.noOp());

    this.videoRepositoryProvider =
            ReportUseCase_Factory.create(MembersInjectors.noOp());

    this.homePresenterInjector =
            SubscriptionHomePresenter_Factory.create(apiProvider, subscriptionApiProvider, subscriptionCacheProvider, videoRepositoryProvider);

    // DoubleCheck keeps the first value from get(), so every later injection from this component
    // reuses that home presenter.
    this.homePresenterProvider =
            DoubleCheck.provider(SubscriptionHomePresenter_MembersInjector.create(homePresenterInjector));

    this.homeFragmentInjector =
            SubscriptionHomeFragment_MembersInjector.create(homePresenterProvider);

    this.detailApiProvider =
            DetailApiService_Factory.create(MembersInjectors.noOp());

    // The remaining screens follow one pattern. First a members injector for the presenter is
    // built from its service sources. Then a DoubleCheck-wrapped provider comes from the presenter
    // factory, and finally the screen's members injector is built from that provider.
    this.detailPresenterInjector =
            SubscriptionPresenter_MembersInjector.create(apiProvider, detailApiProvider);

    this.subscriptionPresenterProvider =
            DoubleCheck.provider(SubscriptionPresenter_Factory.create(detailPresenterInjector));

    this.detailActivityInjector =
            SubcriptionDetailActivity_MembersInjector.create(subscriptionPresenterProvider);

    this.dongTaiApiProvider =
            DongTaiApiService_Factory.create(MembersInjectors.noOp());

    this.dongTaiPresenterInjector =
            DongTaiPresenter_MembersInjector.create(apiProvider, dongTaiApiProvider);

    this.dongTaiPresenterProvider =
            DoubleCheck.provider(DongTaiPresenter_Factory.create(dongTaiPresenterInjector));

    this.dongTaiFragmentInjector =
            DongTaiFragment_MembersInjector.create(dongTaiPresenterProvider);

    this.wenDaApiProvider =
            SubscriptionDataSource_Factory.create(MembersInjectors.noOp());

    this.wenDaPresenterInjector =
            WenDaPresenter_MembersInjector.create(apiProvider, wenDaApiProvider);

    this.wenDaPresenterProvider =
            DoubleCheck.provider(WenDaPresenter_Factory.create(wenDaPresenterInjector));

    this.wenDaFragmentInjector =
            WenDaFragment_MembersInjector.create(wenDaPresenterProvider);

    this.hudongSignUpApiProvider =
            HudongSignUpApiService_Factory.create(MembersInjectors.noOp());

    // Besides its own sign-up API source, SignUpSuccessPresenter gets the cancel-follow and follow
    // sources shared with the home presenter.
    this.hudongSignUpPresenterInjector =
            SignUpSuccessPresenter_MembersInjector.create(apiProvider, hudongSignUpApiProvider, subscriptionApiProvider, subscriptionCacheProvider);

    this.hudongSignUpPresenterProvider =
            DoubleCheck.provider(SignUpSuccessPresenter_Factory.create(hudongSignUpPresenterInjector));

    this.signUpSuccessInjector =
            SignUpSuccessActivity_MembersInjector.create(hudongSignUpPresenterProvider);

    // The six service sources that HdDetailPresenter needs are created first, because its injector
    // takes all of them at once.
    this.commentPresenterProvider =
            CommentApiService_Factory.create(MembersInjectors.noOp());

    this.collectPresenterProvider =
            CollectApiService_Factory.create(MembersInjectors.noOp());

    this.attentionApiProvider =
            AttentionApiService_Factory.create(MembersInjectors.noOp());

    this.hdDetailApiProvider =
            HdDetailRemoteSource_Factory.create(MembersInjectors.noOp());

    this.hdApiProvider =
            HdApiService_Factory.create(MembersInjectors.noOp());

    this.actionPresenterProvider =
            CcollectApiService_Factory.create(MembersInjectors.noOp());

    // HdDetailPresenter takes the most inputs: the executor, the six sources created just above
    // and the two follow sources.
    this.hdDetailPresenterInjector =
            HdDetailPresenter_MembersInjector.create(apiProvider, commentPresenterProvider, collectPresenterProvider, attentionApiProvider, hdDetailApiProvider, hdApiProvider, actionPresenterProvider, subscriptionApiProvider, subscriptionCacheProvider);

    this.hdDetailPresenterProvider =
            DoubleCheck.provider(HdDetailPresenter_Factory.create(hdDetailPresenterInjector));

    this.hdDetailActivityInjector =
            HdDetailActivityMembersInjector.create(hdDetailPresenterProvider);

    // Reuses collectPresenterProvider from the HdDetail group, so this line must stay after that
    // assignment.
    this.signUpPresenterInjector =
            SignUpListPresenter_MembersInjector.create(apiProvider, collectPresenterProvider);

    this.signUpPresenterProvider =
            DoubleCheck.provider(SignUpListPresenter_Factory.create(signUpPresenterInjector));

    this.signUpListActivityInjector =
            SignUpListActivity_MembersInjector.create(signUpPresenterProvider);

    this.signUpApiProvider =
            SignUpApiService_Factory.create(MembersInjectors.noOp());

    // Reuses attentionApiProvider from the HdDetail group alongside its own signUpApiProvider.
    this.huDongPresenterInjector =
            HuDongPresenter_MembersInjector.create(apiProvider, signUpApiProvider, attentionApiProvider);

    this.huDongPresenterProvider =
            DoubleCheck.provider(HuDongPresenter_Factory.create(huDongPresenterInjector));

    this.huDongFragmentInjector =
            HuDongFragment_MembersInjector.create(huDongPresenterProvider);

    this.listAddApiProvider =
            ListAddApiService_Factory.create(MembersInjectors.noOp());

    // Like the home and sign-up success presenters, the list presenter also gets the cancel-follow
    // and follow sources.
    this.listAddPresenterInjector =
            SubcriptionListPresenter_MembersInjector.create(apiProvider, listAddApiProvider, subscriptionApiProvider, subscriptionCacheProvider);

    this.listAddPresenterProvider =
            DoubleCheck.provider(SubcriptionListPresenter_Factory.create(listAddPresenterInjector));

    this.subcriptionListFragmentInjector =
            SubcriptionListFragment_MembersInjector.create(listAddPresenterProvider);
  }

  /**
   * Each inject method sets the screen's injected members, including its DoubleCheck-held
   * presenter. Calling one on a component whose initialize has not finished is not possible, since
   * the constructor runs initialize.
   */
  @Override
  public void inject(SubscriptionHomeFragment fragment) {
    homeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SubcriptionDetailActivity activity) {
    detailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DongTaiFragment fragment) {
    dongTaiFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WenDaFragment fragment) {
    wenDaFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignUpSuccessActivity activity) {
    signUpSuccessInjector.injectMembers(activity);
  }

  @Override
  public void inject(HdDetailActivity activity) {
    hdDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignUpListActivity activity) {
    signUpListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(HuDongFragment fragment) {
    huDongFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SubcriptionListFragment fragment) {
    subcriptionListFragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order and any number of
   * times, and the last value wins.
   */
  public static final class Builder {
    private AsynModule repositoryModule;

    private AppComponent appModule;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException that names the missing type's canonical class name. It
     * checks the AsynModule first, so if both are missing the message names AsynModule.
     */
    public SubscriptionComponent build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(
                AsynModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(
                AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscriptionComponent(this);
    }

    public Builder asynModule(AsynModule repositoryModule) {
      // checkNotNull throws at once on null, so a null module fails here instead of at build.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appModule) {
      // Same immediate null check as asynModule.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
