/*
 * Base for pop-up panels at the bottom of the screen. It wraps an Android Dialog whose window
 * holds a single FrameLayout container, sized by default to the full screen width and the
 * content's height. Subclasses supply the content through createContentView, which show builds
 * lazily on the first call along with the onBeforeShow, onContentCreated and onAfterShow hooks.
 * The size helpers rewrite the container's layout params, treating 0 as a default. Back-key and
 * dismiss events are routed through overridable methods.
 */
package com.lanvelio.android.base.framework.common.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lanvelio.android.base.framework.uitl.ScreenUtils;

/**
 * 描述: 底部弹起的窗口视图
 */
public abstract class BaseBottomDialog<V extends View>
        implements DialogInterface.OnDismissListener, DialogInterface.OnKeyListener {
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    private Dialog dialog;
    private FrameLayout container;
    protected Activity activity;
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Set when the first show builds the content; clearing it through setContentAttached makes the
     * next show rebuild.
     */
    private boolean contentAttached = false; // 标识是否已经加载了显示的内容

    public BaseBottomDialog(Activity context) {
        this.activity = context;
        int[] screenSize = ScreenUtils.getScreenSize(context);
        screenWidth = screenSize[0];
        screenHeight = screenSize[1];
        // The screen size must be read before setupDialog, because its final setSize uses
        // screenWidth.
        setupDialog();
    }

    private void setupDialog() {
        container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        dialog = new Dialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setOnKeyListener(this);
        dialog.setOnDismissListener(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A fully transparent background, so only the content view's own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // requestFeature has to run before the window receives content, which is why it
            // precedes setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setContentView(container);
        }
        setSize(screenWidth, WRAP_CONTENT);
    }

    /** 获取屏幕宽度 */
    public int getScreenWidth() {
        return screenWidth;
    }

    /** 获取屏幕高度 */
    public int getScreenHeight() {
        return screenHeight;
    }

    /** 设置为屏幕的 85% 高度 */
    public void setTallHeight(boolean tall) {
        // For example, a 1920-pixel-high screen gives 1632. Passing false leaves the current size
        // unchanged.
        if (tall) {
            setSize(screenWidth, (int) (screenHeight * 0.85f));
        }
    }

    /** 设置为屏幕的一半高度 */
    public void setHalfHeight(boolean half) {
        if (half) {
            // For example, 1920 gives 960.
            setSize(screenWidth, screenHeight / 2);
        }
    }

    public void setGravity(int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        // Centred panels are narrowed to 70% of the screen width, so 1080 becomes 756. Because
        // this goes through setWidth, height is also reset to WRAP_CONTENT.
        if (gravity == Gravity.CENTER) {
            setWidth((int) (screenWidth * 0.7f));
        }
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView);
    }

    public void setFitsSystemWindows(boolean fitsSystemWindows) {
        container.setFitsSystemWindows(fitsSystemWindows);
    }

    public void setAnimationStyle(@StyleRes int animationStyle) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        // Replaces the listener set in setupDialog with a wrapper that still runs this class's
        // onDismiss first. The passed listener must be non-null.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseBottomDialog.this.onDismiss(dialog);
                listener.onDismiss(dialog);
            }
        });
    }

    public void setOnKeyListener(final DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The base back-key handling always runs, but the returned value comes from the
                // supplied listener, which therefore decides whether the event is consumed.
                BaseBottomDialog.this.onKey(dialog, keyCode, event);
                return listener.onKey(dialog, keyCode, event);
            }
        });
    }

    /**
     * A width or height of 0 means use the default: screen width for width and WRAP_CONTENT for
     * height. A MATCH_PARENT width is replaced by the measured screen width. For example,
     * setSize(0, 500) yields screenWidth by 500, and setSize(300, 0) yields 300 by WRAP_CONTENT.
     */
    public void setSize(int width, int height) {
        if (width == MATCH_PARENT) {
            width = screenWidth;
        }
        if (width == 0 && height == 0) {
            width = screenWidth;
            height = WRAP_CONTENT;
        } else if (width == 0) {
            width = screenWidth;
        } else if (height == 0) {
            height = WRAP_CONTENT;
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        container.setLayoutParams(params);
    }

    public void setWidth(int width) {
        // Height is passed as 0, so any height set earlier is reset to WRAP_CONTENT.
        setSize(width, 0);
    }

    public void setHeight(int height) {
        // Likewise resets the width to the screen width.
        setSize(0, height);
    }

    /** 是否已经创建并设置了显示的内容视图 */
    public void setContentAttached(boolean contentAttached) {
        this.contentAttached = contentAttached;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public final void show() {
        // When the content is already built, this only shows the dialog again and runs
        // onAfterShow, skipping onBeforeShow and onContentCreated.
        if (contentAttached) {
            dialog.show();
            onAfterShow();
            return;
        }
        // The first show runs in this order: onBeforeShow, build the view, put it in the
        // container, onContentCreated, mark attached, then show and onAfterShow.
        onBeforeShow();
        V contentView = createContentView();
        setContentView(contentView);
        onContentCreated(contentView);
        contentAttached = true;
        dialog.show();
        onAfterShow();
    }

    /** 创建要展示的内容视图 */
    protected abstract V createContentView();

    /** 准备显示前的回调 */
    protected void onBeforeShow() {
    }

    /** 内容创建出来以后调用 */
    protected void onContentCreated(V contentView) {
    }

    /** 内容显示后调用 */
    protected void onAfterShow() {
    }

    public void dismiss() {
        dismissDialog();
    }

    protected final void dismissDialog() {
        dialog.dismiss();
    }

    /** 按下返回键时调用，默认关闭窗口 */
    public boolean onBackKey() {
        dismiss();
        return false;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on the press of the back key, not its release, so onBackKey runs once per
        // press. Returning false leaves the event unconsumed, so the dialog's own back handling
        // still applies.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey();
        }
        return false;
    }

    /** dialog 关闭时调用 dismiss() */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Routes every close, including a cancel by outside touch or the back key, through
        // dismiss, which subclasses can override.
        dismiss();
    }

    public Context getContext() {
        return dialog.getContext();
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public View getContentView() {
        // Returns the single child placed by setContentView, or null before any content exists.
        return container.getChildAt(0);
    }

    public ViewGroup getContainer() {
        return container;
    }

}
