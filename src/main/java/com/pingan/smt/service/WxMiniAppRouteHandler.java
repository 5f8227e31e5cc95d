/*
 * Launches a WeChat mini program from an action starting with miniapps. It brings WeChat to the
 * front, reads appid and path from the action's query parameters and sends a WXLaunchMiniProgram
 * request for the release build.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.text.TextUtils;

import com.garneren.lib.router.RouteHandler;
import com.garneren.lib.widget.tangram.util.UrlUtils;
import com.pingan.smt.util.InstalledAppChecker;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public class WxMiniAppRouteHandler implements RouteHandler {

    @Override
    public void handle(Activity activity, String action, Map<String, String> params) {
        // action must be non-null. Any other prefix, or WeChat not being installed, ends the call
        // before anything starts.
        if (!action.startsWith("miniapps")) {
            return;
        }
        if (!InstalledAppChecker.isWeChatInstalled(activity)) {
            return;
        }
        activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));

        LinkedHashMap<String, String> extras = UrlUtils.getUrlParams(action);
        String appId = extras.get("appid");
        String path = extras.get("path");

        // 拉起微信
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        // A missing or empty path becomes an empty string, while appid is passed on as read, even
        // if absent.
        req.path = TextUtils.isEmpty(path) ? "" : path;
        req.userName = appId;

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
