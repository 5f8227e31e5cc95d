/*
 * Builds the news module's object graph once per component and injects its pages. initialize
 * creates a loading-view provider and an async executor provider from the AsynModule, then builds
 * the repository, service and call providers. It wraps each presenter factory in DoubleCheck, so
 * one presenter exists per component instance, and finally creates one members injector per page
 * from those presenter providers. Each inject overload just passes the page to its injector.
 * Several pages share a presenter provider, so pages injected through the same component receive
 * the same presenter instance. The Builder must be given both an AsynModule and an AppComponent
 * before build.
 */
package com.evnedor.android.library.news;

import com.evnedor.android.library.news.api.call.LeaderListAsynCall;
import com.evnedor.android.library.news.api.call.LeaderListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.ChannelService;
import com.evnedor.android.library.news.api.impl.ChannelService_Factory;
import com.evnedor.android.library.news.api.service.CommentAddService;
import com.evnedor.android.library.news.api.service.CommentAddService_Factory;
import com.evnedor.android.library.news.api.service.CommentListService;
import com.evnedor.android.library.news.api.service.CommentListService_Factory;
import com.evnedor.android.library.news.api.service.CommentReplyService;
import com.evnedor.android.library.news.api.service.CommentReplyService_Factory;
import com.evnedor.android.library.news.api.service.CommentZanRootService;
import com.evnedor.android.library.news.api.service.CommentZanRootService_Factory;
import com.evnedor.android.library.news.api.service.CommentZanService;
import com.evnedor.android.library.news.api.service.CommentZanService_Factory;
import com.evnedor.android.library.news.api.service.NewsZanService;
import com.evnedor.android.library.news.api.service.NewsZanService_Factory;
import com.evnedor.android.library.news.data.call.ChannelRepository;
import com.evnedor.android.library.news.data.call.ChannelRepository_Factory;
import com.evnedor.android.library.news.data.call.ReportRepository;
import com.evnedor.android.library.news.data.call.ReportRepository_Factory;
import com.evnedor.android.library.news.data.call.ShareUrlRepository;
import com.evnedor.android.library.news.data.call.ShareUrlRepository_Factory;
import com.evnedor.android.library.news.data.call.SubChannelRepository;
import com.evnedor.android.library.news.data.call.SubChannelRepository_Factory;
import com.evnedor.android.library.news.data.call.TopChannelRepository;
import com.evnedor.android.library.news.data.call.TopChannelRepository_Factory;
import com.evnedor.android.library.news.ui.details.comment.CommentPresenter;
import com.evnedor.android.library.news.ui.details.comment.CommentPresenter_Factory;
import com.evnedor.android.library.news.ui.details.comment.CommentPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment2;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment2MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomeFragmentMembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_Factory;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_MembersInjector;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionActivity2;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionActivity2_MembersInjector;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionPresenterImpl;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionPresenterImpl_Factory;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionPresenterImpl_MembersInjector;
import com.evnedor.android.library.news.ui.home.tab.HomeTabFragment1;
import com.evnedor.android.library.news.ui.home.tab.HomeTabFragmentMembersInjector;
import com.evnedor.android.library.news.ui.home.tab.HomeTabPresenter;
import com.evnedor.android.library.news.ui.home.tab.HomeTabPresenterFactory;
import com.evnedor.android.library.news.ui.home.tab.HomeTabPresenterMembersInjector;
import com.evnedor.android.library.news.ui.leader.LeaderListFragment;
import com.evnedor.android.library.news.ui.leader.LeaderListFragmentMembersInjector;
import com.evnedor.android.library.news.ui.leader.LeaderPresenterFactory;
import com.evnedor.android.library.news.ui.leader.LeaderPresenterImpl;
import com.evnedor.android.library.news.ui.leader.LeaderPresenterMembersInjector;
import com.evnedor.android.library.news.ui.leader.detail.LeaderNewsListFragment;
import com.evnedor.android.library.news.ui.leader.detail.LeaderNewsListFragment_MembersInjector;
import com.evnedor.android.library.news.ui.list.AdPresenter;
import com.evnedor.android.library.news.ui.list.AdPresenter_Factory;
import com.evnedor.android.library.news.ui.list.AdPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.list.NewsListHasAd4RefreshBanForYaoWenFragment;
import com.evnedor.android.library.news.ui.list.NewsListHasAd4RefreshBanForYaoWenFragment_MembersInjector;
import com.evnedor.android.library.news.ui.list.NewsListPresenter;
import com.evnedor.android.library.news.ui.list.NewsListPresenter_Factory;
import com.evnedor.android.library.news.ui.list.NewsListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.haschild.FirstHasChildFragment;
import com.evnedor.android.library.video.ui.haschild.FirstHasChildFragmentInjector;
import com.evnedor.android.library.video.ui.haschild2.FirstHasChildFragment2;
import com.evnedor.android.library.video.ui.haschild2.FirstHasChildFragment2_MembersInjector;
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

public final class DaggerNewsAppComponent implements NewsAppComponent {
  /**
   * Built from the AsynModule; its only use is as the input to the executor provider, and no page
   * receives it directly.
   */
  private Provider<LoadingView> loadingViewProvider;

  /**
   * Shared by every presenter below; each presenter's members injector receives this same
   * provider.
   */
  private Provider<AsynExecutor> asynExecutorProvider;

  /**
   * Cached presenter shared by four page injectors: both news home fragments and both
   * FirstHasChild fragments.
   */
  private Provider<NewsHomePresenter> newsHomePresenterProvider;

  private MembersInjector<NewsHomeFragment> newsHomeFragmentMembersInjector;

  private MembersInjector<NewsHomeFragment2> newsHomeFragment2MembersInjector;

  private MembersInjector<FirstHasChildFragment> firstHasChildFragmentMembersInjector;

  private MembersInjector<FirstHasChildFragment2> firstHasChildFragment2MembersInjector;

  /**
   * Cached tab presenter, used only for HomeTabFragment1.
   */
  private Provider<HomeTabPresenter> homeTabPresenterProvider;

  private MembersInjector<HomeTabFragment1> homeTabFragmentMembersInjector;

  /**
   * Cached leader presenter, used only for LeaderListFragment.
   */
  private Provider<LeaderPresenterImpl> leaderPresenterProvider;

  private MembersInjector<LeaderListFragment> leaderListFragmentMembersInjector;

  /**
   * Shared by the leader news list fragment and the ad-bearing news list fragment, so both see one
   * NewsListPresenter per component.
   */
  private Provider<NewsListPresenter> newsListPresenterProvider;

  private MembersInjector<LeaderNewsListFragment> leaderNewsListFragmentMembersInjector;

  private Provider<AdPresenter> adPresenterProvider;

  /**
   * Injects the NewsListHasAd4RefreshBanForYaoWenFragment page, which takes two presenters: the
   * news list one and the ad one.
   */
  private MembersInjector<NewsListHasAd4RefreshBanForYaoWenFragment> newsListFragmentMembersInjector;

  /**
   * Cached subscription presenter, used only for NewsSubscriptionActivity2.
   */
  private Provider<NewsSubscriptionPresenterImpl> newsSubscriptionPresenterProvider;

  private MembersInjector<NewsSubscriptionActivity2> newsSubscriptionActivity2MembersInjector;

  /**
   * Cached comment presenter, used only for NewsCommentActivity1.
   */
  private Provider<CommentPresenter> commentPresenterProvider;

  private MembersInjector<NewsCommentActivity1> newsCommentActivity1MembersInjector;

  /**
   * Private, so instances come only from Builder.build, which checks both inputs first.
   */
  private DaggerNewsAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a builder with both inputs unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must run before the executor provider is made, since that call receives this provider's
    // value.
    this.loadingViewProvider = AsynTaskFactory.create(builder.asynModule);

    this.asynExecutorProvider = AsynManagerFactory.create(builder.asynModule, loadingViewProvider);

    // Local providers. channelRepositoryProvider is passed to both the home presenter and the
    // subscription presenter, while the other four go only to the home presenter. None of them is
    // wrapped in DoubleCheck, so no caching is added here.
    Provider<ChannelRepository> channelRepositoryProvider =
        ChannelRepository_Factory.create(MembersInjectors.<ChannelRepository>noOp());

    Provider<TopChannelRepository> topChannelRepositoryProvider =
        TopChannelRepository_Factory.create(MembersInjectors.<TopChannelRepository>noOp());

    Provider<SubChannelRepository> subChannelRepositoryProvider =
        SubChannelRepository_Factory.create(MembersInjectors.<SubChannelRepository>noOp());

    Provider<ReportRepository> reportRepositoryProvider =
        ReportRepository_Factory.create(MembersInjectors.<ReportRepository>noOp());

    Provider<ShareUrlRepository> shareUrlRepositoryProvider =
        ShareUrlRepository_Factory.create(MembersInjectors.<ShareUrlRepository>noOp());

    // DoubleCheck hands out the first presenter it creates on every later get, so the home
    // presenter is created once per component. Its members injector is given the executor and the
    // five repository providers.
    this.newsHomePresenterProvider =
        DoubleCheck.provider(
            NewsHomePresenter_Factory.create(
                NewsHomePresenter_MembersInjector.create(
                    asynExecutorProvider,
                    channelRepositoryProvider,
                    topChannelRepositoryProvider,
                    subChannelRepositoryProvider,
                    reportRepositoryProvider,
                    shareUrlRepositoryProvider)));

    // Page injectors are created only after their presenter provider is assigned, because create
    // captures the field's value at that moment; moving one above its presenter would pass null.
    this.newsHomeFragmentMembersInjector = NewsHomeFragmentMembersInjector.create(newsHomePresenterProvider);

    this.newsHomeFragment2MembersInjector = NewsHomeFragment2MembersInjector.create(newsHomePresenterProvider);

    // The injector for FirstHasChildFragment comes from FirstHasChildFragmentInjector, but like
    // the three above it receives the home presenter provider.
    this.firstHasChildFragmentMembersInjector = FirstHasChildFragmentInjector.create(newsHomePresenterProvider);

    this.firstHasChildFragment2MembersInjector = FirstHasChildFragment2_MembersInjector.create(newsHomePresenterProvider);

    // The tab presenter gets the executor and a ChannelService factory; ChannelService is built
    // with a no-op members injector, so nothing is injected into it.
    this.homeTabPresenterProvider =
        DoubleCheck.provider(
            HomeTabPresenterFactory.create(
                HomeTabPresenterMembersInjector.create(
                    asynExecutorProvider,
                    ChannelService_Factory.create(MembersInjectors.<ChannelService>noOp()))));

    this.homeTabFragmentMembersInjector = HomeTabFragmentMembersInjector.create(homeTabPresenterProvider);

    // The leader presenter gets the executor and the leader list call factory.
    this.leaderPresenterProvider =
        DoubleCheck.provider(
            LeaderPresenterFactory.create(
                LeaderPresenterMembersInjector.create(
                    asynExecutorProvider,
                    LeaderListAsynCall_Factory.create(MembersInjectors.<LeaderListAsynCall>noOp()))));

    this.leaderListFragmentMembersInjector = LeaderListFragmentMembersInjector.create(leaderPresenterProvider);

    // The news list and ad presenters need only the executor.
    this.newsListPresenterProvider =
        DoubleCheck.provider(NewsListPresenter_Factory.create(NewsListPresenter_MembersInjector.create(asynExecutorProvider)));

    this.leaderNewsListFragmentMembersInjector = LeaderNewsListFragment_MembersInjector.create(newsListPresenterProvider);

    this.adPresenterProvider =
        DoubleCheck.provider(AdPresenter_Factory.create(AdPresenter_MembersInjector.create(asynExecutorProvider)));

    // Needs both newsListPresenterProvider and adPresenterProvider assigned above, so it must stay
    // after both.
    this.newsListFragmentMembersInjector =
        NewsListHasAd4RefreshBanForYaoWenFragment_MembersInjector.create(newsListPresenterProvider, adPresenterProvider);

    // Reuses channelRepositoryProvider from the top of initialize rather than building another
    // factory.
    this.newsSubscriptionPresenterProvider =
        DoubleCheck.provider(
            NewsSubscriptionPresenterImpl_Factory.create(
                NewsSubscriptionPresenterImpl_MembersInjector.create(asynExecutorProvider, channelRepositoryProvider)));

    this.newsSubscriptionActivity2MembersInjector =
        NewsSubscriptionActivity2_MembersInjector.create(newsSubscriptionPresenterProvider);

    // The comment presenter receives the executor and six service factories, from NewsZanService
    // to CommentListService, each built with a no-op members injector.
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                CommentPresenter_MembersInjector.create(
                    asynExecutorProvider,
                    NewsZanService_Factory.create(MembersInjectors.<NewsZanService>noOp()),
                    CommentAddService_Factory.create(MembersInjectors.<CommentAddService>noOp()),
                    CommentReplyService_Factory.create(MembersInjectors.<CommentReplyService>noOp()),
                    CommentZanRootService_Factory.create(MembersInjectors.<CommentZanRootService>noOp()),
                    CommentZanService_Factory.create(MembersInjectors.<CommentZanService>noOp()),
                    CommentListService_Factory.create(MembersInjectors.<CommentListService>noOp()))));

    this.newsCommentActivity1MembersInjector = NewsCommentActivity1MembersInjector.create(commentPresenterProvider);
  }

  @Override
  public void inject(NewsHomeFragment fragment) {
    // Each inject overload hands the page to the matching injector; calling it again on the same
    // component refills the page with the same cached presenters.
    newsHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsHomeFragment2 fragment) {
    newsHomeFragment2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeTabFragment1 fragment) {
    homeTabFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LeaderListFragment fragment) {
    leaderListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LeaderNewsListFragment fragment) {
    leaderNewsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsListHasAd4RefreshBanForYaoWenFragment fragment) {
    // This injector was built with both the news list and the ad presenter providers.
    newsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsSubscriptionActivity2 activity) {
    newsSubscriptionActivity2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsCommentActivity1 activity) {
    newsCommentActivity1MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FirstHasChildFragment fragment) {
    // Fills this fragment from the same NewsHomePresenter provider that the news home fragments
    // use in this component.
    firstHasChildFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FirstHasChildFragment2 fragment) {
    firstHasChildFragment2MembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two inputs between setter calls; build checks both before creating the component.
   */
  public static final class Builder {
    private AsynModule asynModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * app component; a null argument never gets this far because the setters reject it.
     */
    public NewsAppComponent build() {
      if (asynModule == null) {
        throw new IllegalStateException(AsynModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsAppComponent(this);
    }

    /**
     * Setters return the builder for chaining; checkNotNull throws NullPointerException on null.
     */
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
