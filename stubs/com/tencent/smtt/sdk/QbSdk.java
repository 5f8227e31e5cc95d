/*
 * Stand-in for Tencent X5 (TBS)'s QbSdk (not served by any registry; the X5 core is not here): initX5Environment
 * reports, after a main-thread post, that the core init ended and the X5 view did not load, so WebViews use the
 * system WebView.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {
    private QbSdk() {
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        // Always passes false. The library passes true once its X5 core loads.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
