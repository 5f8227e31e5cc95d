/*
 * Wires the video library's screens to their presenters and data sources with Dagger. A Builder
 * collects an AsynModule and an AppComponent, and the private constructor runs initialize once.
 * Initialize turns the framework module into a task executor provider, then into the AsynExecutor
 * provider that every presenter injector receives along with its own feature sources. Each
 * presenter provider is then captured by one or more screen MembersInjectors. Each inject method
 * hands one activity or fragment to its prepared injector, so the component must be fully built
 * before any screen asks to be injected.
 */
package com.evnedor.android.library.video;

import com.evnedor.android.library.subscription.data.source.CollectRepository;
import com.evnedor.android.library.subscription.data.source.HdDetailPresenterFactory;
import com.evnedor.android.library.video.data.source.ChatCache;
import com.evnedor.android.library.video.data.source.ChatCacheFactory;
import com.evnedor.android.library.video.data.source.ChatClient;
import com.evnedor.android.library.video.data.source.ChatClientFactory;
import com.evnedor.android.library.video.data.source.ChatLocalSource;
import com.evnedor.android.library.video.data.source.ChatLocalSourceFactory;
import com.evnedor.android.library.video.data.source.ChatRemoteSource;
import com.evnedor.android.library.video.data.source.ChatRemoteSourceFactory;
import com.evnedor.android.library.video.data.source.ChatRepository;
import com.evnedor.android.library.video.data.source.ChatRepositoryFactory;
import com.evnedor.android.library.video.data.source.ChatSource;
import com.evnedor.android.library.video.data.source.ChatSourceFactory;
import com.evnedor.android.library.video.data.source.ChannelLocalSource;
import com.evnedor.android.library.video.data.source.ChannelLocalSourceFactory;
import com.evnedor.android.library.video.data.source.ChannelRemoteSource;
import com.evnedor.android.library.video.data.source.ChannelRemoteSourceFactory;
import com.evnedor.android.library.video.data.source.ChannelRepository;
import com.evnedor.android.library.video.data.source.ChannelRepositoryFactory;
import com.evnedor.android.library.video.data.source.GameSource;
import com.evnedor.android.library.video.data.source.GameSourceFactory;
import com.evnedor.android.library.video.data.source.HudongApi;
import com.evnedor.android.library.video.data.source.HudongApiFactory;
import com.evnedor.android.library.video.data.source.HudongSource;
import com.evnedor.android.library.video.data.source.HudongSourceFactory;
import com.evnedor.android.library.video.data.source.ImageTextPublishSource;
import com.evnedor.android.library.video.data.source.ImageTextPublishSourceFactory;
import com.evnedor.android.library.video.data.source.ImageTextSource;
import com.evnedor.android.library.video.data.source.ImageTextSourceFactory;
import com.evnedor.android.library.video.data.source.LiveDetailApi;
import com.evnedor.android.library.video.data.source.LiveDetailApiFactory;
import com.evnedor.android.library.video.data.source.LiveDetailRepository;
import com.evnedor.android.library.video.data.source.LiveDetailRepositoryFactory;
import com.evnedor.android.library.video.data.source.LiveDetailSource;
import com.evnedor.android.library.video.data.source.LiveDetailSourceFactory;
import com.evnedor.android.library.video.data.source.LiveInteractionCache;
import com.evnedor.android.library.video.data.source.LiveInteractionCacheFactory;
import com.evnedor.android.library.video.data.source.LiveMainSource;
import com.evnedor.android.library.video.data.source.LiveMainSourceFactory;
import com.evnedor.android.library.video.data.source.MeetingRepository;
import com.evnedor.android.library.video.data.source.MeetingRepositoryFactory;
import com.evnedor.android.library.video.data.source.MeetingSource;
import com.evnedor.android.library.video.data.source.MeetingSourceFactory;
import com.evnedor.android.library.video.data.source.ProgrammeSource;
import com.evnedor.android.library.video.data.source.ProgrammeSourceFactory;
import com.evnedor.android.library.video.data.source.PublishRemoteSource;
import com.evnedor.android.library.video.data.source.PublishRemoteSourceFactory;
import com.evnedor.android.library.video.data.source.PvRepository;
import com.evnedor.android.library.video.data.source.PvRepositoryFactory;
import com.evnedor.android.library.video.data.source.PvSource;
import com.evnedor.android.library.video.data.source.PvSourceFactory;
import com.evnedor.android.library.video.data.source.ShortVideoSource;
import com.evnedor.android.library.video.data.source.ShortVideoSourceFactory;
import com.evnedor.android.library.video.data.source.TvSource;
import com.evnedor.android.library.video.data.source.TvSourceFactory;
import com.evnedor.android.library.video.data.source.UploadMySource;
import com.evnedor.android.library.video.data.source.UploadMySourceFactory;
import com.evnedor.android.library.video.data.source.UploadRemoteSource;
import com.evnedor.android.library.video.data.source.UploadRemoteSourceFactory;
import com.evnedor.android.library.video.data.source.VideoCommentLocalSource;
import com.evnedor.android.library.video.data.source.VideoCommentLocalSourceFactory;
import com.evnedor.android.library.video.data.source.VideoCommentRemoteSource;
import com.evnedor.android.library.video.data.source.VideoCommentRemoteSourceFactory;
import com.evnedor.android.library.video.data.source.VideoInfoSource;
import com.evnedor.android.library.video.data.source.VideoInfoSourceFactory;
import com.evnedor.android.library.video.data.source.VideoListCache;
import com.evnedor.android.library.video.data.source.VideoListCacheFactory;
import com.evnedor.android.library.video.data.source.VideoListLocalSource;
import com.evnedor.android.library.video.data.source.VideoListLocalSourceFactory;
import com.evnedor.android.library.video.data.source.VideoListRemoteSource;
import com.evnedor.android.library.video.data.source.VideoListRemoteSourceFactory;
import com.evnedor.android.library.video.data.source.VideoTabSource;
import com.evnedor.android.library.video.data.source.VideoTabSourceFactory;
import com.evnedor.android.library.video.data.source.VodChildLocalSource;
import com.evnedor.android.library.video.data.source.VodChildLocalSourceFactory;
import com.evnedor.android.library.video.data.source.VodChildRemoteSource;
import com.evnedor.android.library.video.data.source.VodChildRemoteSourceFactory;
import com.evnedor.android.library.video.data.source.VodChildSource;
import com.evnedor.android.library.video.data.source.VodChildSourceFactory;
import com.evnedor.android.library.video.data.source.VodCommentLocalSource;
import com.evnedor.android.library.video.data.source.VodCommentLocalSourceFactory;
import com.evnedor.android.library.video.data.source.VodCommentRemoteSource;
import com.evnedor.android.library.video.data.source.VodCommentRemoteSourceFactory;
import com.evnedor.android.library.video.data.source.VodCommentRepository;
import com.evnedor.android.library.video.data.source.VodCommentRepositoryFactory;
import com.evnedor.android.library.video.data.source.VodCommentSource;
import com.evnedor.android.library.video.data.source.VodCommentSourceFactory;
import com.evnedor.android.library.video.data.source.VodListSource;
import com.evnedor.android.library.video.data.source.VodListSourceFactory;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboFragment;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboPresenter;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboPresenterFactory;
import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.LiveMainActivity;
import com.evnedor.android.library.video.ui.live.LiveMainActivity2;
import com.evnedor.android.library.video.ui.live.LiveMainActivity2_MembersInjector;
import com.evnedor.android.library.video.ui.live.LiveProgramPresenter;
import com.evnedor.android.library.video.ui.live.LiveProgramPresenter_Factory;
import com.evnedor.android.library.video.ui.live.LiveProgramPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.list.channel.ChannelListFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.live.list.channel.ChannelListPresenter;
import com.evnedor.android.library.video.ui.live.list.channel.ChannelListPresenterFactory;
import com.evnedor.android.library.video.ui.live.list.channel.ChannelListPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.evnedor.android.library.video.ui.live.tab.chat.ChatFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.chat.ChatPresenter;
import com.evnedor.android.library.video.ui.live.tab.chat.ChatPresenterFactory;
import com.evnedor.android.library.video.ui.live.tab.chat.ChatPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatFragment;
import com.evnedor.android.library.video.ui.live.tab.game.GameFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.game.GamePresenter;
import com.evnedor.android.library.video.ui.live.tab.game.GamePresenterFactory;
import com.evnedor.android.library.video.ui.live.tab.game.GamePresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGameFragment;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongFragment;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongPresenter;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongPresenterFactory;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.imagetext.ImageTextFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.imagetext.ImageTextPresenter;
import com.evnedor.android.library.video.ui.live.tab.imagetext.ImageTextPresenterFactory;
import com.evnedor.android.library.video.ui.live.tab.imagetext.ImageTextPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsFragment_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsPresenter;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsPresenter_Factory;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailActivityInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailPagePresenter;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailPagePresenterFactory;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailPagePresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsActivity;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLiveFragment;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLiveFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLivePresenter;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLivePresenterFactory;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLivePresenterInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.live.tab.programme.ProgrammeFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.programme.ProgrammePresenter;
import com.evnedor.android.library.video.ui.live.tab.programme.ProgrammePresenterFactory;
import com.evnedor.android.library.video.ui.live.tab.programme.ProgrammePresenterInjectorFactory;
import com.evnedor.android.library.video.ui.publish.PublishActivityInjectorFactory;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLiveActivty;
import com.evnedor.android.library.video.ui.publish.PublishPresenter;
import com.evnedor.android.library.video.ui.publish.PublishPresenterFactory;
import com.evnedor.android.library.video.ui.publish.PublishPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetailActivityInjectorFactory;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetailPresenter;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetailPresenterFactory;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetailPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialActivity;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListFragment;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListPresenter;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListPresenterFactory;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListActivity;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PvListActivityInjectorFactory;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PvListPresenter;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PvListPresenterFactory;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PvListPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuFragment;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.tv.dianbo.TvPresenter;
import com.evnedor.android.library.video.ui.tv.dianbo.TvPresenterFactory;
import com.evnedor.android.library.video.ui.tv.dianbo.TvPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment;
import com.evnedor.android.library.video.ui.video.list.VideoListFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenterFactory;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentFragment;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentPresenter;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentPresenterFactory;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoFragment;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoPresenter;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoPresenterFactory;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.video.tab.VideoTabActivity;
import com.evnedor.android.library.video.ui.video.tab.VideoTabActivityInjectorFactory;
import com.evnedor.android.library.video.ui.video.tab.VideoTabFragment;
import com.evnedor.android.library.video.ui.video.tab.VideoTabFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.video.tab.VideoTabPresenter;
import com.evnedor.android.library.video.ui.video.tab.VideoTabPresenterFactory;
import com.evnedor.android.library.video.ui.video.tab.VideoTabPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadActivityInjectorFactory;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadPresenter;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadPresenterFactory;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListActivity;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadPublishPresenter;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadPublishPresenterFactory;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadPublishPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoActivity;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoActivityInjectorFactory;
import com.evnedor.android.library.video.ui.vod.VodListFragment;
import com.evnedor.android.library.video.ui.vod.VodListFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.vod.VodListPresenter;
import com.evnedor.android.library.video.ui.vod.VodListPresenterFactory;
import com.evnedor.android.library.video.ui.vod.VodListPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.vod.child.VodChildActivityInjectorFactory;
import com.evnedor.android.library.video.ui.vod.child.VodChildPresenter;
import com.evnedor.android.library.video.ui.vod.child.VodChildPresenterFactory;
import com.evnedor.android.library.video.ui.vod.child.VodChildPresenterInjectorFactory;
import com.evnedor.android.library.video.ui.vod.child.VodListChildActivity;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentFragment;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentPresenter;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentPresenterFactory;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentPresenterInjectorFactory;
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
 * Implements VideoComponent and can be obtained only through builder().build(), because the
 * constructor is private. Every field below is assigned once inside initialize and never
 * reassigned, so the inject methods read them without null checks or locking of their own.
 */
public final class DaggerVideoComponent implements VideoComponent {
  /**
   * Paired with pvSourceProvider as the two data providers for PvListPresenter. Like the other
   * source and repository providers here, it is created with a no-op MembersInjector and is not
   * cached by the component.
   */
  private Provider<PvRepository> pvRepositoryProvider;

  /**
   * One of the six chat providers (source, repository, local, remote, cache, client) that
   * ChatPresenterInjectorFactory receives together with dataManagerProvider.
   */
  private Provider<ChatSource> chatSourceProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Used only by the publish presenter, next to publishRemoteSourceProvider. It is separate from
   * imageTextSourceProvider, which backs the image-text tab presenter instead.
   */
  private Provider<ImageTextPublishSource> imageTextPublishSourceProvider;

  /**
   * Feeds only ShortVideoListPresenter. ShortVideoDetailPresenter takes no source provider at all.
   */
  private Provider<ShortVideoSource> shortVideoSourceProvider;

  /**
   * Read only by the HuDongPresenter members injector, together with hudongApiProvider and
   * liveInteractionCacheProvider.
   */
  private Provider<HudongSource> hudongSourceProvider;

  /**
   * Read only by the MeetingLivePresenter members injector, together with
   * meetingRepositoryProvider and the shared interaction cache.
   */
  private Provider<MeetingSource> meetingSourceProvider;

  /**
   * The first provider built, taken from frameworkModule. Its only consumer in this component is
   * AsynManagerFactory, when it creates dataManagerProvider.
   */
  private Provider<LoadingView> taskExecutorProvider;

  private Provider<MeetingRepository> meetingRepositoryProvider;

  /**
   * One of the three live-detail data providers handed to the LiveDetailsPresenter injector.
   */
  private Provider<LiveDetailApi> liveDetailApiProvider;

  /**
   * The AsynExecutor provider that is the first argument to every presenter injector here. It is
   * not wrapped in DoubleCheck, so whether presenters share one executor object depends on
   * AsynManagerFactory.
   */
  private Provider<AsynExecutor> dataManagerProvider;

  /**
   * Provides a CollectRepository built by the subscription package's HdDetailPresenterFactory. It
   * is consumed only by the LiveDetailPagePresenter injector.
   */
  private Provider<CollectRepository> subscriptionPresenterProvider;

  /**
   * The single data provider for VodListPresenter.
   */
  private Provider<VodListSource> vodListSourceProvider;

  /**
   * The single data provider for GamePresenter.
   */
  private Provider<GameSource> gameSourceProvider;

  private Provider<VideoListLocalSource> videoListLocalSourceProvider;

  /**
   * The one data provider shared by both the HuDong and MeetingLive presenter injectors.
   */
  private Provider<LiveInteractionCache> liveInteractionCacheProvider;

  /**
   * The single data provider for ProgrammePresenter.
   */
  private Provider<ProgrammeSource> programmeSourceProvider;

  private Provider<VideoCommentLocalSource> videoCommentLocalSourceProvider;

  private Provider<ImageTextSource> imageTextSourceProvider;

  private Provider<VideoCommentRemoteSource> videoCommentRemoteSourceProvider;

  private Provider<VideoInfoSource> videoInfoSourceProvider;

  /**
   * Read by two presenters: both VideoTabPresenter and UploadPublishPresenter receive this same
   * provider object.
   */
  private Provider<VideoTabSource> videoTabSourceProvider;

  private Provider<UploadMySource> uploadMySourceProvider;

  private Provider<UploadRemoteSource> uploadRemoteSourceProvider;

  private Provider<VodCommentSource> vodCommentSourceProvider;

  private Provider<VodCommentLocalSource> vodCommentLocalSourceProvider;

  private Provider<VodCommentRemoteSource> vodCommentRemoteSourceProvider;

  private Provider<VodCommentRepository> vodCommentRepositoryProvider;

  private Provider<VideoListCache> videoListCacheProvider;

  private Provider<VideoListRemoteSource> videoListRemoteSourceProvider;

  /**
   * Cached ShortVideoListPresenter provider. Only ShortVideoListFragment's injector reads it.
   */
  private Provider<ShortVideoListPresenter> shortVideoListPresenterProvider;

  /**
   * Shared by the ChannelListPresenter and TvDianboPresenter injectors. It is assigned in the
   * channel block, well before the TV block needs it.
   */
  private Provider<ChannelLocalSource> channelLocalSourceProvider;

  private Provider<PvSource> pvSourceProvider;

  /**
   * Cached presenter provider for the short video detail screen. It is built from the executor
   * provider alone.
   */
  private Provider<ShortVideoDetailPresenter> shortVideoDetailPresenterProvider;

  private Provider<UploadPublishPresenter> uploadPublishPresenterProvider;

  private Provider<ChannelRemoteSource> channelRemoteSourceProvider;

  /**
   * Cached VodListPresenter provider. Only the VodListFragment injector reads it.
   */
  private Provider<VodListPresenter> vodListPresenterProvider;

  private Provider<LiveDetailSource> liveDetailSourceProvider;

  private Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Holds the ChannelListPresenter that LiveChannelListFragment receives.
   */
  private Provider<ChannelListPresenter> channelPresenterProvider;

  private Provider<ChatLocalSource> chatLocalSourceProvider;

  private Provider<ChatRemoteSource> chatRemoteSourceProvider;

  private Provider<ChatCache> chatCacheProvider;

  private Provider<ChatClient> chatClientProvider;

  /**
   * Cached ChatPresenter provider. The chat presenter has the largest dependency list in this
   * component.
   */
  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<ProgrammePresenter> programmePresenterProvider;

  private Provider<GamePresenter> gamePresenterProvider;

  /**
   * Read by two screen injectors, LiveImageTextFragment's and LiveDetailsFragment's. Both screens
   * therefore receive the same ImageTextPresenter from one component.
   */
  private Provider<ImageTextPresenter> imageTextPresenterProvider;

  private Provider<MyUploadPresenter> myUploadPresenterProvider;

  private Provider<VodCommentPresenter> vodCommentPresenterProvider;

  /**
   * Read by both the VideoTabActivity and VideoTabFragment injectors, so an activity and a
   * fragment injected by one component share a single VideoTabPresenter.
   */
  private Provider<VideoTabPresenter> videoTabPresenterProvider;

  /**
   * Injects ShortVideoDetialActivity with the cached short video detail presenter. It is assigned
   * in initialize like the other screen injectors, even though it sits among the provider fields.
   */
  private MembersInjector<ShortVideoDetialActivity> shortVideoDetailActivityMembersInjector;

  private Provider<PvListPresenter> pvPresenterProvider;

  private Provider<VodChildSource> vodChildSourceProvider;

  /**
   * Shared by VodChildPresenter and the LiveProgramPresenter members injector. It must be assigned
   * before that injector is built.
   */
  private Provider<VodChildRemoteSource> vodChildRemoteSourceProvider;

  private Provider<PublishRemoteSource> publishRemoteSourceProvider;

  private Provider<PublishPresenter> publishPresenterProvider;

  /**
   * Shared in the same way as vodChildRemoteSourceProvider, by the VodChild and LiveProgram
   * wiring.
   */
  private Provider<VodChildLocalSource> vodChildLocalSourceProvider;

  private Provider<VodChildPresenter> vodChildPresenterProvider;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private Provider<HotVideoCommentPresenter> hotVideoCommentPresenterProvider;

  private Provider<LiveDetailRepository> liveDetailRepositoryProvider;

  /**
   * Cached LiveDetailPagePresenter provider. It is read only by the LiveDetailsActivity injector.
   */
  private Provider<LiveDetailPagePresenter> liveDetailPagePresenterProvider;

  /**
   * Holds the LiveDetailsPresenter. The LiveDetailsFragment injector reads it together with
   * imageTextPresenterProvider.
   */
  private Provider<LiveDetailsPresenter> liveDetailPresenterProvider;

  private Provider<VideoInfoPresenter> videoInfoPresenterProvider;

  /**
   * Shared by the TvPresenter and TvDianboPresenter injectors. It is created once in the TV block,
   * before both.
   */
  private Provider<TvSource> tvSourceProvider;

  private Provider<TvDianboPresenter> tvDianboPresenterProvider;

  private Provider<TvPresenter> tvPresenterProvider;

  private Provider<LiveMainSource> liveMainSourceProvider;

  /**
   * Holds the LiveProgramPresenter used by LiveMainActivity2. LiveMainActivity receives no
   * presenter from this component.
   */
  private Provider<LiveProgramPresenter> liveMainPresenterProvider;

  private Provider<HudongApi> hudongApiProvider;

  private Provider<MeetingLivePresenter> meetingPresenterProvider;

  private Provider<HuDongPresenter> hudongPresenterProvider;

  /**
   * Fills LiveProgramPresenter's members once it is created. It is kept as a field because
   * LiveProgramPresenter_Factory takes this injector directly, instead of receiving it inline as
   * most presenter factories here do.
   */
  private MembersInjector<LiveProgramPresenter> liveProgramPresenterMembersInjector;

  private MembersInjector<LiveMainActivity2> liveMainActivity2MembersInjector;

  /**
   * Same shape as liveProgramPresenterMembersInjector. It is built before HuDongPresenterFactory,
   * which takes it as its only argument.
   */
  private MembersInjector<HuDongPresenter> huDongPresenterMembersInjector;

  /**
   * Same shape as the HuDong injector. It is passed to MeetingLivePresenterFactory and must be
   * assigned first.
   */
  private MembersInjector<MeetingLivePresenter> meetingLivePresenterMembersInjector;

  /**
   * From here down, there is one screen MembersInjector per injectable activity or fragment. Each
   * is created once in initialize and reused on every call to the matching inject method.
   */
  private MembersInjector<VodListFragment> vodListFragmentMembersInjector;

  private MembersInjector<VodListChildActivity> vodListChildActivityMembersInjector;

  private MembersInjector<LiveChannelListFragment> liveChannelListFragmentMembersInjector;

  private MembersInjector<LiveChatFragment> liveChatFragmentMembersInjector;

  private MembersInjector<LiveProgrammeFragment> liveProgrammeFragmentMembersInjector;

  private MembersInjector<LiveGameFragment> liveGameFragmentMembersInjector;

  private MembersInjector<LiveImageTextFragment> liveImageTextFragmentMembersInjector;

  private MembersInjector<PublishImageTextLiveActivty> publishImageTextLiveActivtyMembersInjector;

  private MembersInjector<VideoListFragment> videoListFragmentMembersInjector;

  private MembersInjector<HotVideoCommentFragment> hotVideoCommentFragmentMembersInjector;

  private MembersInjector<VideoInfoFragment> videoInfoFragmentMembersInjector;

  private MembersInjector<VideoTabActivity> videoTabActivityMembersInjector;

  private MembersInjector<MyUploadVideoListActivity> myUploadVideoListActivityMembersInjector;

  private MembersInjector<UploadVideoActivity> uploadVideoActivityMembersInjector;

  private MembersInjector<VodCommentFragment> vodCommentFragmentMembersInjector;

  private MembersInjector<VideoTabFragment> videoTabFragmentMembersInjector;

  private MembersInjector<ShortVideoListFragment> shortVideoListFragmentMembersInjector;

  private MembersInjector<PersionVideoListActivity> persionVideoListActivityMembersInjector;

  /**
   * The only screen injector in this component built from two presenter providers: the image-text
   * presenter and the live details presenter.
   */
  private MembersInjector<LiveDetailsFragment> liveDetailsFragmentMembersInjector;

  private MembersInjector<LiveDetailsActivity> liveDetailsActivityMembersInjector;

  private MembersInjector<JiemuFragment> jiemuFragmentMembersInjector;

  private MembersInjector<TvDianboFragment> tvDianboFragmentMembersInjector;

  private MembersInjector<HuDongFragment> huDongFragmentMembersInjector;

  private MembersInjector<MeetingLiveFragment> meetingLiveFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * modules are set. Initialize runs here, so every field is assigned before the object is
   * returned to any caller.
   */
  private DaggerVideoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder. Each component it builds has its own DoubleCheck wrappers,
   * so presenter caching is per component and not global.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Presenter providers are wrapped in DoubleCheck so each presenter is created once per component.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Built first because AsynManagerFactory.create reads taskExecutorProvider's current value.
    // Providers are passed as references at create time, so a provider used before its own
    // assignment would be captured as null.
    this.taskExecutorProvider =
        AsynTaskFactory.create(builder.frameworkModule);

    // Must exist before any presenter block below, since each one passes dataManagerProvider to
    // its injector factory.
    this.dataManagerProvider =
        AsynManagerFactory.create(builder.frameworkModule, taskExecutorProvider);

    // Source providers get MembersInjectors.noOp(), an injector that injects nothing, and are not
    // wrapped in DoubleCheck. Whether a source instance is reused is therefore up to its own
    // factory.
    this.vodListSourceProvider =
        VodListSourceFactory.create(MembersInjectors.<VodListSource>noOp());

    // Nothing is constructed here. DoubleCheck calls the VodListPresenterFactory provider only on
    // its first get(), usually during the first injection that needs this presenter, and returns
    // that same object afterwards.
    this.vodListPresenterProvider =
        DoubleCheck.provider(
            VodListPresenterFactory.create(
                VodListPresenterInjectorFactory.create(dataManagerProvider, vodListSourceProvider)));

    // Captures the cached provider, so every VodListFragment injected by this component receives
    // the same VodListPresenter object.
    this.vodListFragmentMembersInjector =
        VodListFragmentInjectorFactory.create(vodListPresenterProvider);

    // VodChild block: three sources feed VodChildPresenter. The remote and local ones are reused
    // later by the LiveProgramPresenter wiring.
    this.vodChildSourceProvider =
        VodChildSourceFactory.create(MembersInjectors.<VodChildSource>noOp());

    this.vodChildRemoteSourceProvider =
        VodChildRemoteSourceFactory.create(MembersInjectors.<VodChildRemoteSource>noOp());

    this.vodChildLocalSourceProvider =
        VodChildLocalSourceFactory.create(MembersInjectors.<VodChildLocalSource>noOp());

    // Every presenter built in initialize gets the executor provider first, then its feature
    // providers in the order the injector factory declares.
    this.vodChildPresenterProvider =
        DoubleCheck.provider(
            VodChildPresenterFactory.create(
                VodChildPresenterInjectorFactory.create(
                    dataManagerProvider,
                    vodChildSourceProvider,
                    vodChildRemoteSourceProvider,
                    vodChildLocalSourceProvider)));

    this.vodListChildActivityMembersInjector =
        VodChildActivityInjectorFactory.create(vodChildPresenterProvider);

    // Channel block. The local source assigned here is also read later by TvDianboPresenter, so
    // this block must stay ahead of the TV block.
    this.channelLocalSourceProvider =
        ChannelLocalSourceFactory.create(MembersInjectors.<ChannelLocalSource>noOp());

    this.channelRemoteSourceProvider =
        ChannelRemoteSourceFactory.create(MembersInjectors.<ChannelRemoteSource>noOp());

    this.channelRepositoryProvider =
        ChannelRepositoryFactory.create(MembersInjectors.<ChannelRepository>noOp());

    // ChannelListPresenter takes the executor plus local, remote and repository providers. It is
    // cached like the other presenters.
    this.channelPresenterProvider =
        DoubleCheck.provider(
            ChannelListPresenterFactory.create(
                ChannelListPresenterInjectorFactory.create(
                    dataManagerProvider,
                    channelLocalSourceProvider,
                    channelRemoteSourceProvider,
                    channelRepositoryProvider)));

    this.liveChannelListFragmentMembersInjector =
        ChannelListFragmentInjectorFactory.create(channelPresenterProvider);

    // Chat block: six providers are created before the presenter, because
    // ChatPresenterInjectorFactory reads all of them when it is created.
    this.chatSourceProvider =
        ChatSourceFactory.create(MembersInjectors.<ChatSource>noOp());

    this.chatRepositoryProvider =
        ChatRepositoryFactory.create(MembersInjectors.<ChatRepository>noOp());

    this.chatLocalSourceProvider =
        ChatLocalSourceFactory.create(MembersInjectors.<ChatLocalSource>noOp());

    this.chatRemoteSourceProvider =
        ChatRemoteSourceFactory.create(MembersInjectors.<ChatRemoteSource>noOp());

    this.chatCacheProvider =
        ChatCacheFactory.create(MembersInjectors.<ChatCache>noOp());

    this.chatClientProvider =
        ChatClientFactory.create(MembersInjectors.<ChatClient>noOp());

    // With the executor and six chat providers, this is the longest argument list of any presenter
    // in the component. Adding or reordering a chat dependency means changing this call and the
    // factory together.
    this.chatPresenterProvider =
        DoubleCheck.provider(
            ChatPresenterFactory.create(
                ChatPresenterInjectorFactory.create(
                    dataManagerProvider,
                    chatSourceProvider,
                    chatRepositoryProvider,
                    chatLocalSourceProvider,
                    chatRemoteSourceProvider,
                    chatCacheProvider,
                    chatClientProvider)));

    this.liveChatFragmentMembersInjector =
        ChatFragmentInjectorFactory.create(chatPresenterProvider);

    this.programmeSourceProvider =
        ProgrammeSourceFactory.create(MembersInjectors.<ProgrammeSource>noOp());

    // ProgrammePresenter depends only on the executor and programmeSourceProvider.
    this.programmePresenterProvider =
        DoubleCheck.provider(
            ProgrammePresenterFactory.create(
                ProgrammePresenterInjectorFactory.create(dataManagerProvider, programmeSourceProvider)));

    this.liveProgrammeFragmentMembersInjector =
        ProgrammeFragmentInjectorFactory.create(programmePresenterProvider);

    this.gameSourceProvider =
        GameSourceFactory.create(MembersInjectors.<GameSource>noOp());

    // GamePresenter depends only on the executor and gameSourceProvider.
    this.gamePresenterProvider =
        DoubleCheck.provider(
            GamePresenterFactory.create(
                GamePresenterInjectorFactory.create(dataManagerProvider, gameSourceProvider)));

    this.liveGameFragmentMembersInjector =
        GameFragmentInjectorFactory.create(gamePresenterProvider);

    this.imageTextSourceProvider =
        ImageTextSourceFactory.create(MembersInjectors.<ImageTextSource>noOp());

    // This cached provider is consumed twice: by LiveImageTextFragment's injector just below and
    // by LiveDetailsFragment's injector later. It must therefore be assigned before the
    // live-detail block.
    this.imageTextPresenterProvider =
        DoubleCheck.provider(
            ImageTextPresenterFactory.create(
                ImageTextPresenterInjectorFactory.create(dataManagerProvider, imageTextSourceProvider)));

    this.liveImageTextFragmentMembersInjector =
        ImageTextFragmentInjectorFactory.create(imageTextPresenterProvider);

    // Publish block: the image-text publish source and publish remote source are used only by
    // PublishPresenter.
    this.imageTextPublishSourceProvider =
        ImageTextPublishSourceFactory.create(MembersInjectors.<ImageTextPublishSource>noOp());

    this.publishRemoteSourceProvider =
        PublishRemoteSourceFactory.create(MembersInjectors.<PublishRemoteSource>noOp());

    this.publishPresenterProvider =
        DoubleCheck.provider(
            PublishPresenterFactory.create(
                PublishPresenterInjectorFactory.create(
                    dataManagerProvider, imageTextPublishSourceProvider, publishRemoteSourceProvider)));

    // Injects PublishImageTextLiveActivty with the cached PublishPresenter.
    this.publishImageTextLiveActivtyMembersInjector =
        PublishActivityInjectorFactory.create(publishPresenterProvider);

    // Video list block: local, remote and cache providers are all needed before VideoListPresenter
    // is wired.
    this.videoListLocalSourceProvider =
        VideoListLocalSourceFactory.create(MembersInjectors.<VideoListLocalSource>noOp());

    this.videoListRemoteSourceProvider =
        VideoListRemoteSourceFactory.create(MembersInjectors.<VideoListRemoteSource>noOp());

    this.videoListCacheProvider =
        VideoListCacheFactory.create(MembersInjectors.<VideoListCache>noOp());

    // VideoListPresenter receives the executor plus local, remote and cache providers, in that
    // order.
    this.videoListPresenterProvider =
        DoubleCheck.provider(
            VideoListPresenterFactory.create(
                VideoListPresenterInjectorFactory.create(
                    dataManagerProvider,
                    videoListLocalSourceProvider,
                    videoListRemoteSourceProvider,
                    videoListCacheProvider)));

    this.videoListFragmentMembersInjector =
        VideoListFragmentInjectorFactory.create(videoListPresenterProvider);

    // These two video comment sources are used only by the hot comment presenter. They are never
    // mixed with the VodComment providers built later.
    this.videoCommentLocalSourceProvider =
        VideoCommentLocalSourceFactory.create(MembersInjectors.<VideoCommentLocalSource>noOp());

    this.videoCommentRemoteSourceProvider =
        VideoCommentRemoteSourceFactory.create(MembersInjectors.<VideoCommentRemoteSource>noOp());

    // HotVideoCommentPresenter takes the executor and the local and remote video comment sources.
    // It is cached like the others.
    this.hotVideoCommentPresenterProvider =
        DoubleCheck.provider(
            HotVideoCommentPresenterFactory.create(
                HotVideoCommentPresenterInjectorFactory.create(
                    dataManagerProvider, videoCommentLocalSourceProvider, videoCommentRemoteSourceProvider)));

    this.hotVideoCommentFragmentMembersInjector =
        HotVideoCommentFragmentInjectorFactory.create(hotVideoCommentPresenterProvider);

    // The video info source serves only VideoInfoPresenter.
    this.videoInfoSourceProvider =
        VideoInfoSourceFactory.create(MembersInjectors.<VideoInfoSource>noOp());

    this.videoInfoPresenterProvider =
        DoubleCheck.provider(
            VideoInfoPresenterFactory.create(
                VideoInfoPresenterInjectorFactory.create(dataManagerProvider, videoInfoSourceProvider)));

    this.videoInfoFragmentMembersInjector =
        VideoInfoFragmentInjectorFactory.create(videoInfoPresenterProvider);

    // The tab source created here is read by both VideoTabPresenter and UploadPublishPresenter, so
    // it must come before both.
    this.videoTabSourceProvider =
        VideoTabSourceFactory.create(MembersInjectors.<VideoTabSource>noOp());

    // Cached once, then read by two screen injectors: the activity's here and the fragment's after
    // the VodComment block.
    this.videoTabPresenterProvider =
        DoubleCheck.provider(
            VideoTabPresenterFactory.create(
                VideoTabPresenterInjectorFactory.create(dataManagerProvider, videoTabSourceProvider)));

    this.videoTabActivityMembersInjector =
        VideoTabActivityInjectorFactory.create(videoTabPresenterProvider);

    // Upload block: the "my" and remote upload sources serve only MyUploadPresenter.
    this.uploadMySourceProvider =
        UploadMySourceFactory.create(MembersInjectors.<UploadMySource>noOp());

    this.uploadRemoteSourceProvider =
        UploadRemoteSourceFactory.create(MembersInjectors.<UploadRemoteSource>noOp());

    // MyUploadPresenter takes the executor plus the two upload sources. MyUploadVideoListActivity
    // is its only consumer.
    this.myUploadPresenterProvider =
        DoubleCheck.provider(
            MyUploadPresenterFactory.create(
                MyUploadPresenterInjectorFactory.create(
                    dataManagerProvider, uploadMySourceProvider, uploadRemoteSourceProvider)));

    this.myUploadVideoListActivityMembersInjector =
        MyUploadActivityInjectorFactory.create(myUploadPresenterProvider);

    // UploadPublishPresenter receives videoTabSourceProvider rather than an upload source, so it
    // draws on the same provider object as VideoTabPresenter.
    this.uploadPublishPresenterProvider =
        DoubleCheck.provider(
            UploadPublishPresenterFactory.create(
                UploadPublishPresenterInjectorFactory.create(dataManagerProvider, videoTabSourceProvider)));

    // Injects UploadVideoActivity with the cached UploadPublishPresenter.
    this.uploadVideoActivityMembersInjector =
        UploadVideoActivityInjectorFactory.create(uploadPublishPresenterProvider);

    // VodComment block: four providers (source, local, remote, repository) are assigned before the
    // presenter that reads them.
    this.vodCommentSourceProvider =
        VodCommentSourceFactory.create(MembersInjectors.<VodCommentSource>noOp());

    this.vodCommentLocalSourceProvider =
        VodCommentLocalSourceFactory.create(MembersInjectors.<VodCommentLocalSource>noOp());

    this.vodCommentRemoteSourceProvider =
        VodCommentRemoteSourceFactory.create(MembersInjectors.<VodCommentRemoteSource>noOp());

    this.vodCommentRepositoryProvider =
        VodCommentRepositoryFactory.create(MembersInjectors.<VodCommentRepository>noOp());

    // VodCommentPresenter takes the executor plus four comment providers, for five arguments in
    // all.
    this.vodCommentPresenterProvider =
        DoubleCheck.provider(
            VodCommentPresenterFactory.create(
                VodCommentPresenterInjectorFactory.create(
                    dataManagerProvider,
                    vodCommentSourceProvider,
                    vodCommentLocalSourceProvider,
                    vodCommentRemoteSourceProvider,
                    vodCommentRepositoryProvider)));

    this.vodCommentFragmentMembersInjector =
        VodCommentFragmentInjectorFactory.create(vodCommentPresenterProvider);

    // Reuses videoTabPresenterProvider from the VideoTab block. No second presenter is created for
    // the fragment.
    this.videoTabFragmentMembersInjector =
        VideoTabFragmentInjectorFactory.create(videoTabPresenterProvider);

    // The short video source serves only ShortVideoListPresenter.
    this.shortVideoSourceProvider =
        ShortVideoSourceFactory.create(MembersInjectors.<ShortVideoSource>noOp());

    this.shortVideoListPresenterProvider =
        DoubleCheck.provider(
            ShortVideoListPresenterFactory.create(
                ShortVideoListPresenterInjectorFactory.create(dataManagerProvider, shortVideoSourceProvider)));

    this.shortVideoListFragmentMembersInjector =
        ShortVideoListFragmentInjectorFactory.create(shortVideoListPresenterProvider);

    // ShortVideoDetailPresenter takes only the executor provider, so its injector factory has a
    // single argument.
    this.shortVideoDetailPresenterProvider =
        DoubleCheck.provider(
            ShortVideoDetailPresenterFactory.create(
                ShortVideoDetailPresenterInjectorFactory.create(dataManagerProvider)));

    this.shortVideoDetailActivityMembersInjector =
        ShortVideoDetailActivityInjectorFactory.create(shortVideoDetailPresenterProvider);

    // Pv block: the source and repository feed PvListPresenter, whose provider the
    // PersionVideoListActivity injector reads.
    this.pvSourceProvider =
        PvSourceFactory.create(MembersInjectors.<PvSource>noOp());

    this.pvRepositoryProvider =
        PvRepositoryFactory.create(MembersInjectors.<PvRepository>noOp());

    this.pvPresenterProvider =
        DoubleCheck.provider(
            PvListPresenterFactory.create(
                PvListPresenterInjectorFactory.create(
                    dataManagerProvider, pvSourceProvider, pvRepositoryProvider)));

    this.persionVideoListActivityMembersInjector =
        PvListActivityInjectorFactory.create(pvPresenterProvider);

    // Live detail block: source, API and repository providers are all needed before
    // LiveDetailsPresenter is wired.
    this.liveDetailSourceProvider =
        LiveDetailSourceFactory.create(MembersInjectors.<LiveDetailSource>noOp());

    this.liveDetailApiProvider =
        LiveDetailApiFactory.create(MembersInjectors.<LiveDetailApi>noOp());

    this.liveDetailRepositoryProvider =
        LiveDetailRepositoryFactory.create(MembersInjectors.<LiveDetailRepository>noOp());

    // Follows the same lazy, cached pattern, using LiveDetailsPresenter_Factory around
    // LiveDetailPresenterInjectorFactory's output.
    this.liveDetailPresenterProvider =
        DoubleCheck.provider(
            LiveDetailsPresenter_Factory.create(
                LiveDetailPresenterInjectorFactory.create(
                    dataManagerProvider,
                    liveDetailSourceProvider,
                    liveDetailApiProvider,
                    liveDetailRepositoryProvider)));

    // Argument order is the image-text presenter first, then the live details presenter. Both
    // providers are already cached.
    this.liveDetailsFragmentMembersInjector =
        LiveDetailsFragment_MembersInjector.create(imageTextPresenterProvider, liveDetailPresenterProvider);

    // The only dependency taken from the subscription package. It yields a CollectRepository and
    // is not wrapped in DoubleCheck.
    this.subscriptionPresenterProvider =
        HdDetailPresenterFactory.create(MembersInjectors.<CollectRepository>noOp());

    // LiveDetailPagePresenter takes the executor and the CollectRepository provider, and nothing
    // from the live detail sources above.
    this.liveDetailPagePresenterProvider =
        DoubleCheck.provider(
            LiveDetailPagePresenterFactory.create(
                LiveDetailPagePresenterInjectorFactory.create(
                    dataManagerProvider, subscriptionPresenterProvider)));

    this.liveDetailsActivityMembersInjector =
        LiveDetailActivityInjectorFactory.create(liveDetailPagePresenterProvider);

    // The TV source is created once and shared by the next two presenters.
    this.tvSourceProvider =
        TvSourceFactory.create(MembersInjectors.<TvSource>noOp());

    this.tvPresenterProvider =
        DoubleCheck.provider(
            TvPresenterFactory.create(
                TvPresenterInjectorFactory.create(dataManagerProvider, tvSourceProvider)));

    this.jiemuFragmentMembersInjector =
        JiemuFragmentInjectorFactory.create(tvPresenterProvider);

    // TvDianboPresenter combines tvSourceProvider with the channel block's
    // channelLocalSourceProvider. Both were assigned earlier.
    this.tvDianboPresenterProvider =
        DoubleCheck.provider(
            TvDianboPresenterFactory.create(
                TvDianboPresenterInjectorFactory.create(
                    dataManagerProvider, tvSourceProvider, channelLocalSourceProvider)));

    this.tvDianboFragmentMembersInjector =
        TvDianboFragmentInjectorFactory.create(tvDianboPresenterProvider);

    // The live main source is read only by the LiveProgramPresenter members injector below.
    this.liveMainSourceProvider =
        LiveMainSourceFactory.create(MembersInjectors.<LiveMainSource>noOp());

    // The members injector is built as its own field before the presenter factory, because
    // LiveProgramPresenter_Factory takes a MembersInjector. It also reuses the vod child remote
    // and local sources.
    this.liveProgramPresenterMembersInjector =
        LiveProgramPresenter_MembersInjector.create(
            dataManagerProvider,
            liveMainSourceProvider,
            vodChildRemoteSourceProvider,
            vodChildLocalSourceProvider);

    // The injector, this cached provider and the LiveMainActivity2 injector each read the one
    // before, so these three assignments must keep their order.
    this.liveMainPresenterProvider =
        DoubleCheck.provider(LiveProgramPresenter_Factory.create(liveProgramPresenterMembersInjector));

    this.liveMainActivity2MembersInjector =
        LiveMainActivity2_MembersInjector.create(liveMainPresenterProvider);

    // Interaction block: the HuDong source and API are read only by the HuDong members injector.
    this.hudongSourceProvider =
        HudongSourceFactory.create(MembersInjectors.<HudongSource>noOp());

    this.hudongApiProvider =
        HudongApiFactory.create(MembersInjectors.<HudongApi>noOp());

    // Created once and passed to both the HuDong and MeetingLive injectors. It is not wrapped in
    // DoubleCheck, so whether they share one cache object depends on LiveInteractionCacheFactory.
    this.liveInteractionCacheProvider =
        LiveInteractionCacheFactory.create(MembersInjectors.<LiveInteractionCache>noOp());

    // Bundles the executor, HuDong source, HuDong API and interaction cache, in that order.
    this.huDongPresenterMembersInjector =
        HuDongPresenterInjectorFactory.create(
            dataManagerProvider, hudongSourceProvider, hudongApiProvider, liveInteractionCacheProvider);

    // HuDongPresenterFactory receives the prepared members injector, and DoubleCheck caches the
    // result.
    this.hudongPresenterProvider =
        DoubleCheck.provider(HuDongPresenterFactory.create(huDongPresenterMembersInjector));

    this.huDongFragmentMembersInjector =
        HuDongFragmentInjectorFactory.create(hudongPresenterProvider);

    // Meeting block: source and repository providers for the MeetingLive wiring.
    this.meetingSourceProvider =
        MeetingSourceFactory.create(MembersInjectors.<MeetingSource>noOp());

    this.meetingRepositoryProvider =
        MeetingRepositoryFactory.create(MembersInjectors.<MeetingRepository>noOp());

    // Mirrors the HuDong injector but with meeting providers. The interaction cache comes last.
    this.meetingLivePresenterMembersInjector =
        MeetingLivePresenterInjectorFactory.create(
            dataManagerProvider,
            meetingSourceProvider,
            meetingRepositoryProvider,
            liveInteractionCacheProvider);

    this.meetingPresenterProvider =
        DoubleCheck.provider(MeetingLivePresenterFactory.create(meetingLivePresenterMembersInjector));

    // The last assignment in initialize. After it, every field of the component has been assigned.
    this.meetingLiveFragmentMembersInjector =
        MeetingLiveFragmentInjectorFactory.create(meetingPresenterProvider);
  }

  /**
   * Each inject method below hands the screen to the injector prepared in initialize. The
   * presenter providers those injectors hold are DoubleCheck-cached, so repeated calls do not
   * create extra presenters in this component.
   */
  @Override
  public void injectVodListFragment(VodListFragment vodListFragment) {
    vodListFragmentMembersInjector.injectMembers(vodListFragment);
  }

  @Override
  public void injectVodListChildActivity(VodListChildActivity vodChildActivity) {
    vodListChildActivityMembersInjector.injectMembers(vodChildActivity);
  }

  @Override
  public void injectLiveChannelListFragment(LiveChannelListFragment liveChannelListFragment) {
    liveChannelListFragmentMembersInjector.injectMembers(liveChannelListFragment);
  }

  /**
   * No screen injector is prepared for LiveMainActivity. The no-op injector leaves every field of
   * the activity untouched.
   */
  @Override
  public void injectLiveMainActivity(LiveMainActivity liveMainActivity) {
    MembersInjectors.<LiveMainActivity>noOp().injectMembers(liveMainActivity);
  }

  @Override
  public void injectLiveChatFragment(LiveChatFragment liveChatFragment) {
    liveChatFragmentMembersInjector.injectMembers(liveChatFragment);
  }

  @Override
  public void injectLiveProgrammeFragment(LiveProgrammeFragment liveProgrammeFragment) {
    liveProgrammeFragmentMembersInjector.injectMembers(liveProgrammeFragment);
  }

  @Override
  public void injectLiveGameFragment(LiveGameFragment liveGameFragment) {
    liveGameFragmentMembersInjector.injectMembers(liveGameFragment);
  }

  @Override
  public void injectLiveImageTextFragment(LiveImageTextFragment liveImageTextFragment) {
    liveImageTextFragmentMembersInjector.injectMembers(liveImageTextFragment);
  }

  /**
   * Receives the cached PublishPresenter through publishImageTextLiveActivtyMembersInjector.
   */
  @Override
  public void injectPublishImageTextLiveActivity(
      PublishImageTextLiveActivty publishImageTextLiveActivty) {
    publishImageTextLiveActivtyMembersInjector.injectMembers(publishImageTextLiveActivty);
  }

  @Override
  public void injectVideoListFragment(VideoListFragment videoListFragment) {
    videoListFragmentMembersInjector.injectMembers(videoListFragment);
  }

  @Override
  public void injectHotVideoCommentFragment(HotVideoCommentFragment hotVideoCommentFragment) {
    hotVideoCommentFragmentMembersInjector.injectMembers(hotVideoCommentFragment);
  }

  @Override
  public void injectVideoInfoFragment(VideoInfoFragment videoInfoFragment) {
    videoInfoFragmentMembersInjector.injectMembers(videoInfoFragment);
  }

  @Override
  public void injectVideoTabActivity(VideoTabActivity videoTabActivity) {
    videoTabActivityMembersInjector.injectMembers(videoTabActivity);
  }

  @Override
  public void injectMyUploadVideoListActivity(MyUploadVideoListActivity myUploadVideoListActivity) {
    myUploadVideoListActivityMembersInjector.injectMembers(myUploadVideoListActivity);
  }

  @Override
  public void injectUploadVideoActivity(UploadVideoActivity uploadVideoActivity) {
    uploadVideoActivityMembersInjector.injectMembers(uploadVideoActivity);
  }

  @Override
  public void injectVodCommentFragment(VodCommentFragment vodCommentFragment) {
    vodCommentFragmentMembersInjector.injectMembers(vodCommentFragment);
  }

  @Override
  public void injectVideoTabFragment(VideoTabFragment videoTabFragment) {
    // Shares its presenter provider with injectVideoTabActivity.
    videoTabFragmentMembersInjector.injectMembers(videoTabFragment);
  }

  @Override
  public void injectShortVideoListFragment(ShortVideoListFragment shortVideoListFragment) {
    shortVideoListFragmentMembersInjector.injectMembers(shortVideoListFragment);
  }

  /**
   * Uses the injector built from the single-argument short video detail presenter.
   */
  @Override
  public void injectShortVideoDetialActivity(ShortVideoDetialActivity shortVideoDetialActivity) {
    shortVideoDetailActivityMembersInjector.injectMembers(shortVideoDetialActivity);
  }

  @Override
  public void injectPersionVideoListActivity(PersionVideoListActivity persionVideoListActivity) {
    persionVideoListActivityMembersInjector.injectMembers(persionVideoListActivity);
  }

  /**
   * Supplies two presenters, the shared image-text one and the live details one.
   */
  @Override
  public void injectLiveDetailsFragment(LiveDetailsFragment liveDetailsFragment) {
    liveDetailsFragmentMembersInjector.injectMembers(liveDetailsFragment);
  }

  @Override
  public void injectLiveDetailsActivity(LiveDetailsActivity liveDetailsActivity) {
    liveDetailsActivityMembersInjector.injectMembers(liveDetailsActivity);
  }

  @Override
  public void injectJiemuFragment(JiemuFragment jiemuFragment) {
    // Receives the cached TvPresenter.
    jiemuFragmentMembersInjector.injectMembers(jiemuFragment);
  }

  @Override
  public void injectTvDianboFragment(TvDianboFragment tvDianboFragment) {
    // Receives the cached TvDianboPresenter, which draws on both TV and channel sources.
    tvDianboFragmentMembersInjector.injectMembers(tvDianboFragment);
  }

  @Override
  public void injectLiveMainActivity2(LiveMainActivity2 liveMainActivity2) {
    // Receives the cached LiveProgramPresenter, whose own members are filled through
    // liveProgramPresenterMembersInjector.
    liveMainActivity2MembersInjector.injectMembers(liveMainActivity2);
  }

  @Override
  public void injectHuDongFragment(HuDongFragment huDongFragment) {
    huDongFragmentMembersInjector.injectMembers(huDongFragment);
  }

  @Override
  public void injectMeetingLiveFragment(MeetingLiveFragment meetingLiveFragment) {
    meetingLiveFragmentMembersInjector.injectMembers(meetingLiveFragment);
  }


  /**
   * Collects the two inputs a component needs. Both must be set, in any order, before build is
   * called.
   */
  public static final class Builder {
    /**
     * Source of taskExecutorProvider and, through it, dataManagerProvider.
     */
    private AsynModule frameworkModule;

    /**
     * Required by build alongside frameworkModule.
     */
    private AppComponent baseModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type's canonical name. frameworkModule is
     * checked first, so with neither set the message names AsynModule.
     */
    public VideoComponent build() {
      if (frameworkModule == null) {
        throw new IllegalStateException(AsynModule.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, from which initialize reads frameworkModule. Calling build
      // again yields another independent component with its own cached presenters.
      return new DaggerVideoComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException before the assignment, so a null
     * argument leaves any earlier value in place. Returns this for chaining.
     */
    public Builder frameworkModule(AsynModule frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    /**
     * Same null rule as frameworkModule. Calling it twice keeps the last non-null module.
     */
    public Builder baseModule(AppComponent baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
