/*
 * Fills the injected fields of a TrafficCommentPresenter from six providers that are kept for the
 * injector's lifetime. injectMembers first hands the executor provider to BasePresenterInjector,
 * then takes one value from each use case provider and writes it into the matching field. Each
 * static inject method sets a single use case field from a provider the caller passes in, so one
 * field can be refilled without building an injector.
 */
package com.evnedor.android.library.modules.ui.road.details;

import com.evnedor.android.library.modules.domain.usecase.CommentListUseCase;
import com.evnedor.android.library.modules.domain.usecase.CommitUseCase;
import com.evnedor.android.library.modules.domain.usecase.NewsUseCase;
import com.evnedor.android.library.modules.domain.usecase.ReplyUseCase;
import com.evnedor.android.library.modules.domain.usecase.ZanUseCase;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements
    MembersInjector<TrafficCommentPresenter> {
  /**
   * This provider is never read with get in this class; injectMembers passes it whole to
   * BasePresenterInjector.
   */
  private final Provider<AsynExecutor> taskRunnerProvider;
  private final Provider<NewsUseCase> newsUseCaseProvider;
  private final Provider<CommentListUseCase> commentListUseCaseProvider;
  private final Provider<ZanUseCase> zanUseCaseProvider;
  private final Provider<CommitUseCase> commitUseCaseProvider;
  private final Provider<ReplyUseCase> replyUseCaseProvider;

  /**
   * The providers are only stored here and none is called, so no dependency is created until
   * injectMembers runs.
   */
  public PresenterMembersInjector(
      Provider<AsynExecutor> taskRunnerProvider,
      Provider<NewsUseCase> newsUseCaseProvider,
      Provider<CommentListUseCase> commentListUseCaseProvider,
      Provider<ZanUseCase> zanUseCaseProvider,
      Provider<CommitUseCase> commitUseCaseProvider,
      Provider<ReplyUseCase> replyUseCaseProvider) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.commentListUseCaseProvider = commentListUseCaseProvider;
    this.zanUseCaseProvider = zanUseCaseProvider;
    this.commitUseCaseProvider = commitUseCaseProvider;
    this.replyUseCaseProvider = replyUseCaseProvider;
  }

  public static MembersInjector<TrafficCommentPresenter> create(
      Provider<AsynExecutor> taskRunnerProvider,
      Provider<NewsUseCase> newsUseCaseProvider,
      Provider<CommentListUseCase> commentListUseCaseProvider,
      Provider<ZanUseCase> zanUseCaseProvider,
      Provider<CommitUseCase> commitUseCaseProvider,
      Provider<ReplyUseCase> replyUseCaseProvider) {
    return new PresenterMembersInjector(
        taskRunnerProvider, newsUseCaseProvider, commentListUseCaseProvider, zanUseCaseProvider, commitUseCaseProvider, replyUseCaseProvider);
  }

  @Override
  public void injectMembers(TrafficCommentPresenter instance) {
    // A null target fails before any provider is called, so no dependency is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set first, through the base presenter's injector, and then the five use case
    // fields of this subclass. Each of those assignments calls get once on its own provider per
    // injection.
    BasePresenterInjector.injectAsynExecutor(instance, taskRunnerProvider);
    instance.newsUseCase = newsUseCaseProvider.get();
    instance.commentListUseCase = commentListUseCaseProvider.get();
    instance.zanUseCase = zanUseCaseProvider.get();
    instance.commitUseCase = commitUseCaseProvider.get();
    instance.replyUseCase = replyUseCaseProvider.get();
  }

  /**
   * Sets only newsUseCase and leaves the executor and the other use cases as they are; unlike
   * injectMembers it has no null check, so a null instance fails on the field write.
   */
  public static void injectNewsUseCase(TrafficCommentPresenter instance,
      Provider<NewsUseCase> newsUseCaseProvider) {
    instance.newsUseCase = newsUseCaseProvider.get();
  }

  public static void injectCommentListUseCase(TrafficCommentPresenter instance,
      Provider<CommentListUseCase> commentListUseCaseProvider) {
    instance.commentListUseCase = commentListUseCaseProvider.get();
  }

  public static void injectZanUseCase(TrafficCommentPresenter instance,
      Provider<ZanUseCase> zanUseCaseProvider) {
    instance.zanUseCase = zanUseCaseProvider.get();
  }

  public static void injectCommitUseCase(TrafficCommentPresenter instance,
      Provider<CommitUseCase> commitUseCaseProvider) {
    instance.commitUseCase = commitUseCaseProvider.get();
  }

  public static void injectReplyUseCase(TrafficCommentPresenter instance,
      Provider<ReplyUseCase> replyUseCaseProvider) {
    instance.replyUseCase = replyUseCaseProvider.get();
  }
}
