/*
 * Receives the result that PascHybrid forwards from PascWebviewActivity, once per setting.
 */
package com.garneren.lib.hybrid.callback;

import android.content.Intent;

/** The result of a screen that a native ability opened for the web page. */
public interface ActivityResultCallback {
    void activityResult(int requestCode, int resultCode, Intent data);
}
