/*
 * Builds and holds the injection graph for the baoliao pages. The builder must receive both an
 * AsynModule and an AppComponent. Build then runs initialize once, which wires the module's
 * loading view into a shared AsynExecutor provider. That executor goes, with freshly made use
 * cases, to four presenter providers. Each presenter provider is memoized with DoubleCheck, so one
 * component yields at most one presenter of each kind, created on first request. The inject
 * methods only delegate to the members injectors made in initialize, so they work only on a built
 * component.
 */
package com.evnedor.android.library.baoliao;

import com.evnedor.android.library.baoliao.api.usecase.AddCommentUseCase;
import com.evnedor.android.library.baoliao.api.usecase.AddCommentUseCase_Factory;
import com.evnedor.android.library.baoliao.api.usecase.AddZanUseCase;
import com.evnedor.android.library.baoliao.api.usecase.AddZanUseCase_Factory;
import com.evnedor.android.library.baoliao.api.usecase.CommentListUseCase;
import com.evnedor.android.library.baoliao.api.usecase.CommentListUseCase_Factory;
import com.evnedor.android.library.baoliao.api.usecase.DeleteZanUseCase;
import com.evnedor.android.library.baoliao.api.usecase.DeleteZanUseCase_Factory;
import com.evnedor.android.library.baoliao.api.usecase.DingCommentUseCase;
import com.evnedor.android.library.baoliao.api.usecase.DingCommentUseCase_Factory;
import com.evnedor.android.library.baoliao.api.usecase.ReportUseCase;
import com.evnedor.android.library.baoliao.api.usecase.ReportUseCase_Factory;
import com.evnedor.android.library.baoliao.data.task.DeleteRevelationTask;
import com.evnedor.android.library.baoliao.data.task.DeleteRevelationTask_Factory;
import com.evnedor.android.library.baoliao.data.task.ListRevelationTask;
import com.evnedor.android.library.baoliao.data.task.ListRevelationTask_Factory;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoCommentPresenter;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoCommentPresenterFactory;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoCommentPresenterMembersInjector;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivityMembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragmentMembersInjector;
import com.evnedor.android.library.baoliao.ui.list.NewsListPresenter;
import com.evnedor.android.library.baoliao.ui.list.NewsListPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.list.NewsListPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoActivity;
import com.evnedor.android.library.baoliao.ui.my.PublishedBaoliaoActivityInjector;
import com.evnedor.android.library.baoliao.ui.my.PublishedBaoliaoPresenter;
import com.evnedor.android.library.baoliao.ui.my.PublishedBaoliaoPresenterFactory;
import com.evnedor.android.library.baoliao.ui.my.PublishedBaoliaoPresenterInjector;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.publish.PublishActivityInjector;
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

public final class DaggerBaoliaoComponent implements BaoliaoComponent {
  /**
   * Every provider and injector below is set only in initialize, which the constructor calls, so
   * none is null once an instance exists.
   */
  private Provider<LoadingView> loadingViewProvider;

  private Provider<AsynExecutor> asynExecutorProvider;

  private Provider<NewsListPresenter> newsListPresenterProvider;

  private MembersInjector<BaoliaoListFragment> baoliaoListFragmentMembersInjector;

  private Provider<BaoliaoCommentPresenter> baoliaoCommentPresenterProvider;

  private MembersInjector<BaoliaoDetailsActivity> baoliaoDetailsActivityMembersInjector;

  private Provider<PublishedBaoliaoPresenter> publishedBaoliaoPresenterProvider;

  private MembersInjector<IPublishedBaoliaoActivity> iPublishedBaoliaoActivityMembersInjector;

  private Provider<BaoliaoPublishPresenter> baoliaoPublishPresenterProvider;

  private MembersInjector<BaoliaoPublishActivity> baoliaoPublishActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerBaoliaoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The loading view provider must be assigned before the executor provider, which takes it as
    // an argument. Swapping these two lines would pass a still-null field.
    this.loadingViewProvider = AsynTaskFactory.create(builder.asynModule);

    // One executor provider is shared by all four presenter graphs below.
    this.asynExecutorProvider = AsynManagerFactory.create(builder.asynModule, loadingViewProvider);

    // DoubleCheck caches the first presenter built, so every injection from this component gets
    // the same NewsListPresenter. The use case factories inside get no-op injectors, so each
    // yields a plain new instance.
    this.newsListPresenterProvider =
        DoubleCheck.provider(
            NewsListPresenter_Factory.create(
                NewsListPresenter_MembersInjector.create(
                    asynExecutorProvider,
                    AddZanUseCase_Factory.create(MembersInjectors.<AddZanUseCase>noOp()),
                    DeleteZanUseCase_Factory.create(MembersInjectors.<DeleteZanUseCase>noOp()))));

    // The fragment's injector reads the memoized presenter provider rather than a bare factory,
    // which ties every injected fragment to that single presenter.
    this.baoliaoListFragmentMembersInjector = BaoliaoListFragmentMembersInjector.create(newsListPresenterProvider);

    // The comment presenter gets its own AddZanUseCase and DeleteZanUseCase factories, separate
    // from those given to the list presenter. It also gets the comment, like and report use cases,
    // in the positional order its injector's create takes them.
    this.baoliaoCommentPresenterProvider =
        DoubleCheck.provider(
            BaoliaoCommentPresenterFactory.create(
                BaoliaoCommentPresenterMembersInjector.create(
                    asynExecutorProvider,
                    CommentListUseCase_Factory.create(MembersInjectors.<CommentListUseCase>noOp()),
                    AddCommentUseCase_Factory.create(MembersInjectors.<AddCommentUseCase>noOp()),
                    DingCommentUseCase_Factory.create(MembersInjectors.<DingCommentUseCase>noOp()),
                    AddZanUseCase_Factory.create(MembersInjectors.<AddZanUseCase>noOp()),
                    DeleteZanUseCase_Factory.create(MembersInjectors.<DeleteZanUseCase>noOp()),
                    ReportUseCase_Factory.create(MembersInjectors.<ReportUseCase>noOp()))));

    this.baoliaoDetailsActivityMembersInjector = BaoliaoDetailsActivityMembersInjector.create(baoliaoCommentPresenterProvider);

    // The published-list presenter is fed the list and delete tasks, each built fresh per factory
    // call with nothing to inject.
    this.publishedBaoliaoPresenterProvider =
        DoubleCheck.provider(
            PublishedBaoliaoPresenterFactory.create(
                PublishedBaoliaoPresenterInjector.create(
                    asynExecutorProvider,
                    ListRevelationTask_Factory.create(MembersInjectors.<ListRevelationTask>noOp()),
                    DeleteRevelationTask_Factory.create(MembersInjectors.<DeleteRevelationTask>noOp()))));

    this.iPublishedBaoliaoActivityMembersInjector = PublishedBaoliaoActivityInjector.create(publishedBaoliaoPresenterProvider);

    // The publish presenter needs only the shared executor.
    this.baoliaoPublishPresenterProvider =
        DoubleCheck.provider(
            BaoliaoPublishPresenter_Factory.create(
                BaoliaoPublishPresenter_MembersInjector.create(asynExecutorProvider)));

    // Each page injector wraps a memoized provider, so the presenter it hands out stays held by
    // this component after the inject call returns.
    this.baoliaoPublishActivityMembersInjector = PublishActivityInjector.create(baoliaoPublishPresenterProvider);
  }

  @Override
  public void inject(BaoliaoListFragment baoliaoListFragment) {
    // Injecting the same fragment twice from one component supplies the same presenter, because
    // the provider behind it is memoized.
    baoliaoListFragmentMembersInjector.injectMembers(baoliaoListFragment);
  }

  @Override
  public void inject(BaoliaoDetailsActivity baoliaoDetailsActivity) {
    baoliaoDetailsActivityMembersInjector.injectMembers(baoliaoDetailsActivity);
  }

  @Override
  public void inject(IPublishedBaoliaoActivity iPublishedBaoliaoActivity) {
    iPublishedBaoliaoActivityMembersInjector.injectMembers(iPublishedBaoliaoActivity);
  }

  @Override
  public void inject(BaoliaoPublishActivity baoliaoPublishActivity) {
    baoliaoPublishActivityMembersInjector.injectMembers(baoliaoPublishActivity);
  }

  /**
   * Collects the two required dependencies. Each setter returns the builder for chaining and may
   * be called again to replace the value.
   */
  public static final class Builder {
    private AsynModule asynModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run at build time, so a missing dependency fails here with an
     * IllegalStateException naming the unset type, not later during injection.
     */
    public BaoliaoComponent build() {
      if (asynModule == null) {
        throw new IllegalStateException(AsynModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaoliaoComponent(this);
    }

    public Builder asynModule(AsynModule asynModule) {
      // Null is rejected at once by checkNotNull, so the null checks in build only catch setters
      // that were never called.
      this.asynModule = Preconditions.checkNotNull(asynModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as asynModule.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
