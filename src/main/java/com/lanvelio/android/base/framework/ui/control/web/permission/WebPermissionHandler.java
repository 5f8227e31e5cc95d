/*
 * Handles a web page's file chooser request. It first answers any older pending request with null,
 * stores the new callback, asks the host for storage permission, and then starts a chooser
 * activity. The host must forward onActivityResult so the chosen URI, or null on cancel or denial,
 * reaches the stored callback. That callback is answered at most once and then cleared.
 */
package com.lanvelio.android.base.framework.ui.control.web.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.functions.Consumer;

/**
 * 网页选择文件：先经页面申请存储权限，再打开系统文件选择，结果交回网页
 */
public class WebPermissionHandler {

    /**
     * Request code that onActivityResult matches to recognize this handler's result.
     */
    public static final int REQUEST_FILE_CHOOSER = 0x701;

    /**
     * 页面提供的权限申请
     */
    public interface PermissionHost {
        void askPermissions(Consumer<Boolean> consumer, String... permissions);

        LifecycleTransformer bindLifecycle();
    }

    private final Activity activity;
    private final PermissionHost host;
    private ValueCallback<Uri[]> pendingCallback;

    public WebPermissionHandler(Activity activity, PermissionHost host) {
        this.activity = activity;
        this.host = host;
    }

    /**
     * @return 是否已接手（接手后回调一定会被调用一次）
     */
    public boolean onShowFileChooser(final ValueCallback<Uri[]> callback, final WebChromeClient.FileChooserParams params) {
        // An earlier unanswered request receives null before it is replaced.
        cancelPending();
        pendingCallback = callback;
        host.askPermissions(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                // Denied permission, or a missing activity, answers the page with null.
                if (!granted || activity == null) {
                    cancelPending();
                    return;
                }
                // The page's own intent is preferred, and a generic picker for any openable file
                // is the fallback.
                Intent intent = params != null ? params.createIntent() : null;
                if (intent == null) {
                    intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                }
                activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Always true, because the callback is kept and answered later.
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || pendingCallback == null) {
            return;
        }
        // A cancelled chooser or missing data gives null, and only the single URI from getData is
        // passed on.
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        ValueCallback<Uri[]> callback = pendingCallback;
        // The field is cleared before calling back, so the same callback is never answered twice.
        pendingCallback = null;
        callback.onReceiveValue(uri == null ? null : new Uri[]{uri});
    }

    private void cancelPending() {
        if (pendingCallback != null) {
            pendingCallback.onReceiveValue(null);
            pendingCallback = null;
        }
    }
}
