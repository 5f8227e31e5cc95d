/*
 * Dialog base whose onCreate inflates getLayoutId and sets it as the content. It then applies the
 * size, gravity and window animation from overridable hooks and finally calls initView with the
 * inflated view. By default the window is full width, as tall as its content, placed at the bottom
 * and has no animation.
 */
package com.lanvelio.android.base.framework.ui.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 对话框基类：布局由getLayoutId给出，创建时调用initView；大小和位置可由子类给出（默认底部、屏幕宽）
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    /**
     * 窗口的宽和高，默认与屏幕同宽、高度随内容
     */
    protected int[] getDialogSize(DisplayMetrics windowMetrics) {
        // Index 0 is the width and index 1 the height, as onCreate reads them; onCreate passes the
        // resources' display metrics so overrides can size the window from the screen.
        return new int[]{ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    /**
     * 窗口位置，默认在底部
     */
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * 窗口动画，0为无
     */
    protected int getWindowAnimations() {
        return 0;
    }

    /**
     * 窗口显示中时才播放视图动画（未显示或已关闭时直接关闭）
     */
    protected boolean canAnimate() {
        // Depends only on isShowing().
        return isShowing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because the platform rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getContext(), getLayoutId(), null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            int[] size = getDialogSize(getContext().getResources().getDisplayMetrics());
            window.setLayout(size[0], size[1]);
            window.setGravity(getGravity());
            // A value of 0 leaves the window animation from the theme unchanged.
            if (getWindowAnimations() != 0) {
                window.setWindowAnimations(getWindowAnimations());
            }
        }
        // Runs last, so subclasses receive a view that is already in a sized and positioned
        // window.
        initView(view);
    }
}
