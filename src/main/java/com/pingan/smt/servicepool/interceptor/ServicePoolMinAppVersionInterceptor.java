package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.util.AppUtils;
import com.pingan.smt.servicepool.router.ServiceScheme;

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
        String[] minVersionArr = minVersionStr.split(".");
        String[] appVersionArr = appVersionStr.split(".");
        int size = 0;
        if (minVersionArr.length <= appVersionArr.length) {
            size = minVersionArr.length;
        } else {
            size = appVersionArr.length;
        }
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (Integer.valueOf(appVersionArr[i]) >= Integer.valueOf(minVersionArr[i])) {
                    callback.onContinue(postcard);
                    return;
                }
            }
        }

    }

    @Override
    public void init(Context context) {

    }
}
