/*
 * Holds framework settings: a static authentication flag, plus share and news-detail URLs on a
 * lazily created singleton.
 */
package com.lanvelio.android.base.framework;

/**
 * 框架运行配置：实名认证开关及服务端下发的分享/详情地址
 */
public final class FrameworkConfig {

    /**
     * Key names for these URL values; this class itself does not read or write anything under
     * them.
     */
    public static final String KEY_SHARE_URL = "framework_share_url";
    public static final String KEY_PAPER_URL = "framework_paper_url";
    public static final String KEY_NEWS_DETAIL_URL = "framework_news_detail_url";

    /** 评论、问政等操作是否要求用户已实名认证 */
    public static boolean needAuthentication = false;

    /**
     * Both URLs stay null until set; nothing here supplies a default.
     */
    private String shareUrl;
    private String newsDetailUrl;

    private FrameworkConfig() {
    }

    private static final class InstanceHolder {
        private static final FrameworkConfig INSTANCE = new FrameworkConfig();
    }

    public static FrameworkConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Setters return the same instance so calls can chain, e.g.
     * getInstance().setShareUrl(a).setNewsDetailUrl(b).
     */
    public FrameworkConfig setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public FrameworkConfig setNewsDetailUrl(String newsDetailUrl) {
        this.newsDetailUrl = newsDetailUrl;
        return this;
    }

    public String getNewsDetailUrl() {
        return newsDetailUrl;
    }
}
