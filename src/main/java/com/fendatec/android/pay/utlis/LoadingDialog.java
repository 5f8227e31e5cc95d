/*
 * Only Builder can create one, through the private constructor. build applies the layout, the
 * cancel rule and the size together, and each call to build makes a new dialog from the same
 * settings.
 */
package com.fendatec.android.pay.utlis;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * The pay screens' waiting dialog: a layout of its own at a given size.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
        // Must run before setContentView, which build calls later, because Android rejects a
        // window feature requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        /**
         * Starts at 0, which names no layout, so setLayout must be called before build.
         */
        private int layoutId;
        private boolean cancelable = true;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setContentView(layoutId);
            dialog.setCancelable(cancelable);
            // One flag controls both the back key and a touch outside the dialog.
            dialog.setCanceledOnTouchOutside(cancelable);
            // Takes sizes in pixels or the LayoutParams constants, and is applied after the
            // content is set.
            dialog.getWindow().setLayout(width, height);
            return dialog;
        }
    }
}
