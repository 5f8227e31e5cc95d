/*
 * Runs a QR scan for a page. Once the camera permission is granted it opens the capture screen,
 * and a result callback registered with the hybrid layer turns the returned activity result into
 * the reply. A scanned result becomes code 0 with its text wrapped in a ScanResultBean.
 */
package com.pingan.smt.behavior;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.ActivityResultCallback;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.hybrid.eh.zxing.activity.CaptureActivity;
import com.garneren.lib.smtbrowser.entity.ResponseBean;
import com.garneren.lib.smtbrowser.entity.ScanResultBean;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * Base on webview
 */

public class QrCodeScanBehavior implements BehaviorHandler ,Serializable {

    @Override
    public void handler(final Context context, final String data, final CallBackFunction function,final ResponseBean response) {
        // Without an Activity context neither the permission request nor the result callback is
        // set up, and no reply is sent.
        if(context !=null && context instanceof Activity) {
            PermissionUtils.request((Activity) context, Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // Started only when the permission is granted, with request code
                                // 49374.
                                Intent intent = new Intent(context, CaptureActivity.class);
                                ((Activity)context).startActivityForResult(intent, 49374);
                            }
                        }

                    });
            // Registered without waiting for the permission answer. requestCode is not checked, so
            // any result with a code other than RESULT_SCANNED is reported as code -1 with 扫码失败.
            PascHybrid.getInstance().setActivityResultCallback(new ActivityResultCallback() {
                @Override
                public void activityResult(int requestCode, int resuleCode, Intent data) {

                    // Inside this method data is the result Intent, which shadows the request
                    // string of the same name.
                    if(resuleCode == CaptureActivity.RESULT_SCANNED){
                        // On RESULT_SCANNED, the scanned text is read from the qr_scan_result
                        // extra.
                        Bundle bundle = data.getExtras();
                        String result = bundle.getString("qr_scan_result");
                        // The scanned string becomes the bean's content and response.data, so it
                        // is serialized into the reply JSON.
                        ScanResultBean scanResultBean = new ScanResultBean(result);
                        response.code = 0;
                        response.data = scanResultBean;
                        String json = new Gson().toJson(response);
                        function.onCallBack(json);
                    }else{
                        response.code = -1;
                        response.message = "扫码失败";
                        String json = new Gson().toJson(response);
                        function.onCallBack(json);
                    }

                }
            });
        }
    }
}
