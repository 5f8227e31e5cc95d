/*
 * Opens the system contact picker for a page once the contacts permission is granted.
 */
package com.pingan.smt.behavior;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * 打开通讯录Behavior
 */

public class OpenContactBehavior implements BehaviorHandler , Serializable {
    @Override
    public void handler(final Context context, String data, final CallBackFunction function, ResponseBean response) {
        // A null or non-Activity context does nothing and sends no reply.
        if(context !=null && context instanceof Activity){
            PermissionUtils.request((Activity) context, Manifest.permission.READ_CONTACTS)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                launchContactPicker((Activity)context);
                            }
                        }
                    });
            // The code 0 reply is sent right after subscribing, so it depends neither on the
            // permission answer nor on any contact chosen.
            response.code = 0;
            function.onCallBack(new Gson().toJson(response));
        }
    }

    private void launchContactPicker(Activity activity) {
        Uri uri = Uri.parse("content://contacts/people");
        Intent contract = new Intent(Intent.ACTION_PICK, uri);
        // Request code 1 << 13, that is 8192; no result callback is registered here.
        activity.startActivityForResult(contract, 1 << 13);
    }
}
