/*
 * Holds the process-wide hybrid state in one shared instance. It keeps the named native abilities
 * that web pages look up, the bridge answers that abilities keep to send later, and a one-shot
 * callback for the result of a screen an ability opened. start launches PascWebviewActivity with
 * the WebStrategy in its intent. That activity forwards its activity results here and, when
 * destroyed, clears the answers saved for its page. Saved answers are keyed "pageId#name", so one
 * name can be answered on many pages at once and all of a page's entries can be dropped together.
 */
package com.garneren.lib.hybrid;

import android.content.Context;
import android.content.Intent;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.ActivityResultCallback;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.smtbrowser.entity.ResponseBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The platform's web pages: opens them (PascWebviewActivity), keeps the native abilities the pages
 * call by name, the answers that abilities give later (saved per page under a name) and the
 * callback for the result of a screen an ability opened.
 */
public class PascHybrid {
    private static final PascHybrid INSTANCE = new PascHybrid();
    /**
     * Registering a name again replaces the earlier handler; looking up a name that was never
     * registered returns null.
     */
    private final Map<String, BehaviorHandler> behaviors = new HashMap<>();
    /**
     * Insertion-ordered, so triggerCallbackFunction answers pages in the order their functions
     * were first saved.
     */
    private final Map<String, CallBackFunction> savedFunctions = new LinkedHashMap<>();
    /**
     * One-shot: onActivityResult consumes it, so it must be set again before each screen whose
     * result is wanted.
     */
    private ActivityResultCallback activityResultCallback;

    public static PascHybrid getInstance() {
        return INSTANCE;
    }

    public void start(Context context, WebStrategy strategy) {
        Intent intent = new Intent(context, PascWebviewActivity.class).putExtra("strategy", strategy);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public synchronized PascHybrid addBehavior(String name, BehaviorHandler behavior) {
        behaviors.put(name, behavior);
        return this;
    }

    synchronized BehaviorHandler getBehavior(String name) {
        return behaviors.get(name);
    }

    public void setActivityResultCallback(ActivityResultCallback callback) {
        this.activityResultCallback = callback;
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = activityResultCallback;
        // Cleared before the call, so each callback receives one result only; a callback set again
        // inside activityResult survives for the next result.
        activityResultCallback = null;
        if (callback != null) {
            callback.activityResult(requestCode, resultCode, data);
        }
    }

    /** Keeps function to answer the page (pageId: its context's hashCode) later under name. */
    public synchronized void saveCallBackFunction(int pageId, String name, CallBackFunction function) {
        // Saving again with the same page and name replaces the earlier function. Example: page
        // 12345 and name "login" give the key "12345#login".
        savedFunctions.put(pageId + "#" + name, function);
    }

    /** Answers the pages that saved a function under name. */
    public void triggerCallbackFunction(String name, int code, String message, Object data) {
        ResponseBean response = new ResponseBean();
        response.code = code;
        response.message = message;
        response.data = data;
        // Serialised once, so every matching page receives the same JSON text.
        String json = new Gson().toJson(response);
        // Matches are copied out under the lock and called after it, so a function that saves or
        // clears entries while answering does not change the map being walked.
        Map<String, CallBackFunction> targets = new LinkedHashMap<>();
        synchronized (this) {
            for (Map.Entry<String, CallBackFunction> e : savedFunctions.entrySet()) {
                if (e.getKey().endsWith("#" + name)) {
                    targets.put(e.getKey(), e.getValue());
                }
            }
        }
        // Functions stay saved after answering, so the same page is answered again on the next
        // trigger until clearCallBackFunctions drops it.
        for (CallBackFunction function : targets.values()) {
            function.onCallBack(json);
        }
    }

    synchronized void clearCallBackFunctions(int pageId) {
        for (Iterator<String> it = savedFunctions.keySet().iterator(); it.hasNext(); ) {
            // The prefix includes "#", so clearing page 12 leaves "123#x" alone.
            if (it.next().startsWith(pageId + "#")) {
                it.remove();
            }
        }
    }
}
