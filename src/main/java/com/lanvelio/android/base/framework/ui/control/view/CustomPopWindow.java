/*
 * Wraps an Android PopupWindow behind a builder: the Builder writes settings straight into a
 * private CustomPopWindow, and build() calls createPopupWindow, which inflates or reuses the
 * content view, optionally dims the host Activity window, creates the PopupWindow and applies the
 * settings. The show methods forward to that PopupWindow behind a null guard. This object
 * registers itself as the PopupWindow's dismiss listener, so every close runs back through
 * onDismiss and dismiss(), which call the caller's listener and restore the Activity window's
 * alpha. build() has to run before any show call.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 此类封装了PopupWindow,方便对其操作.
 *
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    /**
     * Window alpha used when dimming is on and dimAlpha is not strictly between 0 and 1;
     * setDimAlpha(0) and setDimAlpha(1.5f) both end up at 0.7.
     */
    private static final float DEFAULT_DIM_ALPHA = 0.7f;
    private static final String TAG = "CustomPopWindow";

    /**
     * Assigned by createPopupWindow during build(); while it is null every show method returns
     * without showing anything.
     */
    private PopupWindow popupWindow;

    private Context mContext;
    /**
     * Host Activity window whose alpha was lowered; it is set only when dimming was applied, and
     * dismiss() uses it to put alpha back to 1.
     */
    private Window mWindow;
    /**
     * 0 means "measure the content". After build(), mWidth and mHeight hold the size in use. The
     * touch interceptor uses the laid-out view size as the inside/outside bounds.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Both flags take effect only when customTouchMode is true; the other mode forces focus on and
     * outside touches off.
     */
    private boolean focusable = true;
    private boolean outsideTouchable = true;

    // 布局资源ID
    private int contentViewRes = -1;
    /**
     * PopuWindow布局View
     */
    private View mContentView;
    private PopupWindow.OnDismissListener dismissListener; // 消失监听
    /**
     * A value of -1 in animationStyle, inputMethodMode and softInputMode means unset, so the
     * PopupWindow's own default is left in place.
     */
    private int animationStyle = -1;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    /**
     * Installed as the touch interceptor by applyConfig, but replaced when customTouchMode is
     * false because that branch sets its own interceptor afterwards.
     */
    private View.OnTouchListener touchListener;
    private boolean touchable = true;
    private boolean dimBackground = false;
    /**
     * Only values strictly between 0 and 1 are used; the default 0 falls back to
     * DEFAULT_DIM_ALPHA.
     */
    private float dimAlpha = 0;
    /**
     * true applies focusable and outsideTouchable with a transparent background; false gives a
     * focused popup that closes on Back and swallows outside touches.
     */
    private boolean customTouchMode = true;

    /**
     * Private, so instances come only from Builder, which fills the fields directly before
     * build().
     */
    private CustomPopWindow(Context context) {
        mContext = context;
    }

    /**
     * Returns the size given to setSize, or, after build(), the measured content size when either
     * dimension was 0.
     */
    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * 根据view的位置去显示
     *
     * @param anchor :锚点View，PopUpWindow相对于对齐
     * @param xOff   X轴的偏移
     * @param yOff   Y轴的偏移
     * @return
     */
    public CustomPopWindow showAsDropDownWithOffset(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    /**
     * 依附View的显示
     *
     * @param anchor
     * @return
     */
    public CustomPopWindow showAsDropDown(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    /**
     * 依附View显示，并设置偏移和位置
     *
     * @param anchor
     * @param xOff
     * @param yOff
     * @param gravity
     * @return
     */
    @RequiresApi(api = 19)
    public CustomPopWindow showAsDropDownWithGravity(View anchor, int xOff, int yOff, int gravity) {
        // Gravity aligns the popup against the anchor; the platform overload with gravity exists
        // only from API 19, hence the annotation.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        }
        return this;
    }

    /**
     * 相对父控件的位置（例如正中央Gravity.CENTER,下方Gravity.BOTTOM等），可以设置偏移或无偏移
     *
     * @param parent  相对父控件
     * @param gravity 位置
     * @param x       偏移量
     * @param y       偏移量
     * @return
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * 设置各项设置
     *
     * @param popupWindow
     */
    private void applyConfig(PopupWindow popupWindow) {
        // Runs after the PopupWindow is constructed and before the touch-mode branch, so that
        // branch can override the interceptor and the dismiss listener set here.
        popupWindow.setClippingEnabled(clippingEnabled);
        // setIgnoreCheekPress has no off switch, so it is called only when the flag is on.
        if (ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        // Overwritten by setOnDismissListener(this) in createPopupWindow; the caller's listener
        // still runs, but from dismiss().
        if (dismissListener != null)
            popupWindow.setOnDismissListener(dismissListener);
        if (touchListener != null)
            popupWindow.setTouchInterceptor(touchListener);
        popupWindow.setTouchable(touchable);
    }

    /**
     * 创建PopupWindow并应用各项设置
     */
    private PopupWindow createPopupWindow() {
        // A view passed to setContentView is used as is; otherwise the layout resource is inflated
        // with no parent view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mContext).inflate(contentViewRes, null);
        }

        // Dimming needs an Activity context; any other context leaves the window untouched.
        Activity activity = mContentView.getContext() instanceof Activity ? (Activity) mContentView.getContext() : null;
        // Lowers the alpha of the whole Activity window and adds FLAG_DIM_BEHIND; the alpha stays
        // lowered until dismiss() sets it back to 1.
        if (activity != null && dimBackground) {
            // For example, dimAlpha 0.5 is kept as 0.5, while 0 or 1 give 0.7.
            float alpha = dimAlpha > 0 && dimAlpha < 1 ? dimAlpha : DEFAULT_DIM_ALPHA;
            mWindow = activity.getWindow();
            WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
            layoutParams.alpha = alpha;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(layoutParams);
        }

        // Both dimensions must be non-zero for a fixed size; setSize(300, 0) gives WRAP_CONTENT
        // for both, and the step below then overwrites both fields with measured values.
        if (mWidth != 0 && mHeight != 0) {
            popupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        } else {
            popupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        applyConfig(popupWindow);

        if (mWidth == 0 || mHeight == 0) {
            // UNSPECIFIED specs give the content's natural size. That size is then stored for
            // getWidth/getHeight.
            popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // 如果外面没有设置宽高的情况下,计算宽高并赋值
            mWidth = popupWindow.getContentView().getMeasuredWidth();
            mHeight = popupWindow.getContentView().getMeasuredHeight();
        }

        // Routes every close, including ones the PopupWindow starts itself, into onDismiss so the
        // caller's listener and the alpha restore run.
        popupWindow.setOnDismissListener(this);
        // The content view is made focusable in touch mode so the key listener below receives Back
        // and closes the popup.
        if (!customTouchMode) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //点击返回键的操作
                        popupWindow.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // Consumes an ACTION_DOWN outside the content bounds and any ACTION_OUTSIDE, so such
            // touches are handled no further; touches inside return false and reach the content
            // normally.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // 点击在外部时拦截该事件
                    if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v.getHeight()))) {
                        Log.e(TAG, "out side ");
                        Log.e(TAG, "width:" + popupWindow.getWidth() + "height:" + popupWindow.getHeight() + " x:" + x + " y  :" + y);
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        Log.e(TAG, "out side ...");

                        return true;
                    }

                    return false;
                }
            });

        } else {
            popupWindow.setFocusable(focusable);
            // A ColorDrawable with color 0 is fully transparent, so the popup gets a background
            // with no visible fill.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(outsideTouchable);
        }

        // update() pushes changed settings only to a popup that is already showing; at build time
        // nothing is showing yet.
        popupWindow.update();
        return popupWindow;
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * A showing popup is dismissed first; its callback into onDismiss then runs the caller's
     * listener and the window alpha restore.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // Reached only when nothing is showing, either on re-entry from onDismiss or when
        // dismiss() is called on a closed popup, which also runs the caller's listener.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (mWindow != null) {
            WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
            layoutParams.alpha = 1.0f;
            mWindow.setAttributes(layoutParams);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Exposes the underlying PopupWindow; changes made on it bypass the fields this class keeps.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * PopupWindow建造者
     */
    public static class Builder {

        /**
         * Settings are read when build() runs, except the dismiss listener, which dismiss() reads
         * every time it is called.
         */
        private CustomPopWindow popup;

        public Builder(Context context) {
            popup = new CustomPopWindow(context);
        }

        /**
         * 设置PopupWindow的大小
         *
         * @param width  宽
         * @param height 高
         */
        public Builder setSize(int width, int height) {
            // A 0 in either dimension makes build() measure the content instead of using both
            // values.
            popup.mWidth = width;
            popup.mHeight = height;
            return this;
        }

        /**
         * 设置是否有焦点
         *
         * @param focusable
         * @return
         */
        public Builder setFocusable2(boolean focusable) {
            // Applied only when custom touch mode is on.
            popup.focusable = focusable;
            return this;
        }

        /**
         * 设置ContentView的Res布局
         *
         * @param contentViewRes 布局ID
         * @return
         */
        public Builder setContentViewRes(int contentViewRes) {
            // Clears any view set before, so the layout is inflated at build time; whichever of
            // setContentViewRes and setContentView is called last wins.
            popup.contentViewRes = contentViewRes;
            popup.mContentView = null;
            return this;
        }

        /**
         * 设置ContentView
         *
         * @param contentView ContentView
         * @return
         */
        public Builder setContentView(View contentView) {
            // Resets the resource id so the given view is used as is.
            popup.mContentView = contentView;
            popup.contentViewRes = -1;
            return this;
        }

        /**
         * 设置是否可以触摸
         *
         * @param touchable 是否可以触摸
         * @return
         */
        public Builder setTouchable(boolean touchable) {
            popup.touchable = touchable;
            return this;
        }

        /**
         * 设置PopupWindow外部是否可以被触摸
         *
         * @param touchable 是否可以被触摸
         * @return
         */
        public Builder setOutsideTouchable(boolean touchable) {
            // Applied only when custom touch mode is on.
            popup.outsideTouchable = touchable;
            return this;
        }

        /**
         * 设置 popup window 的动画
         *
         * @param animationStyle
         * @return
         */
        public Builder setAnimationStyle(int animationStyle) {
            popup.animationStyle = animationStyle;
            return this;
        }

        /**
         * 设置popup window的范围布局模式.
         *
         * @param enabled
         * @return
         * @see {@link android.widget.PopupWindow#setClippingEnabled(boolean)}
         */
        public Builder setClippingEnabled(boolean enabled) {
            popup.clippingEnabled = enabled;
            return this;
        }

        /**
         * 设置是否忽略脸颊上的的触摸事件
         *
         * @param ignoreCheekPress 是否忽略
         * @return
         */
        public Builder setIgnoreCheekPress(boolean ignoreCheekPress) {
            popup.ignoreCheekPress = ignoreCheekPress;
            return this;
        }

        /**
         * 设置 popup window的输入法模式.
         *
         * @param inputMethodMode pop ups mode
         * @return
         * @see {@link android.widget.PopupWindow#setInputMethodMode(int)}
         */
        public Builder setInputMethodMode(int inputMethodMode) {
            popup.inputMethodMode = inputMethodMode;
            return this;
        }

        /**
         * 设置popup window的消失监听.
         *
         * @param onDismissListener
         * @return
         */
        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            popup.dismissListener = onDismissListener;
            return this;
        }

        /**
         * 设置软键盘的弹出模式.
         *
         * @param softInputMode soft input mode
         * @return
         * @see {@link android.widget.PopupWindow#setSoftInputMode(int)}
         */
        public Builder setSoftInputMode(int softInputMode) {
            popup.softInputMode = softInputMode;
            return this;
        }

        /**
         * 设置监听
         *
         * @param touchListener
         * @return
         */
        public Builder setOnTouchListener(View.OnTouchListener touchListener) {
            // Replaced by the built-in interceptor when custom touch mode is off.
            popup.touchListener = touchListener;
            return this;
        }

        /**
         * 设置背景是否变暗
         *
         * @param dimBackground
         * @return
         */
        public Builder setDimBackground(boolean dimBackground) {
            // Takes effect only if the content view's context is an Activity.
            popup.dimBackground = dimBackground;
            return this;
        }

        /**
         * 设置背景变暗时的透明度
         *
         * @param dimAlpha
         * @return
         */
        public Builder setDimAlpha(float dimAlpha) {
            popup.dimAlpha = dimAlpha;
            return this;
        }

        /**
         * 设置自定义触摸模式
         *
         * @param customTouchMode
         * @return
         */
        public Builder setCustomTouchMode(boolean customTouchMode) {
            popup.customTouchMode = customTouchMode;
            return this;
        }

        /**
         * create pop window.
         */
        public CustomPopWindow build() {
            // Each call creates a new PopupWindow in the same CustomPopWindow; after a first build
            // that measured 180 x 90, a second build reuses the same content view and makes a
            // fixed 180 x 90 popup.
            popup.createPopupWindow();
            return popup;
        }
    }


}
