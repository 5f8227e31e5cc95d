/*
 * Gathers the news module's ARouter navigation into static helpers. The create methods return
 * whatever object the route resolves to, for the caller to cast and embed. The open methods start
 * a page directly. Extras are passed by key name, so each key here must match the one the target
 * page reads.
 */
package com.evnedor.android.library.news.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.FrameworkConfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 新闻库的页面入口：频道页、频道列表、新闻详情（网页）、评论页、广告、频道管理
 */
public final class NewsFragmentFactory {

    /** 推荐频道（首页第0页）的ID */
    public static final String DEFAULT_CHANNEL_ID = "0";
    /** 未配置新闻详情地址时的地址，{0}为新闻GUID */
    public static final String DEFAULT_NEWS_DETAIL_URL = "http://share.example/Share/NewsDetail.aspx?id={0}";

    private NewsFragmentFactory() {
    }

    /**
     * 带频道标签的新闻首页
     *
     * @param action   加载频道的接口名，空时用默认
     * @param parentId 上级频道ID
     */
    public static Object createFragment(String action, String parentId) {
        // Uses the same two extras as openChannel, but the route returns its object instead of
        // opening a page.
        return ARouter.getInstance().build(RouteConstants.News.CHANNEL_LIST)
                .withString("action", action)
                .withString("parentId", parentId)
                .navigation();
    }

    /**
     * 首页第0页：推荐频道的新闻列表
     */
    public static Object createDefaultFragment() {
        return createFragmentForChannel(DEFAULT_CHANNEL_ID);
    }

    /**
     * 一个频道的新闻列表
     */
    public static Object createFragmentForChannel(String channelId) {
        // The channel extra is keyed "CHID"; for the default page its value is "0".
        return ARouter.getInstance().build(RouteConstants.News.NEWS_LIST)
                .withString("CHID", channelId)
                .navigation();
    }

    /**
     * 打开频道页（标题栏+频道首页）
     */
    public static void openChannel(String channelId, String action, String title) {
        ARouter.getInstance().build("/news/home/activity")
                .withString("parentId", channelId)
                .withString("action", action)
                .withString("title", title)
                .navigation();
    }

    /**
     * 打开新闻详情网页，地址取服务端配置的新闻详情地址（{0}为新闻GUID）
     */
    public static void openNews(NewsListModel news) {
        if (news == null) {
            return;
        }
        // MessageFormat puts the GUID in place of {0}, so a pattern ending in id={0} with GUID abc
        // gives id=abc. A null GUID becomes the text null, and single quotes in the pattern act as
        // quoting and are dropped. An empty or null setting falls back to the built-in address.
        String pattern = FrameworkConfig.getInstance().getNewsDetailUrl();
        ARouter.getInstance().build("/framework/web/base")
                .withString("url", MessageFormat.format(TextUtils.isEmpty(pattern) ? DEFAULT_NEWS_DETAIL_URL : pattern,
                        news.getResourceGUID()))
                .withString("title", news.getTitle())
                .navigation();
    }

    /**
     * 打开新闻的评论页
     */
    public static void openComment(NewsListModel news) {
        // Passes the whole item as a Parcelable under "model"; unlike openNews, no null check is
        // made here.
        ARouter.getInstance().build("/news/details/comment1")
                .withParcelable("model", news)
                .navigation();
    }

    /**
     * 打开广告的链接（无链接时不打开）
     */
    public static void openAd(ADModel ad) {
        // Ads without a link are ignored silently, so tapping one does nothing.
        if (ad == null || TextUtils.isEmpty(ad.getLinkUrl())) {
            return;
        }
        ARouter.getInstance().build("/framework/web/base")
                .withString("url", ad.getLinkUrl())
                .withString("title", ad.getADName())
                .navigation();
    }

    /**
     * 打开频道管理：已选频道及其上级频道
     */
    public static void openSubscription(List<ChannelModel> selected) {
        // parentId takes the first non-null parentId in list order, and later channels do not
        // change it; for example, parents null, "5", "7" give "5".
        String parentId = null;
        // An ArrayList copy is built because withSerializable needs a Serializable value, and the
        // List parameter type does not guarantee one.
        ArrayList<ChannelModel> list = new ArrayList<>();
        // A null selection still opens the page, with an empty list and parent "0".
        if (selected != null) {
            for (ChannelModel channel : selected) {
                if (parentId == null && channel.getParentId() != null) {
                    parentId = channel.getParentId();
                }
                list.add(channel);
            }
        }
        ARouter.getInstance().build("/news/home/subscription2")
                .withSerializable("list", list)
                .withString("parentID", parentId == null ? DEFAULT_CHANNEL_ID : parentId)
                .navigation();
    }
}
