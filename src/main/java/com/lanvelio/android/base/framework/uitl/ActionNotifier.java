/*
 * Static helpers that build an AnalyticsEvent for a like or a comment on a resource and post it to
 * the default RxBus. The comment page's app id is used for both the body and the URL.
 */
package com.lanvelio.android.base.framework.uitl;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.news.event.AnalyticsEvent;
import com.lanvelio.android.base.framework.bus.RxBus;

/**
 * 用户操作（点赞、评论）发生时在总线上发布埋点记录，由新闻首页上报
 */
public final class ActionNotifier {

    private ActionNotifier() {
    }

    public static void onNewsZan(String resourceId) {
        // Likes carry no content, so null is passed.
        post(AnalyticsEvent.TYPE_ZAN, resourceId, null);
    }

    public static void onNewsComment(String resourceId, String content) {
        post(AnalyticsEvent.TYPE_COMMENT, resourceId, content);
    }

    private static void post(String type, String resourceId, String content) {
        String appId = AppConstants.CommentPageParams.ST_ID;
        // The timestamp is the current time in milliseconds, written as a string.
        RxBus.getDefault().post(new AnalyticsEvent.Builder()
                .setType(type)
                .setMethod("POST")
                .formatBody(appId, resourceId, content)
                .formatResponseText(null, null, null)
                .setTime(String.valueOf(System.currentTimeMillis()))
                .formatUrl(appId, resourceId)
                .build());
    }
}
