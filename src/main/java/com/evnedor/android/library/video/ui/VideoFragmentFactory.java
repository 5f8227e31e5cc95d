/*
 * Builds the video library's pages and opens its live page, all through static methods that keep
 * no state. The player, the chat tab and the list pages are constructed here and given a Bundle.
 * The text tab, the live page and the parent page are reached through ARouter paths, so these
 * methods return whatever the route yields. Values travel under fixed keys such as "model" and
 * "type", and LiveChatFragment and LiveChannelListFragment read those keys back, so a key renamed
 * here must be renamed there too.
 */
package com.evnedor.android.library.video.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.evnedor.android.library.video.ui.live.tab.chat.LiveChatFragment;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment;
import com.evnedor.android.library.video.ui.vod.VodListFragment;

/**
 * 视频库的页面入口：播放器、直播频道列表、直播页及其标签页、点播栏目列表、带子频道的视频页
 */
public final class VideoFragmentFactory {

    /**
     * Private so the class only serves its static methods.
     */
    private VideoFragmentFactory() {
    }

    /**
     * 播放model的播放器
     */
    public static VideoPlayerFragment createPlayerFragment(PlayerModel model) {
        Bundle args = new Bundle();
        // The model goes in as a Serializable under the player's own MODEL key.
        args.putSerializable(VideoPlayerFragment.MODEL, model);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 直播页的图文直播标签页
     */
    public static Object createLiveTextFragment(LiveChannelModel channel) {
        // The result is returned uncast, so the caller decides what type the page is.
        return ARouter.getInstance().build("/video/live/detailf")
                .withParcelable("model", channel)
                .navigation();
    }

    /**
     * 直播页的互动标签页（聊天）
     */
    public static Object createLiveInteractFragment(LiveChannelModel channel) {
        Bundle args = new Bundle();
        // Stored as a Parcelable under "model", the key LiveChatFragment.liveId reads to find the
        // channel ID.
        args.putParcelable("model", channel);
        LiveChatFragment fragment = new LiveChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 打开频道的直播页
     */
    public static void openLiveChannel(LiveChannelModel channel) {
        ARouter.getInstance().build("/video/live/main")
                .withParcelable("model", channel)
                .navigation();
    }

    /**
     * 一类直播频道的列表（type频道类别）
     */
    public static Object createLiveFragment(String type) {
        return withType(new LiveChannelListFragment(), type);
    }

    /**
     * 一类点播栏目的列表（type栏目类别）
     */
    public static Object createVodFragment(String type) {
        return withType(new VodListFragment(), type);
    }

    /**
     * 一类视频的列表（type视频类别）
     */
    public static Object createVideoFragment(String type) {
        return withType(new VideoListFragment(), type);
    }

    /**
     * 上级频道parentId的带子频道标签的页面
     */
    public static Fragment fragmentForParent(String parentId, boolean refreshState) {
        // The cast throws ClassCastException if the route yields anything but a Fragment.
        return (Fragment) ARouter.getInstance().build("/haschild/f")
                .withString("parentId", parentId)
                .withBoolean("refreshState", refreshState)
                .navigation();
    }

    /**
     * Replaces any earlier arguments with a Bundle that holds only "type", and returns the same
     * fragment.
     */
    private static Fragment withType(Fragment fragment, String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
