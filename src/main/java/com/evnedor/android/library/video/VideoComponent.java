/*
 * Declares the injection entry points for the video library's pages. The component draws its
 * bindings from AsynModule, from what AppComponent exposes, and from @Inject constructors. Its
 * @ComponentScope bindings live as long as the component object, so a page that builds its own
 * component, as SignUpListActivity does with the subscription component, gets scoped objects that
 * no other component shares. Each method fills the @Inject members of the one page passed in.
 */
package com.evnedor.android.library.video;

import com.evnedor.android.library.video.ui.dianbo.tvdianbo.TvDianboFragment;
import com.evnedor.android.library.video.ui.live.LiveMainActivity2;
import com.evnedor.android.library.video.ui.live.LiveMainActivity;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatFragment;
import com.evnedor.android.library.video.ui.live.tab.game.LiveGameFragment;
import com.evnedor.android.library.video.ui.live.tab.hudong.HuDongFragment;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsFragment;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsActivity;
import com.evnedor.android.library.video.ui.live.tab.meet_live.MeetingLiveFragment;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.publish.PublishImageTextLiveActivty;
import com.evnedor.android.library.video.ui.shortvideo.detial.ShortVideoDetialActivity;
import com.evnedor.android.library.video.ui.shortvideo.list.ShortVideoListFragment;
import com.evnedor.android.library.video.ui.shortvideo.pvlist.PersionVideoListActivity;
import com.evnedor.android.library.video.ui.tv.dianbo.JiemuFragment;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentFragment;
import com.evnedor.android.library.video.ui.video.list.details.info.VideoInfoFragment;
import com.evnedor.android.library.video.ui.video.tab.VideoTabActivity;
import com.evnedor.android.library.video.ui.video.tab.VideoTabFragment;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListActivity;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoActivity;
import com.evnedor.android.library.video.ui.vod.VodListFragment;
import com.evnedor.android.library.video.ui.vod.child.VodListChildActivity;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentFragment;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.ComponentScope;

import dagger.Component;

/**
 * 视频库的注入组件：每个页面以自己的AsynModule建一个组件，组件内的Presenter为该页面独有
 */
@ComponentScope
@Component(
        modules = {AsynModule.class},
        dependencies = {AppComponent.class}
)
public interface VideoComponent {
    // Members injection follows the declared parameter type: passing a subclass of VodListFragment
    // fills only what VodListFragment declares, so a subclass with its own @Inject fields needs
    // its own method here.
    void injectVodListFragment(VodListFragment vodListFragment);

    void injectVodListChildActivity(VodListChildActivity vodListChildActivity);

    void injectLiveChannelListFragment(LiveChannelListFragment liveChannelListFragment);

    // Injection is chosen by exact type, so LiveMainActivity and LiveMainActivity2 each need their
    // own method.
    void injectLiveMainActivity(LiveMainActivity liveMainActivity);

    void injectLiveChatFragment(LiveChatFragment liveChatFragment);

    void injectLiveProgrammeFragment(LiveProgrammeFragment liveProgrammeFragment);

    void injectLiveGameFragment(LiveGameFragment liveGameFragment);

    void injectLiveImageTextFragment(LiveImageTextFragment liveImageTextFragment);

    // The method is named injectPublishImageTextLiveActivity while the page type is
    // PublishImageTextLiveActivty; callers use this method name.
    void injectPublishImageTextLiveActivity(PublishImageTextLiveActivty publishImageTextLiveActivty);

    // Pages that hold the same scoped presenter type share one instance only when they are
    // injected through the same component object.
    void injectVideoListFragment(VideoListFragment videoListFragment);

    void injectHotVideoCommentFragment(HotVideoCommentFragment hotVideoCommentFragment);

    void injectVideoInfoFragment(VideoInfoFragment videoInfoFragment);

    void injectVideoTabActivity(VideoTabActivity videoTabActivity);

    void injectMyUploadVideoListActivity(MyUploadVideoListActivity myUploadVideoListActivity);

    void injectUploadVideoActivity(UploadVideoActivity uploadVideoActivity);

    void injectVodCommentFragment(VodCommentFragment vodCommentFragment);

    void injectVideoTabFragment(VideoTabFragment videoTabFragment);

    void injectShortVideoListFragment(ShortVideoListFragment shortVideoListFragment);

    void injectShortVideoDetialActivity(ShortVideoDetialActivity shortVideoDetialActivity);

    void injectPersionVideoListActivity(PersionVideoListActivity persionVideoListActivity);

    void injectLiveDetailsFragment(LiveDetailsFragment liveDetailsFragment);

    void injectLiveDetailsActivity(LiveDetailsActivity liveDetailsActivity);

    void injectJiemuFragment(JiemuFragment jiemuFragment);

    void injectTvDianboFragment(TvDianboFragment tvDianboFragment);

    void injectLiveMainActivity2(LiveMainActivity2 liveMainActivity2);

    void injectHuDongFragment(HuDongFragment huDongFragment);

    // A new page needs a method here, and all of its @Inject fields must be satisfiable from
    // AsynModule, AppComponent's exposed provisions or @Inject constructors, or the component
    // fails to build.
    void injectMeetingLiveFragment(MeetingLiveFragment meetingLiveFragment);
}
