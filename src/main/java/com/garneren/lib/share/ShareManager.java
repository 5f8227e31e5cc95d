/*
 * Holds the share settings for the whole process: the platform list, an optional dialog config and
 * an optional callback. shareContent builds a new share dialog from the current platform list on
 * every call, so changes to the list affect the next dialog only. The dialog config and the
 * callback are stored here for other share code to read.
 */
package com.garneren.lib.share;

import android.app.Activity;

import com.garneren.lib.share.callback.ShareActionCallBack;
import com.garneren.lib.share.config.DialogConfig;
import com.garneren.lib.share.config.ShareContent;
import com.garneren.lib.share.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The share library: shareContent offers the platforms in the share dialog and hands the content to
 * the one picked (ShareActivity); the callback, if set, hears how it went.
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    /**
     * Each entry has a label, an icon, the package to share to and an optional target activity;
     * the two entries sharing a package differ only by that activity.
     */
    private List<DialogConfig.PlatformInfo> platforms = new ArrayList<>(Arrays.asList(
            new DialogConfig.PlatformInfo("微信", R.drawable.ic_share_weixin, "com.tencent.mm", null),
            new DialogConfig.PlatformInfo("朋友圈", R.drawable.ic_share_friends, "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI"),
            new DialogConfig.PlatformInfo("QQ", R.drawable.ic_share_qq, "com.tencent.mobileqq", null),
            new DialogConfig.PlatformInfo("微博", R.drawable.ic_share_sina, "com.sina.weibo", null)));
    /**
     * Null until the host sets it.
     */
    private DialogConfig dialogConfig;
    /**
     * Optional; null means no one hears the result.
     */
    private ShareActionCallBack shareActionCallBack;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void shareContent(Activity activity, ShareContent content) {
        // Passes the live list, not a copy, so a change made through getPlatforms shows in the
        // next dialog.
        new ShareDialog(activity, content, platforms).show();
    }

    public List<DialogConfig.PlatformInfo> getPlatforms() {
        // Returns the mutable list itself, so callers can add or remove platforms in place.
        return platforms;
    }

    public DialogConfig getDialogConfig() {
        return dialogConfig;
    }

    public void setDialogConfig(DialogConfig dialogConfig) {
        this.dialogConfig = dialogConfig;
    }

    public ShareActionCallBack getShareActionCallBack() {
        return shareActionCallBack;
    }

    public void setShareActionCallBack(ShareActionCallBack shareActionCallBack) {
        this.shareActionCallBack = shareActionCallBack;
    }
}
