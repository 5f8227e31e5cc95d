/*
 * Central dispatcher for sharing, reached through a lazily created singleton. share first posts a
 * ShareEvent on RxBus and then hands the media and content to the registered ShareListener.
 * shareWithImage builds the ShareContent first, adding a tracking parameter to the URL and filling
 * in empty text before it calls share. dispatchShare skips content building and passes the raw
 * request fields to the listener. The listener is kept in a static field, so one registration
 * serves every caller; with none set, share only posts the event and dispatchShare does nothing.
 */
package com.lanvelio.android.base.framework.common.umeng;

import android.app.Activity;
import android.text.TextUtils;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.lanvelio.android.base.framework.bus.RxBus;

public class ShareManager2 {

    /**
     * Static, so setShareListener on the instance replaces the single listener shared by all
     * callers.
     */
    private static ShareListener shareListener;

    /**
     * The holder class is loaded on the first getInstance call, which creates the instance lazily,
     * once.
     */
    private static class InstanceHolder {
        private final static ShareManager2 INSTANCE = new ShareManager2();
    }

    public static ShareManager2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setShareListener(ShareListener l) {
        shareListener = l;
    }

    public static ShareContent createShareContent(String url, String title, String content) {
        ShareContent shareContent = new ShareContent(url);
        shareContent.setTitle(title);
        shareContent.setContent(content);
        return shareContent;
    }

    public static ShareContent createShareContentWithImage(String url, String title, String content, String imgUri) {
        ShareContent shareContent = new ShareContent(url);
        shareContent.setTitle(title);
        shareContent.setImageUrl(imgUri);
        shareContent.setContent(content);
        return shareContent;
    }

    /**
     * 分享
     */
    public void share(Activity activity, ShareMedia media, ShareContent shareContent) {

        // 发送分享事件
        RxBus.getDefault().post(new ShareEvent(shareContent));

        if (shareListener != null) {
            shareListener.onShareMedia(media, shareContent, activity);
        }
    }

    /**
     * 分享（不带图片）
     */
    public void shareWithDefaults(Activity activity, ShareMedia media, String title, String content, String defsubject) {
        shareWithImage(activity, media, title, content, defsubject, null);
    }

    public void shareWithImage(Activity activity, ShareMedia media, String title, String content, String defsubject, String imageUri) {

        // Every URL except the configured app share URL gets the parameter. For example,
        // "page?id=5" becomes "page?id=5&stid=" followed by ST_ID. A null defsubject throws
        // NullPointerException here.
        if (!defsubject.equals(ShareConstants.APP_SHARE_URL)) { // 追加 stid 参数
            defsubject += "&stid=" + AppConstants.CommentPageParams.ST_ID;
        }

        ShareContent shareContent = new ShareContent(defsubject);
        shareContent.setTitle(title);
        shareContent.setImageUrl(imageUri);
        // TextUtils.isEmpty treats null and "" alike. The text used is the caller's content if
        // given, else SHARE_CONTENT if that is non-empty, else DEFAULT_SHARE_CONTENT.
        if (TextUtils.isEmpty(content)) {// 分享内容为空，且:
            if (TextUtils.isEmpty(ShareConstants.SHARE_CONTENT)) {// 没有设置分享内容配置，则分享内容为该值
                shareContent.setContent(ShareConstants.DEFAULT_SHARE_CONTENT);
            } else {// 否则用配置的分享内容
                shareContent.setContent(ShareConstants.SHARE_CONTENT);
            }
        } else {
            shareContent.setContent(content);
        }
        share(activity, media, shareContent);
    }

    public void dispatchShare(Activity activity, String title, String content, String imgUri, String newsID) {
        if (shareListener != null) {
            shareListener.onShareRequest(activity, title, content, imgUri, newsID);
        }
    }

    /**
     * onShareRequest receives raw fields from dispatchShare; onShareMedia receives the built
     * content from share.
     */
    public interface ShareListener {

        void onShareRequest(Activity activity, String title, String content, String imgUri, String newsID);

        void onShareMedia(ShareMedia media, ShareContent shareContent, Activity activity);
    }
}
