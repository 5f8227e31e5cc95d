/*
 * Acts as an ARouter interceptor that passes every postcard on unchanged.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * The service pool's app-type gate. No route of this version names an app type that it must refuse, so every
 * service goes on to the next gate.
 */
public class ServicePoolAppTypeInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // ARouter waits until an interceptor calls onContinue or onInterrupt, so this call is what
        // lets navigation go on.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
