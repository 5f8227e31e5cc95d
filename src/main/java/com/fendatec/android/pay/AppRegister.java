package com.fendatec.android.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receiver that registers the app with WeChat under WxConstants.APP_ID each time its broadcast
 * arrives, and keeps that API for PayActivity (WxApiHolder).
 */
public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(WxConstants.APP_ID);
        WxApiHolder.wxApi = api;
    }

}
