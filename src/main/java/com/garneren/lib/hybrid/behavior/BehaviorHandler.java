/*
 * Contract of a named native ability that PascHybrid keeps for web pages.
 */
package com.garneren.lib.hybrid.behavior;

import android.content.Context;

import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;

/**
 * A native ability the web page calls by name (registered with PascHybrid.addBehavior): data is
 * the page's JSON, function answers it with a ResponseBean as JSON.
 */
public interface BehaviorHandler {
    /**
     * A handler may answer at once through function, or keep it with
     * PascHybrid.saveCallBackFunction and answer later.
     */
    void handler(Context context, String data, CallBackFunction function, ResponseBean response);
}
