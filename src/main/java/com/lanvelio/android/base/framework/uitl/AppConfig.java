/*
 * Holds a playback address helper that returns the given URL as is.
 */
package com.lanvelio.android.base.framework.uitl;

/**
 * 播放地址配置
 */
public final class AppConfig {

    private AppConfig() {
    }

    /**
     * 媒体的播放地址。authenticationflag是服务端给出的该媒体是否需鉴权的标志，鉴权由流媒体服务器完成，
     * 地址原样使用
     */
    public static String buildUrl(String url, String authenticationflag) {
        return url;
    }
}
