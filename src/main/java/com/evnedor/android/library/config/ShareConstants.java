/*
 * Collects share-page URL templates, share texts, share-channel switches and status bar settings.
 * Most values are compile-time constants. baseUrl, paperUrl, SHARE_CONTENT and politicsShareUrl
 * are plain static fields that other code can reassign while the app runs. Templates use numbered
 * placeholders such as {0} in MessageFormat style, and the ones ending in id= expect the ID
 * appended.
 */
package com.evnedor.android.library.config;

import com.lanvelio.android.base.framework.R;

/**
 * 分享与页面外观配置
 */
public final class ShareConstants {

    private ShareConstants() {
    }

    /** 分享页地址的根 */
    public static String baseUrl = "http://share.example/";
    /** 报纸地址，启动后由服务端配置覆盖 */
    public static String paperUrl = "";
    /** 应用下载分享地址 */
    public static final String APP_SHARE_URL = "http://share.example/Share/AppDownload.aspx";
    /** 分享内容配置，为空时用默认内容 */
    public static String SHARE_CONTENT = "";
    public static final String DEFAULT_SHARE_CONTENT = "分享自客户端";
    /**
     * Same text as DEFAULT_SHARE_CONTENT, but a separate constant, so either can change without
     * the other.
     */
    public static final String SHARE_DESCRIPTION = "分享自客户端";
    /** 订阅号详情，{0}为订阅号ID */
    public static final String SUBSCRIPTION_SHARE_URL = "http://share.example/Share/SubscriptionShare.aspx?id={0}";
    /** 活动详情，{0}为活动ID */
    public static final String HD_DETAIL_SHARE_URL = "http://share.example/Share/ActivityShare.aspx?id={0}";
    /** 互动报名，{0}为活动ID，{1}为订阅号ID */
    public static final String HUDONG_SHARE_URL = "http://share.example/Share/ActivityShare.aspx?id={0}&unit={1}";
    /** 直播，{0}直播ID，{1}直播流地址，{2}封面，{3}节目名（均已编码） */
    public static final String LIVE_SHARE_URL = "http://share.example/Share/LiveShare.aspx?id={0}&url={1}&img={2}&name={3}";
    /** 直播页，{0}直播ID，{1}直播流地址，{2}封面（均已编码） */
    public static final String LIVE_SHARE_URL_FORMAT = "http://share.example/Share/LiveShare.aspx?id={0}&url={1}&img={2}";
    /** 图文直播页 */
    public static final String LIVE_IMAGE_TEXT_SHARE_URL = "http://share.example/Share/LiveImageTextShare.aspx";
    /** 点播节目，{0}栏目ID，{1}播放地址，{2}封面，{3}节目名（均已编码） */
    public static final String VOD_SHARE_URL = "http://share.example/Share/VodShare.aspx?id={0}&url={1}&img={2}&name={3}";
    /** 点播音频节目，参数同VOD_SHARE_URL */
    public static final String VOD_AUDIO_SHARE_URL = "http://share.example/Share/VodAudioShare.aspx?id={0}&url={1}&img={2}&name={3}";
    /** 小视频，后接视频ID */
    public static final String SMALL_VIDEO_SHARE_URL = "http://share.example/Share/SmallVideoShare.aspx?id=";
    /** 隐藏小视频的评论入口 */
    public static final boolean HIDE_COMMENT = false;

    /** 爆料详情的分享地址，后接爆料ID */
    public static final String BAOLIAO_SHARE_URL = "http://share.example/Share/RevelationShare.aspx?id=";
    /**
     * An alias of BAOLIAO_SHARE_URL. As a constant, its value is copied into calling classes at
     * compile time, so changing it means rebuilding those classes.
     */
    public static final String SHARE_URL = BAOLIAO_SHARE_URL;
    /** 问政详情的分享地址，后接问政ID */
    public static String politicsShareUrl = "http://share.example/Share/PoliticsShare.aspx?id=";

    /** 固定的广告/专题频道 */
    public static final String CHID = "1";
    /** 广告类型 */
    public static final String AD_TYPE = "1";

    /**
     * The SHOW_ and SHARE_ flags are separate switches. As constant booleans, any branch on them
     * is fixed when the app is compiled.
     */
    public static final boolean SHOW_QQ = true;
    public static final boolean SHOW_WEIXIN = true;
    public static final boolean SHOW_SINA = true;
    public static final boolean SHARE_WEIXIN = true;
    public static final boolean SHARE_WEIXIN_CIRCLE = true;
    public static final boolean SHARE_QQ = true;
    public static final boolean SHARE_QZONE = true;
    public static final boolean SHARE_SINA = true;

    /** 状态栏深色字体 */
    public static final boolean STATUS_BAR_DARK_FONT = true;
    /** 魅族状态栏字体颜色（颜色资源） */
    public static final int FLYME_STATUS_BAR_FONT_COLOR = R.color.statusbar_font;
}
