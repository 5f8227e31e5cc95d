/*
 * Sets the dependencies of a MeetingLivePresenter from four Providers: the AsynExecutor for its
 * BasePresenterImpl part, plus the meeting source, repository and interaction cache for its own
 * fields. injectMembers fills all of them in one pass, while the static injectX methods set one
 * field each. The providers are kept rather than their values, so every injection asks them again.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import com.evnedor.android.library.video.data.source.LiveInteractionCache;
import com.evnedor.android.library.video.data.source.MeetingRepository;
import com.evnedor.android.library.video.data.source.MeetingSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingLivePresenterInjectorFactory implements MembersInjector<MeetingLivePresenter> {
  /**
   * The executor goes through BasePresenterInjector, because MeetingLivePresenter itself declares
   * no executor field.
   */
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<MeetingSource> meetingSourceProvider;

  private final Provider<MeetingRepository> meetingRepositoryProvider;

  private final Provider<LiveInteractionCache> liveInteractionCacheProvider;

  public MeetingLivePresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<MeetingSource> meetingSourceProvider, Provider<MeetingRepository> meetingRepositoryProvider, Provider<LiveInteractionCache> liveInteractionCacheProvider) {
    this.asyncProvider = asyncProvider;
    this.meetingSourceProvider = meetingSourceProvider;
    this.meetingRepositoryProvider = meetingRepositoryProvider;
    this.liveInteractionCacheProvider = liveInteractionCacheProvider;
  }

  public static MembersInjector<MeetingLivePresenter> create(Provider<AsynExecutor> asyncProvider, Provider<MeetingSource> meetingSourceProvider, Provider<MeetingRepository> meetingRepositoryProvider, Provider<LiveInteractionCache> liveInteractionCacheProvider) {
    return new MeetingLivePresenterInjectorFactory(asyncProvider, meetingSourceProvider, meetingRepositoryProvider, liveInteractionCacheProvider);
  }

  @Override
  public void injectMembers(MeetingLivePresenter instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base part is filled before the subclass fields, and the providers are asked in exactly
    // this order.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.meetingSource = meetingSourceProvider.get();
    instance.meetingRepository = meetingRepositoryProvider.get();
    instance.liveInteractionCache = liveInteractionCacheProvider.get();
  }

  /**
   * Each static injectX sets only its own field and does no null check on instance.
   */
  public static void injectMeetingSource(MeetingLivePresenter instance, Provider<MeetingSource> meetingSourceProvider) {
    instance.meetingSource = meetingSourceProvider.get();
  }

  public static void injectMeetingRepository(MeetingLivePresenter instance, Provider<MeetingRepository> meetingRepositoryProvider) {
    instance.meetingRepository = meetingRepositoryProvider.get();
  }

  public static void injectLiveInteractionCache(MeetingLivePresenter instance, Provider<LiveInteractionCache> liveInteractionCacheProvider) {
    instance.liveInteractionCache = liveInteractionCacheProvider.get();
  }
}
