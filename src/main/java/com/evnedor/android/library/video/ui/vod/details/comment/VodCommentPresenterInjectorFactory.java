/*
 * Completes a VodCommentPresenter by setting the base executor through BasePresenterInjector and
 * then four fields: source, local source, remote source and repository. Each comes from its own
 * provider when injectMembers runs. VodCommentPresenterFactory calls it straight after
 * construction. Four static helpers set one field each, with no null check, for callers that
 * inject selectively.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import com.evnedor.android.library.video.data.source.VodCommentLocalSource;
import com.evnedor.android.library.video.data.source.VodCommentRemoteSource;
import com.evnedor.android.library.video.data.source.VodCommentRepository;
import com.evnedor.android.library.video.data.source.VodCommentSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodCommentPresenterInjectorFactory implements MembersInjector<VodCommentPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  /**
   * None of the five providers is read in the constructor; each get happens inside injectMembers
   * or a helper.
   */
  private final Provider<VodCommentSource> vodCommentSourceProvider;

  private final Provider<VodCommentLocalSource> vodCommentLocalSourceProvider;

  private final Provider<VodCommentRemoteSource> vodCommentRemoteSourceProvider;

  /**
   * Read last during injectMembers, after the three sources.
   */
  private final Provider<VodCommentRepository> vodCommentRepositoryProvider;

  public VodCommentPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<VodCommentSource> vodCommentSourceProvider, Provider<VodCommentLocalSource> vodCommentLocalSourceProvider, Provider<VodCommentRemoteSource> vodCommentRemoteSourceProvider, Provider<VodCommentRepository> vodCommentRepositoryProvider) {
    this.asyncProvider = asyncProvider;
    this.vodCommentSourceProvider = vodCommentSourceProvider;
    this.vodCommentLocalSourceProvider = vodCommentLocalSourceProvider;
    this.vodCommentRemoteSourceProvider = vodCommentRemoteSourceProvider;
    this.vodCommentRepositoryProvider = vodCommentRepositoryProvider;
  }

  public static MembersInjector<VodCommentPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<VodCommentSource> vodCommentSourceProvider, Provider<VodCommentLocalSource> vodCommentLocalSourceProvider, Provider<VodCommentRemoteSource> vodCommentRemoteSourceProvider, Provider<VodCommentRepository> vodCommentRepositoryProvider) {
    return new VodCommentPresenterInjectorFactory(asyncProvider, vodCommentSourceProvider, vodCommentLocalSourceProvider, vodCommentRemoteSourceProvider, vodCommentRepositoryProvider);
  }

  @Override
  public void injectMembers(VodCommentPresenter instance) {
    // Rejects a null presenter before any of the five providers is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor goes first, so the base class part is ready before the subclass fields.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    // Fields are assigned in declaration order; if one provider throws, every field after it stays
    // null.
    instance.vodCommentSource = vodCommentSourceProvider.get();
    instance.vodCommentLocalSource = vodCommentLocalSourceProvider.get();
    instance.vodCommentRemoteSource = vodCommentRemoteSourceProvider.get();
    instance.vodCommentRepository = vodCommentRepositoryProvider.get();
  }

  /**
   * Sets only vodCommentSource; a null instance throws on the assignment.
   */
  public static void injectVodCommentSource(VodCommentPresenter instance, Provider<VodCommentSource> vodCommentSourceProvider) {
    instance.vodCommentSource = vodCommentSourceProvider.get();
  }

  /**
   * Sets only vodCommentLocalSource, with no guard.
   */
  public static void injectVodCommentLocalSource(VodCommentPresenter instance, Provider<VodCommentLocalSource> vodCommentLocalSourceProvider) {
    instance.vodCommentLocalSource = vodCommentLocalSourceProvider.get();
  }

  /**
   * Sets only vodCommentRemoteSource, with no guard.
   */
  public static void injectVodCommentRemoteSource(VodCommentPresenter instance, Provider<VodCommentRemoteSource> vodCommentRemoteSourceProvider) {
    instance.vodCommentRemoteSource = vodCommentRemoteSourceProvider.get();
  }

  /**
   * Sets only vodCommentRepository, with no guard.
   */
  public static void injectVodCommentRepository(VodCommentPresenter instance, Provider<VodCommentRepository> vodCommentRepositoryProvider) {
    instance.vodCommentRepository = vodCommentRepositoryProvider.get();
  }
}
