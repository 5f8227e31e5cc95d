/*
 * Shares page-supplied content through the share manager. The request JSON is parsed into a
 * ShareBean whose title, content, share URL and image fill a ShareContent built for the current
 * activity.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.share.ShareManager;
import com.garneren.lib.share.config.ShareContent;
import com.garneren.lib.smtbrowser.entity.ResponseBean;
import com.garneren.lib.smtbrowser.entity.ShareBean;

import java.io.Serializable;

/**
 * 分享
 */

public class ShareBehavior implements BehaviorHandler ,Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function, ResponseBean response) {
        /** 注册 JS 回调函数*/
        PascHybrid.getInstance().saveCallBackFunction(context.hashCode(),"PASC.app.share",function);
        // The handler itself never replies; any answer to the page is left to the callback saved
        // above under this context's hash code.
        Gson gson = new Gson();
        ShareBean shareBean = gson.fromJson(data, ShareBean.class);
        ShareContent.Builder shareBuilder = new ShareContent.Builder();
        shareBuilder.setTitle(shareBean.getTitle())
                .setContent(shareBean.getContent())
                .setShareUrl(shareBean.getShareUrl())
                .setImageUrl(shareBean.getImage());
        // The context must be an Activity, or this cast throws ClassCastException.
        ShareManager.getInstance().shareContent((Activity) context,shareBuilder.build());

    }
}
