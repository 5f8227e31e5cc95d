/*
 * Opens service-pool entries. navigate looks up a route string by identifier, and routeUri parses
 * it and rejects it early when the app is older than its minVersion. routeUri then runs a fixed
 * list of interceptors in order over a Postcard carrying the URI and, as its tag, the caller's
 * Context. runInterceptors chains them through callbacks, so each step decides whether the next
 * one runs.
 */
package com.pingan.smt.servicepool.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.util.ToastUtils;
import com.pingan.smt.servicepool.ServicePoolManager;
import com.pingan.smt.servicepool.interceptor.ServicePoolAppTypeInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolAuthInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolEnableInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolMinAppVersionInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolNativeAndWebInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolSecondCheckInterceptor;

import java.util.ArrayList;
import java.util.List;

public class ServicePoolRouter {

    /**
     * 按编号跳转
     */
    public static void navigate(final Context context, String identifier) {
        if (TextUtils.isEmpty(identifier)) {
            return;
        }
        String uri="";
        try {
            // A lookup exception is printed and treated like a missing route, ending in the same
            // unavailable-service toast.
            uri = ServicePoolManager.getInstance().getRouteByIdentifier(identifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(uri)) {
            ToastUtils.toastMsg("该服务暂不可用");
            return;
        }
        routeUri(context, uri);
    }

    public static void routeUri(final Context context, String uriString) {
        Uri uri;
        try {
            uri = Uri.parse(uriString);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.toastMsg("服务解析失败");
            Log.e("routerParse", e.getMessage());
            return;
        }
        // This check uses the package manager's version name, so an outdated app gets an upgrade
        // toast before any interceptor runs.
        String minVersion = uri.getQueryParameter(ServicePoolMinAppVersionInterceptor.minVersionKey);
        if (!TextUtils.isEmpty(minVersion)) {
            String version = VersionUtils.getVersionName(context.getApplicationContext());
            if (VersionUtils.compareVersion(version, minVersion) < 0) {
                ToastUtils.toastMsg("如需使用该服务，请升级到最新版本");
                return;
            }
        }

        // Order matters: the status and auth checks run before the face check, and
        // ServicePoolNativeAndWebInterceptor must stay last because it opens the target as soon as
        // it is reached.
        List<IInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new ServicePoolAppTypeInterceptor());
        interceptors.add(new ServicePoolEnableInterceptor());
        interceptors.add(new ServicePoolAppTypeInterceptor());
        interceptors.add(new ServicePoolAuthInterceptor());
        interceptors.add(new ServicePoolSecondCheckInterceptor());
        interceptors.add(new ServicePoolNativeAndWebInterceptor());

        Postcard postcard = new Postcard();
        //设置uri
        postcard.setUri(uri);
        //设置上下文
        postcard.setTag(context);
        runInterceptors(0, interceptors, postcard);
    }


    /**
     * Runs the interceptor at index and recurses on onContinue, returning once index passes the
     * end. An interrupt stops the chain and replaces the Context in the tag with the exception
     * message, or with a HandlerException when no exception is given.
     */
    private static void runInterceptors(final int index, final List<IInterceptor> interceptors, final Postcard postcard) {
        if (index < interceptors.size()) {
            interceptors.get(index).process(postcard, new InterceptorCallback() {
                @Override
                public void onContinue(Postcard postcard) {
                    runInterceptors(index + 1, interceptors, postcard);
                }

                @Override
                public void onInterrupt(Throwable exception) {
                    if (null == exception) {
                        postcard.setTag(new HandlerException("No message."));
                    } else {
                        postcard.setTag(exception.getMessage());
                    }

                }
            });
        }

    }
}
