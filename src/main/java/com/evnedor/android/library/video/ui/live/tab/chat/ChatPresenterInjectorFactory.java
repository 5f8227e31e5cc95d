/*
 * Fills the seven injected fields of a ChatPresenter. The AsynExecutor goes into the base
 * presenter through BasePresenterInjector, and the six chat sources are written straight into
 * package-private fields, which is why the class shares the presenter's package. Providers are
 * held, not called, until injectMembers asks each of them once per presenter. Static per-field
 * setters cover single fields without the null check.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import com.evnedor.android.library.video.data.source.ChatCache;
import com.evnedor.android.library.video.data.source.ChatClient;
import com.evnedor.android.library.video.data.source.ChatLocalSource;
import com.evnedor.android.library.video.data.source.ChatRemoteSource;
import com.evnedor.android.library.video.data.source.ChatRepository;
import com.evnedor.android.library.video.data.source.ChatSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenterInjectorFactory implements MembersInjector<ChatPresenter> {
  /**
   * Provider of the executor that BasePresenterInjector writes into the base presenter.
   */
  private final Provider<AsynExecutor> asyncProvider;

  /**
   * Feeds chatSource, which sendMessage uses.
   */
  private final Provider<ChatSource> chatSourceProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatLocalSource> chatLocalSourceProvider;

  /**
   * Feeds chatRemoteSource, which serves the paged list requests.
   */
  private final Provider<ChatRemoteSource> chatRemoteSourceProvider;

  private final Provider<ChatCache> chatCacheProvider;

  private final Provider<ChatClient> chatClientProvider;

  /**
   * Argument order is the executor, then the six sources; each type differs, so a swap fails to
   * compile.
   */
  public ChatPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<ChatSource> chatSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ChatLocalSource> chatLocalSourceProvider, Provider<ChatRemoteSource> chatRemoteSourceProvider, Provider<ChatCache> chatCacheProvider, Provider<ChatClient> chatClientProvider) {
    this.asyncProvider = asyncProvider;
    this.chatSourceProvider = chatSourceProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatLocalSourceProvider = chatLocalSourceProvider;
    this.chatRemoteSourceProvider = chatRemoteSourceProvider;
    this.chatCacheProvider = chatCacheProvider;
    this.chatClientProvider = chatClientProvider;
  }

  /**
   * Static form of the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<ChatPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<ChatSource> chatSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ChatLocalSource> chatLocalSourceProvider, Provider<ChatRemoteSource> chatRemoteSourceProvider, Provider<ChatCache> chatCacheProvider, Provider<ChatClient> chatClientProvider) {
    return new ChatPresenterInjectorFactory(asyncProvider, chatSourceProvider, chatRepositoryProvider, chatLocalSourceProvider, chatRemoteSourceProvider, chatCacheProvider, chatClientProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // A null presenter fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Executor first, then one fresh get per chat field, in declaration order.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.chatSource = chatSourceProvider.get();
    instance.chatRepository = chatRepositoryProvider.get();
    instance.chatLocalSource = chatLocalSourceProvider.get();
    instance.chatRemoteSource = chatRemoteSourceProvider.get();
    instance.chatCache = chatCacheProvider.get();
    instance.chatClient = chatClientProvider.get();
  }

  /**
   * Static setters that write one field each, with no null check and no executor.
   */
  public static void injectChatSource(ChatPresenter instance, Provider<ChatSource> chatSourceProvider) {
    instance.chatSource = chatSourceProvider.get();
  }

  public static void injectChatRepository(ChatPresenter instance, Provider<ChatRepository> chatRepositoryProvider) {
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatLocalSource(ChatPresenter instance, Provider<ChatLocalSource> chatLocalSourceProvider) {
    instance.chatLocalSource = chatLocalSourceProvider.get();
  }

  public static void injectChatRemoteSource(ChatPresenter instance, Provider<ChatRemoteSource> chatRemoteSourceProvider) {
    instance.chatRemoteSource = chatRemoteSourceProvider.get();
  }

  public static void injectChatCache(ChatPresenter instance, Provider<ChatCache> chatCacheProvider) {
    instance.chatCache = chatCacheProvider.get();
  }

  public static void injectChatClient(ChatPresenter instance, Provider<ChatClient> chatClientProvider) {
    instance.chatClient = chatClientProvider.get();
  }
}
