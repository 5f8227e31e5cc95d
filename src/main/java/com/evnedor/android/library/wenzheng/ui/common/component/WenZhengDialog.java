/*
 * Builds a two-button dialog from an inflated layout and then controls it. The constructor only
 * looks up the default display. build() inflates the views, creates the Dialog, sizes the content
 * to 80% of the display width, and wires the cancel and submit buttons. The text setters write
 * into views that build() stored, so build() must run before setMessage, setTitle, setCancelable,
 * getMessageView or show, because those fields are null until then. Submit calls the optional
 * OnSubmitListener and then dismisses the dialog, while cancel only dismisses it.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;

public class WenZhengDialog {

    private Context context;
    private Dialog dialog;
    private RelativeLayout contentLayout;
    private Display display;
    private TextView cancelView;
    private TextView messageView;
    private TextView submitView;
    private ImageView topImage;
    private TextView tv_title;

    /**
     * Only the display is resolved here; no view or Dialog exists until build() runs.
     */
    public WenZhengDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public WenZhengDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_manage_wenzheng, null);
        messageView = view.findViewById(R.id.tv_content);
        submitView = view.findViewById(R.id.tv_submit);
        contentLayout = view.findViewById(R.id.rl_content);
        topImage = view.findViewById(R.id.iv_top);
        tv_title = view.findViewById(R.id.tv_title);
        cancelView = view.findViewById(R.id.tv_cancle);

        dialog = new Dialog(context, R.style.MessageDialogStyle);
        dialog.setContentView(view);


        // The width is 80% of the default display width in pixels, truncated by the int cast; a
        // 1080 px wide display gives 864 px, and the height follows the content.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));


        ClickUtils.setOnClick(cancelView, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                dismiss();
            }
        });

        ClickUtils.setOnClick(submitView, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                // The listener is read at click time, so setOnSubmitListener may be called before
                // or after build(); with none set, submit just closes the dialog.
                if (submitListener != null) {
                    submitListener.onSubmit();
                }
                dismiss();
            }
        });

        return this;
    }

    public TextView getMessageView() {
        return messageView;
    }


    /**
     * Null until setOnSubmitListener is called, and it can be replaced at any time, including with
     * null.
     */
    private OnSubmitListener submitListener;

    public WenZhengDialog setMessage(String message) {
        // Only the exact empty string is swapped for the fixed placeholder text; null is passed on
        // to setText unchanged.
        if ("".equals(message)) {
            messageView.setText("内容");
        } else {
            messageView.setText(message);
        }
        return this;
    }

    public WenZhengDialog setTitle(String title) {
        if ("".equals(title)) {
            tv_title.setText("内容");
        } else {
            tv_title.setText(title);
        }
        return this;
    }

    /**
     * 设置dialog是否可被关闭
     */
    public WenZhengDialog setCancelable(boolean cancel) {
        // Throws NullPointerException if build() has not run yet, since dialog is still null.
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 空实现，仅返回自身
     */
    public WenZhengDialog setCanceledOnTouchOutside(boolean cancel) {
        return this;
    }

    /**
     * 显示
     */
    public void show() {
        // Guarding on isShowing turns repeated show() calls into no-ops.
        if (isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * 是否显示
     */
    public boolean isShowing() {
        // The null check lets isShowing, show's guard and dismiss be called before build() without
        // failing.
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 关闭
     */
    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }


    public WenZhengDialog setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }


    public interface OnSubmitListener {
        void onSubmit();
    }

}
