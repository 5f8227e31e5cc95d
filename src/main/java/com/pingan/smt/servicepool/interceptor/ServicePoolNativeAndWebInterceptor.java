/*
 * Opens the navigation target and then continues the chain. A service URI whose first path segment
 * is commonWeb becomes a WebStrategy built from the URL and name query parameters and is started
 * in the hybrid web container. Any other service URI is turned into a route string for
 * RouterManager.
 */
package com.pingan.smt.servicepool.interceptor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.router.RouterManager;
import com.pingan.smt.servicepool.router.ServiceScheme;

import java.net.URLDecoder;

public class ServicePoolNativeAndWebInterceptor implements IInterceptor {

    public static final String urlKey = "URL";
    public static final String nameKey = "name";

    public static final String commonWebType = "commonWeb";
    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        mContext = (Context) postcard.getTag();
        // The target is opened before onContinue, so reaching this interceptor launches the screen
        // by itself.
        openTarget(postcard);
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

    private void openTarget(Postcard postcard) {
        if (!ServiceScheme.isServiceUri(postcard.getUri())) {
            return;
        }
        // A URI without path segments makes get(0) throw. That is caught and leaves type null,
        // which takes the native branch.
        String type = null;
        try {
            type = postcard.getUri().getPathSegments().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "";
        String name = "";
        try {
            if (!TextUtils.isEmpty(postcard.getUri().getQueryParameter(urlKey))) {
                url = postcard.getUri().getQueryParameter(urlKey);
            }
            if (!TextUtils.isEmpty(postcard.getUri().getQueryParameter(nameKey))) {
                // The name is URL-decoded once more as UTF-8 on top of Uri's own decoding. A
                // decode exception leaves name empty.
                name = URLDecoder.decode(postcard.getUri().getQueryParameter(nameKey), "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (commonWebType.equals(type)) {

            WebStrategy webStrategy = new WebStrategy();

            // relative paths are resolved against the app's H5 host
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("www.")) {
                // Example: with an H5 host H not ending in a slash, url a/b.html becomes
                // H/a/b.html, and a host ending in a slash is joined without adding one.
                if (AppProxy.getInstance().getH5Host().endsWith("/")) {
                    url = AppProxy.getInstance().getH5Host() + url;
                } else {
                    url = AppProxy.getInstance().getH5Host() + "/" + url;
                }
            }

            webStrategy.url = url;
            if (!TextUtils.isEmpty(name)) {
                webStrategy.title = name;
            }
            PascHybrid.getInstance().start(mContext, webStrategy);
        } else {
            // Removing the prefix plus its slash turns a service URI with path a/b and query x=1
            // into the route a/b?x=1. mContext must be an Activity for this cast.
            String routeUri = postcard.getUri().toString().replace(ServiceScheme.serviceUriPrefix + "/", "");
            RouterManager.getInstance().navigation((Activity) mContext, routeUri, null);

        }

    }
}
