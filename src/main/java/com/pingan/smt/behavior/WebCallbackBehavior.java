/*
 * Relays a result between pages. A message whose path is webCallback has its code, message and
 * data echoed to the sender, then replayed through the hybrid layer to the callback saved for the
 * new-webview interface.
 */
package com.pingan.smt.behavior;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;

/**
 * 网页跳转 (openNewWebview) 后 Js 回调的处理 <br/>
 */

public class WebCallbackBehavior implements BehaviorHandler {

    @Override
    public void handler(final Context context, final String data, final CallBackFunction function, final ResponseBean response) {
        try {
            Gson gson = new Gson();
            WebCallbackMessage webCallbackMessage = gson.fromJson(data, WebCallbackMessage.class);
            // Other paths get no reply. Null data makes fromJson return null, and the resulting
            // exception, like one from malformed JSON, is caught and only printed.
            if ("webCallback".equals(webCallbackMessage.path)) {
                response.code = webCallbackMessage.code;
                response.message = webCallbackMessage.message;
                response.data = webCallbackMessage.data;
                String result = gson.toJson(response);
                function.onCallBack(result);
                /** 从新触发 对应接口标识的回调JS*/
                PascHybrid.getInstance().triggerCallbackFunction("PASC.app.openNewWebView" ,
                        webCallbackMessage.code, webCallbackMessage.message, webCallbackMessage.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a type argument, Gson fills data with generic values such as maps, lists, strings or
     * numbers.
     */
    private class WebCallbackMessage<T> {
        @SerializedName("code")
        public int code;
        @SerializedName("message")
        public String message;
        @SerializedName("data")
        public T data;
        @SerializedName("path")
        public String path;
    }

}
