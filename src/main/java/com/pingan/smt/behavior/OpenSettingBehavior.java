/*
 * Opens the system settings screen from a page request; the handler never calls the callback
 * function, so the page gets no reply.
 */
package com.pingan.smt.behavior;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;

import java.io.Serializable;

public class OpenSettingBehavior implements BehaviorHandler ,Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function, ResponseBean response) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }
}
