/*
 * Stand-in for Android-PickerView 4.1 (not served by any registry): what both pickers share, a dialog (centred, or
 * as a sheet at the bottom) with the options' title bar (cancel, title, submit) or their custom layout above the
 * picker's wheels, shown, refreshed and closed.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** The wheels, below the title bar. */
    protected abstract View createWheels();

    /** Shows the chosen values on the wheels. */
    protected abstract void updateWheels();

    /** What submit tells the listener. */
    protected abstract void submit(View submit);

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        updateWheels();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * This stub always builds a Dialog, using bottom gravity when isDialog is false; in that case
     * the library adds its bottom sheet to the activity's own window instead.
     */
    protected Dialog createDialog() {
        Dialog d = new Dialog(options.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(options.cancelable);
        d.setCancelable(options.cancelable);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(options.context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(options.bgColorTitle);
            TextView cancel = text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView title = text(options.textContentTitle, options.textColorTitle, options.textSizeTitle);
            title.setGravity(Gravity.CENTER);
            TextView submit = text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit(v);
                    dismiss();
                }
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        root.addView(createWheels(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    protected TextView text(String value, int color, int sizeSp) {
        TextView view = new TextView(options.context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
