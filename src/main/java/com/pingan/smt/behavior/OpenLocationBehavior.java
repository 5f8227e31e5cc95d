/*
 * A bridge handler whose handler method receives the context, request data, callback and response
 * and performs no action with any of them.
 */
package com.pingan.smt.behavior;

import android.content.Context;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;

import java.io.Serializable;

public class OpenLocationBehavior implements BehaviorHandler ,Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function,ResponseBean response) {
    }
}
