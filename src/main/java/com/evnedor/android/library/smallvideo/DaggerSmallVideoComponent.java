/*
 * Builds and holds the object graph for the small video screens: the list fragment, the detail
 * activity and the comment activity. The builder requires an AsynModule and an AppComponent.
 * initialize then wires a loading view and an executor from the AsynModule and creates one
 * DoubleCheck-scoped presenter per screen from its API and task factories. Each presenter provider
 * is then wrapped in the members injector for its screen. Each inject method only forwards to the
 * matching injector, so all screens injected by one component instance share its presenters and
 * executor provider.
 */
package com.evnedor.android.library.smallvideo;

import com.evnedor.android.library.smallvideo.api.call.EventApi;
import com.evnedor.android.library.smallvideo.api.call.EventApiFactory;
import com.evnedor.android.library.smallvideo.api.call.LikeApi;
import com.evnedor.android.library.smallvideo.api.call.LikeApiFactory;
import com.evnedor.android.library.smallvideo.api.call.SmallVideoListApi;
import com.evnedor.android.library.smallvideo.api.call.SmallVideoListApiFactory;
import com.evnedor.android.library.smallvideo.api.call.UnitSmallVideoListApi;
import com.evnedor.android.library.smallvideo.api.call.UnitSmallVideoListApiFactory;
import com.evnedor.android.library.smallvideo.api.call.ViewApi;
import com.evnedor.android.library.smallvideo.api.call.ViewApiFactory;
import com.evnedor.android.library.smallvideo.api.task.LoadCommentsTask;
import com.evnedor.android.library.smallvideo.api.task.LoadCommentsTaskFactory;
import com.evnedor.android.library.smallvideo.api.task.PostCommentTask;
import com.evnedor.android.library.smallvideo.api.task.PostCommentTaskFactory;
import com.evnedor.android.library.smallvideo.api.task.ZanCommentTask;
import com.evnedor.android.library.smallvideo.api.task.ZanCommentTaskFactory;
import com.evnedor.android.library.smallvideo.ui.comment.CommentActivityInjector;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentPresenter;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentPresenterFactory;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentPresenterMembersInjector;
import com.evnedor.android.library.smallvideo.ui.detail.DetailFragmentMembersInjector;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivity;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivityMembersInjector;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailPresenterImpl;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailPresenterImplFactory;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoFragment;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoFragmentMembersInjector;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoPresenter;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoPresenterFactory;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoPresenterMembersInjector;
import com.evnedor.android.library.subscription.api.call.WatchApi;
import com.evnedor.android.library.subscription.api.call.WatchApiFactory;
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

public final class DaggerSmallVideoComponent implements SmallVideoComponent {
  /**
   * Providers and injectors are built once in initialize and never reassigned afterward.
   */
  private Provider<LoadingView> loadingViewProvider;

  private Provider<AsynExecutor> asynExecutorProvider;

  private Provider<PostCommentTask> postCommentTaskProvider;

  private Provider<SmallVideoPresenter> smallVideoPresenterProvider;

  private MembersInjector<SmallVideoFragment> smallVideoFragmentMembersInjector;

  private Provider<SmallVideoDetailPresenterImpl> smallVideoDetailPresenterProvider;

  private MembersInjector<SmallVideoDetailActivity> smallVideoDetailActivityMembersInjector;

  private Provider<VideoCommentPresenter> videoCommentPresenterProvider;

  private MembersInjector<VideoCommentAcitivity> videoCommentAcitivityMembersInjector;

  private DaggerSmallVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each call receives the current value of the fields it uses, so
   * moving a line above the one that sets its input would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The loading view comes from the AsynModule and feeds the executor on the next line, so every
    // presenter in this component runs through an executor tied to that module.
    this.loadingViewProvider = AsynTaskFactory.create(builder.asynModule);

    this.asynExecutorProvider = AsynManagerFactory.create(builder.asynModule, loadingViewProvider);

    // One post-comment task provider is shared by the detail and comment presenters. Its factory
    // gets a no-op injector, so nothing is injected into the task after construction.
    this.postCommentTaskProvider = PostCommentTaskFactory.create(MembersInjectors.<PostCommentTask>noOp());

    // DoubleCheck makes the provider return the same SmallVideoPresenter on every get() for the
    // life of this component, creating it lazily on first use.
    this.smallVideoPresenterProvider =
        DoubleCheck.provider(
            SmallVideoPresenterFactory.create(
                SmallVideoPresenterMembersInjector.create(
                    asynExecutorProvider,
                    SmallVideoListApiFactory.create(MembersInjectors.<SmallVideoListApi>noOp()),
                    UnitSmallVideoListApiFactory.create(MembersInjectors.<UnitSmallVideoListApi>noOp()))));

    // The fragment injector holds the scoped provider, so each injected fragment receives that
    // single presenter.
    this.smallVideoFragmentMembersInjector = SmallVideoFragmentMembersInjector.create(smallVideoPresenterProvider);

    // The detail presenter takes the executor, the like, view, event and watch APIs, and the
    // shared post-comment task; each API factory gets a no-op injector.
    this.smallVideoDetailPresenterProvider =
        DoubleCheck.provider(
            SmallVideoDetailPresenterImplFactory.create(
                DetailFragmentMembersInjector.create(
                    asynExecutorProvider,
                    LikeApiFactory.create(MembersInjectors.<LikeApi>noOp()),
                    postCommentTaskProvider,
                    ViewApiFactory.create(MembersInjectors.<ViewApi>noOp()),
                    EventApiFactory.create(MembersInjectors.<EventApi>noOp()),
                    WatchApiFactory.create(MembersInjectors.<WatchApi>noOp()))));

    this.smallVideoDetailActivityMembersInjector =
        SmallVideoDetailActivityMembersInjector.create(smallVideoDetailPresenterProvider);

    // The comment presenter is scoped the same way and takes the comment loading, posting and zan
    // tasks alongside the executor.
    this.videoCommentPresenterProvider =
        DoubleCheck.provider(
            VideoCommentPresenterFactory.create(
                VideoCommentPresenterMembersInjector.create(
                    asynExecutorProvider,
                    LoadCommentsTaskFactory.create(MembersInjectors.<LoadCommentsTask>noOp()),
                    postCommentTaskProvider,
                    ZanCommentTaskFactory.create(MembersInjectors.<ZanCommentTask>noOp()))));

    this.videoCommentAcitivityMembersInjector = CommentActivityInjector.create(videoCommentPresenterProvider);
  }

  /**
   * Each inject method forwards to an injector built in initialize. The private constructor always
   * runs initialize, so the injectors exist before any inject call.
   */
  @Override
  public void inject(SmallVideoFragment fragment) {
    smallVideoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SmallVideoDetailActivity activity) {
    smallVideoDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoCommentAcitivity activity) {
    videoCommentAcitivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AsynModule asynModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both modules must be set before build. A missing one fails with an IllegalStateException
     * naming its class, before any provider is created.
     */
    public SmallVideoComponent build() {
      if (asynModule == null) {
        throw new IllegalStateException(AsynModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmallVideoComponent(this);
    }

    public Builder asynModule(AsynModule asynModule) {
      // A null argument fails here through Preconditions.checkNotNull rather than later in build.
      this.asynModule = Preconditions.checkNotNull(asynModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
