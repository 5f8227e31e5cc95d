/*
 * Gives its subclasses a white status bar with dark icons, set before BaseActivity's onCreate
 * runs.
 */
package com.garneren.lib.userbase.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.StatusBarUtils;

/** A platform screen under a white status bar with dark icons. */
public abstract class BaseStatusBarActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window.setStatusBarColor needs API 21 or higher.
        getWindow().setStatusBarColor(Color.WHITE);
        StatusBarUtils.setStatusBarLightMode(this, true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty, so a subclass overrides it only when it has setup to do.
     */
    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
    }
}
