/*
 * Interrupts service-pool navigation when the app's version name is lower than the minVersion
 * query parameter, as judged by VersionUtils.compareVersion. Routes with no URI, outside the
 * service scheme or without that parameter continue unchanged.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.util.AppUtils;
import com.pingan.smt.servicepool.router.ServiceScheme;
import com.pingan.smt.servicepool.router.VersionUtils;

public class ServicePoolMinAppVersionInterceptor implements IInterceptor {

    public static final String minVersionKey = "minVersion";

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        final Uri uri = postcard.getUri();
        if (uri == null) {
            callback.onContinue(postcard);
            return;
        }
        if (!ServiceScheme.isServiceUri(uri) || !uri.getQueryParameterNames().contains(minVersionKey)) {
            callback.onContinue(postcard);
            return;
        }
        String minVersionStr = uri.getQueryParameter(minVersionKey);
        String appVersionStr = AppUtils.getVersionName();
        // Example: app version 1.2.9 against minVersion 1.2.10 compares to -1 and interrupts,
        // while equal or higher versions reach onContinue.
        if (VersionUtils.compareVersion(appVersionStr, minVersionStr) < 0) {
            callback.onInterrupt(new RuntimeException("App version " + appVersionStr + " is lower than " + minVersionStr));
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
