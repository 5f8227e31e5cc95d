/*
 * Groups fixed settings: paging values and the site ID shared by list and comment requests, the
 * socket upload server, and common icon resources. The upload host and port are read from system
 * properties once, when CommentPageParams is first loaded, and fall back to built-in defaults.
 */
package com.evnedor.android.library.config;

import com.lanvelio.android.base.framework.R;

/**
 * 应用常量：站点、评论分页、上传服务器、通用图标
 */
public final class AppConstants {

    private AppConstants() {
    }

    /**
     * 评论页及列表请求的公共参数
     */
    public static final class CommentPageParams {
        /** 每页条数 */
        public static final int PAGE_SIZE = 20;
        /** 下拉刷新时请求的起始值 */
        public static final int REFRESH_VALUE = 0;
        /** 站点ID */
        public static final String ST_ID = "1";
        /** 接口签名 */
        public static final String SIGN = "";
        /**
         * 评论附件上传服务器（socket），系统属性 evnedor.upload.host / evnedor.upload.port 可改指其他机器
         */
        public static final String UPLOAD_HOST = System.getProperty("evnedor.upload.host", "upload.portal.example");
        /**
         * Integer.getInteger falls back to the default when the property is missing or is not a
         * valid integer.
         */
        public static final int UPLOAD_PORT = Integer.getInteger("evnedor.upload.port", 9999);
        public static final String UPLOAD_USER_NAME = "upload";
        public static final String UPLOAD_PASSWORD = "";
    }

    public static final class Drawables {
        /** 标题栏返回图标 */
        public static final int TOOLBAR_LEFT_ICON = R.drawable.icon_back;
        /** 主持人默认头像 */
        public static final int HOST_AVATAR = R.drawable.icon_default_avatar;
    }
}
