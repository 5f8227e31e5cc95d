/*
 * Fills the injectable fields of a BaoliaoCommentPresenter from seven providers. injectMembers
 * first hands the executor provider to BasePresenterInjector for the inherited part. It then pulls
 * one instance from each use-case provider into the matching protected field. The providers are
 * fixed at construction, and each get is called once per injected presenter. Whether presenters
 * share a use case therefore depends on how those providers are scoped. The static inject methods
 * each set one field from one provider without touching the others.
 */
package com.evnedor.android.library.baoliao.ui.details;

import com.evnedor.android.library.baoliao.api.usecase.AddCommentUseCase;
import com.evnedor.android.library.baoliao.api.usecase.AddZanUseCase;
import com.evnedor.android.library.baoliao.api.usecase.CommentListUseCase;
import com.evnedor.android.library.baoliao.api.usecase.DeleteZanUseCase;
import com.evnedor.android.library.baoliao.api.usecase.DingCommentUseCase;
import com.evnedor.android.library.baoliao.api.usecase.ReportUseCase;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaoliaoCommentPresenterMembersInjector
    implements MembersInjector<BaoliaoCommentPresenter> {
  /**
   * This is passed on as a provider, not resolved here; BasePresenterInjector receives it
   * unchanged.
   */
  private final Provider<AsynExecutor> asynExecutorProvider;

  private final Provider<CommentListUseCase> commentListUseCaseProvider;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private final Provider<DingCommentUseCase> dingCommentUseCaseProvider;

  private final Provider<AddZanUseCase> addZanUseCaseProvider;

  private final Provider<DeleteZanUseCase> deleteZanUseCaseProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  /**
   * The arguments are stored in order. The same seven providers serve every presenter this
   * injector handles.
   */
  public BaoliaoCommentPresenterMembersInjector(
      Provider<AsynExecutor> asynExecutorProvider,
      Provider<CommentListUseCase> commentListUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<DingCommentUseCase> dingCommentUseCaseProvider,
      Provider<AddZanUseCase> addZanUseCaseProvider,
      Provider<DeleteZanUseCase> deleteZanUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {
    this.asynExecutorProvider = asynExecutorProvider;
    this.commentListUseCaseProvider = commentListUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.dingCommentUseCaseProvider = dingCommentUseCaseProvider;
    this.addZanUseCaseProvider = addZanUseCaseProvider;
    this.deleteZanUseCaseProvider = deleteZanUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  /**
   * This is a static entry point equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<BaoliaoCommentPresenter> create(
      Provider<AsynExecutor> asynExecutorProvider,
      Provider<CommentListUseCase> commentListUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<DingCommentUseCase> dingCommentUseCaseProvider,
      Provider<AddZanUseCase> addZanUseCaseProvider,
      Provider<DeleteZanUseCase> deleteZanUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {
    return new BaoliaoCommentPresenterMembersInjector(
        asynExecutorProvider,
        commentListUseCaseProvider,
        addCommentUseCaseProvider,
        dingCommentUseCaseProvider,
        addZanUseCaseProvider,
        deleteZanUseCaseProvider,
        reportUseCaseProvider);
  }

  /**
   * Fields are assigned one by one, so if a provider's get throws, the fields before it are
   * already set and the ones after are not.
   */
  @Override
  public void injectMembers(BaoliaoCommentPresenter instance) {
    // A null target is rejected before any provider is queried, so no get call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is injected before the presenter's own use cases.
    BasePresenterInjector.injectAsynExecutor(instance, asynExecutorProvider);
    // Each get result goes straight into the field; the presenter keeps that instance until it is
    // injected again.
    instance.commentListUseCase = commentListUseCaseProvider.get();
    instance.addCommentUseCase = addCommentUseCaseProvider.get();
    instance.dingCommentUseCase = dingCommentUseCaseProvider.get();
    instance.addZanUseCase = addZanUseCaseProvider.get();
    instance.deleteZanUseCase = deleteZanUseCaseProvider.get();
    instance.reportUseCase = reportUseCaseProvider.get();
  }

  /**
   * This sets only commentListUseCase and has no null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectCommentListUseCase(
      BaoliaoCommentPresenter instance,
      Provider<CommentListUseCase> commentListUseCaseProvider) {
    instance.commentListUseCase = commentListUseCaseProvider.get();
  }

  public static void injectAddCommentUseCase(
      BaoliaoCommentPresenter instance,
      Provider<AddCommentUseCase> addCommentUseCaseProvider) {
    instance.addCommentUseCase = addCommentUseCaseProvider.get();
  }

  public static void injectDingCommentUseCase(
      BaoliaoCommentPresenter instance,
      Provider<DingCommentUseCase> dingCommentUseCaseProvider) {
    instance.dingCommentUseCase = dingCommentUseCaseProvider.get();
  }

  public static void injectAddZanUseCase(
      BaoliaoCommentPresenter instance,
      Provider<AddZanUseCase> addZanUseCaseProvider) {
    instance.addZanUseCase = addZanUseCaseProvider.get();
  }

  public static void injectDeleteZanUseCase(
      BaoliaoCommentPresenter instance,
      Provider<DeleteZanUseCase> deleteZanUseCaseProvider) {
    instance.deleteZanUseCase = deleteZanUseCaseProvider.get();
  }

  public static void injectReportUseCase(
      BaoliaoCommentPresenter instance,
      Provider<ReportUseCase> reportUseCaseProvider) {
    instance.reportUseCase = reportUseCaseProvider.get();
  }
}
