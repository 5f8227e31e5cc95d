/*
 * Blocks service-pool navigation according to a numeric status query parameter. A missing URI, a
 * non-service URI or an absent status lets the route continue. Status 1 continues, while 2, 3 and
 * any other number show a toast and interrupt the chain with a RuntimeException, whose message the
 * router keeps in the postcard tag.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.util.ToastUtils;
import com.pingan.smt.servicepool.router.ServiceScheme;

public class ServicePoolEnableInterceptor implements IInterceptor {

    public static final String statusKey = "status";
    public static final int statusNormal = 1;
    public static final int statusMaintenance = 2;
    public static final int statusDisabled = 3;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        final Uri uri = postcard.getUri();
        if (uri == null) {
            callback.onContinue(postcard);
            return;
        }
        if (!ServiceScheme.isServiceUri(uri) || !uri.getQueryParameterNames().contains(statusKey)) {
            callback.onContinue(postcard);
            return;
        }
        // Example: status=2 gives the maintenance toast and an interrupt with message "service
        // maintenance", and status=5 falls into the last branch.
        int status = Integer.valueOf(uri.getQueryParameter(statusKey));
        if (status == statusNormal) {
            callback.onContinue(postcard);
        } else if (status == statusMaintenance) {
            ToastUtils.toastMsg("该服务维护中");
            callback.onInterrupt(new RuntimeException("service maintenance"));
        } else if (status == statusDisabled) {
            ToastUtils.toastMsg("该服务已停用");
            callback.onInterrupt(new RuntimeException("service disabled"));
        } else {
            ToastUtils.toastMsg("该服务未知状态");
            callback.onInterrupt(new RuntimeException("service status unknown"));
        }

    }

    @Override
    public void init(Context context) {

    }
}
