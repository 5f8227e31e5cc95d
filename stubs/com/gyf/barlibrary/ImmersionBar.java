/*
 * Stand-in for ImmersionBar 2.3 (com.gyf.barlibrary, not served by any registry): one settings object an activity
 * (with(activity), kept until destroy) for its system bars. The fluent calls keep the settings; init() applies
 * what the platform allows: status and navigation bar colours (or a transparent status bar drawn under by the
 * content), dark status bar icons (API 23+), hidden bars, fitsSystemWindows on the content, a top padding of the
 * status bar's height on the title bar, and resizing for the keyboard. The Flyme font colour is only kept.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> sBars = new WeakHashMap<>();

    private final Activity activity;
    private int statusBarColor;
    private boolean transparentStatusBar;
    private boolean statusBarDarkFont;
    private int flymeOSStatusBarFontColor;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;
    private View titleBar;
    private boolean titleBarPadded;
    private boolean navigationBarEnable = true;
    private int navigationBarColor;
    private boolean navigationBarColorSet;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        statusBarColor = Color.BLACK;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = sBars.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            sBars.put(activity, bar);
        }
        return bar;
    }

    public static ImmersionBar with(Fragment fragment) {
        return with(fragment.getActivity());
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        transparentStatusBar = false;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        transparentStatusBar = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        statusBarDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int flymeOSStatusBarFontColorRes) {
        // This stub only stores the colour, and init() never reads it; the real library applies it
        // to the status bar text on Flyme systems.
        flymeOSStatusBarFontColor = ContextCompat.getColor(activity, flymeOSStatusBarFontColorRes);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /** The view drawn under a transparent status bar, which gets the bar's height as top padding. */
    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        navigationBarEnable = enable;
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        navigationBarColor = ContextCompat.getColor(activity, navigationBarColorRes);
        navigationBarColorSet = true;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /** Back to the defaults (a black status bar, no flags); init() applies them. */
    public ImmersionBar reset() {
        statusBarColor = Color.BLACK;
        transparentStatusBar = false;
        statusBarDarkFont = false;
        flymeOSStatusBarFontColor = 0;
        fitsSystemWindows = false;
        keyboardEnable = false;
        titleBar = null;
        navigationBarEnable = true;
        navigationBarColorSet = false;
        barHide = BarHide.FLAG_SHOW_BAR;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            if (navigationBarEnable && navigationBarColorSet) {
                window.setNavigationBarColor(navigationBarColor);
            }
        }
        if (transparentStatusBar || titleBar != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        switch (barHide) {
            case FLAG_HIDE_STATUS_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case FLAG_HIDE_NAVIGATION_BAR:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case FLAG_HIDE_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            default:
                break;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
        }
        if (titleBar != null && !titleBarPadded) {
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight(),
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            titleBarPadded = true;
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** Forgets this activity's settings. */
    public void destroy() {
        sBars.remove(activity);
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
