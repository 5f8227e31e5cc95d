/*
 * Holds the route path strings that pages register with ARouter and that callers navigate to,
 * grouped by feature. Each value must match the @Route path on its target page, or navigation
 * cannot resolve it. Several constants share one path and so open the same page.
 */
package com.evnedor.android.library.config;

/**
 * 路由路径常量（ARouter的@Route path）
 */
public final class RouteConstants {

    private RouteConstants() {
    }

    /**
     * CHANNEL_NEWS_LIST and NEWS_LIST hold the same path, so both open one page.
     */
    public static final class News {
        /** 频道新闻列表（H/I类频道） */
        public static final String CHANNEL_NEWS_LIST = "/news/list/hasadforyaowen";
        /** 普通新闻列表 */
        public static final String NEWS_LIST = "/news/list/hasadforyaowen";
        /** 含子频道的父频道（J类频道） */
        public static final String PARENT_CHANNEL = "/news/home/tab";
        /** 频道首页（顶部频道+列表） */
        public static final String CHANNEL_LIST = "/news/home";
    }

    public static final class LoginRoutes {
        /** 登录页（由宿主应用提供） */
        public static final String LOGIN = "/user/login";
    }

    public static final class PlayerRoutes {
        /** 视频播放页 */
        public static final String PLAYER = "/smallvideo/videoplayerf";
    }

    public static final class WenZheng {
        /**
         * This path sits under /modules/, while the other WenZheng paths start with /wenzheng/, so
         * ARouter puts it in a different group.
         */
        public static final String PUBLISH = "/modules/wenzheng/publish";
        public static final String DETAIL = "/wenzheng/detial";
        public static final String FRAGMENT = "/wenzheng/index";
        public static final String MY_WENZHENG = "/wenzheng/wode2";
        /** 管理平台，带上用户负责的单位（object） */
        public static final String OBJECT = "/wenzheng/manage";
        /** 问计详情（由宿主应用提供） */
        public static final String WENJI_DETAIL = "/wenzheng/wenji/detail";
    }

    public static final class Modules {
        public static final String ROAD_CONDITION_LIST = "/modules/roadcondition/list";
        public static final String ROAD_CONDITION_MAP = "/modules/roadcondition/map";
        /** 机构新闻列表（由宿主应用提供） */
        public static final String NEWS_LIST = "/modules/news/list";
    }

    public static final class BaoliaoRoutes {
        /**
         * INDEX, SUBJECT_LIST and TYPE_LIST hold the same path and open the same list page.
         */
        public static final String INDEX = "/baoliao/list";
        public static final String SUBJECT_LIST = "/baoliao/list";
        public static final String TYPE_LIST = "/baoliao/list";
        /** 爆料详情与评论 */
        public static final String ACCEPT = "/baoliao/details";
        /** 发布爆料（需登录） */
        public static final String LOGIN_REQUIRED = "/baoliao/publish";
        /** 我的爆料（需登录） */
        public static final String LOGIN_PAGE = "/baoliao/my";
    }
}
