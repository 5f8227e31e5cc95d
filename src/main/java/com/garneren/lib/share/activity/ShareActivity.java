/*
 * Builds a plain-text ACTION_SEND from the ShareContent and platform index passed in by
 * startActivity, aims it at the chosen PlatformInfo's package or exact screen, and starts it for a
 * result. The index selects from ShareManager's platform list and is the number reported to
 * ShareManager's ShareActionCallBack: onFailed when no app can take the intent, onSuccess when the
 * share app returns. The activity shows nothing of its own and finishes in both cases.
 */
package com.garneren.lib.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garneren.lib.share.ShareManager;
import com.garneren.lib.share.callback.ShareActionCallBack;
import com.garneren.lib.share.config.DialogConfig;
import com.garneren.lib.share.config.ShareContent;

/**
 * Hands a ShareContent to the app of the platform picked in the share dialog (a text share: the
 * title as subject, the text and link as body) and tells ShareManager's callback how it went.
 */
public class ShareActivity extends Activity {

    private static final String EXTRA_CONTENT = "share_content";
    private static final String EXTRA_PLATFORM = "share_platform";
    private static final int REQUEST_SHARE = 1;

    private int platform;

    /**
     * which is a position in ShareManager.getPlatforms(); the content travels as a Serializable
     * extra.
     */
    public static void startActivity(Activity activity, ShareContent content, int which) {
        activity.startActivity(new Intent(activity, ShareActivity.class)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_PLATFORM, which));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation with saved state, the share is not built or launched again, so it is not
        // sent twice.
        if (savedInstanceState != null) {
            return;
        }
        ShareContent content = (ShareContent) getIntent().getSerializableExtra(EXTRA_CONTENT);
        platform = getIntent().getIntExtra(EXTRA_PLATFORM, 0);
        DialogConfig.PlatformInfo info = ShareManager.getInstance().getPlatforms().get(platform);

        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content.getContent())) {
            text.append(content.getContent());
        }
        if (!TextUtils.isEmpty(content.getShareUrl())) {
            // The newline goes in only when content came first: content "Hi" and link U give
            // "Hi\nU", and no content gives just "U".
            text.append(text.length() > 0 ? "\n" : "").append(content.getShareUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, content.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        // With a className the intent targets that one screen; otherwise it targets any matching
        // screen of the package.
        if (info.className != null) {
            send.setClassName(info.packageName, info.className);
        } else {
            send.setPackage(info.packageName);
        }
        // No installed activity takes the intent: report onFailed with "未安装" followed by the
        // platform's name, then finish.
        if (send.resolveActivity(getPackageManager()) == null) {
            ShareActionCallBack callBack = ShareManager.getInstance().getShareActionCallBack();
            if (callBack != null) {
                callBack.onFailed(platform, "未安装" + info.name);
            }
            finish();
            return;
        }
        startActivityForResult(send, REQUEST_SHARE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareActionCallBack callBack = ShareManager.getInstance().getShareActionCallBack();
        // Any result for REQUEST_SHARE, whatever its resultCode, is reported as onSuccess.
        if (requestCode == REQUEST_SHARE && callBack != null) {
            callBack.onSuccess(platform);
        }
        finish();
    }
}
