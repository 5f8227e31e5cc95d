/*
 * Collects a star score. It inflates a layout with a rating bar, a message, a close icon and a
 * submit control, and passes the bar's current rating to a RatingListener when submit is tapped.
 * build() must run before setMessage, setCancelable or show, since it creates the Dialog and finds
 * every view. The setters return this for chaining. The panel is 80% of the default display width,
 * and show and dismiss check isShowing, so repeated calls have no effect.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;

public class RatingDialog {
    private boolean hasTitle = false;               //是否有标题
    private boolean hasMessage = false;             //是否有消息
    private boolean hasPositiveButton = false;      //是否有确定按钮
    private boolean hasNegativeButton = false;      //是否有取消按钮
    private boolean autoDismiss = true;

    private Context context;
    private Display display;
    private Dialog dialog;

    private LinearLayout contentLayout;             //布局Panel
    private AppCompatRatingBar ratingBar;
    private ImageView closeView;
    private TextView submitView;
    private TextView messageView;
    private RatingListener listener;

    public RatingDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, creates the Dialog and sizes the panel to 80% of the display width; for
     * example, 1080 px gives 864 px.
     */
    public RatingDialog build() {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_pingfen_wenzheng, null);

        //获取自定义Dialog布局中的控件
        contentLayout = (LinearLayout) layout.findViewById(R.id.ll_content);       //布局Panel

        ratingBar = (AppCompatRatingBar) layout.findViewById(R.id.mAppCompatRatingBar);
        messageView = (TextView) layout.findViewById(R.id.tv_content);             //消息内容
        submitView = (TextView) layout.findViewById(R.id.tv_submit);             //提交按钮
        closeView = (ImageView) layout.findViewById(R.id.iv_close);

        //创建Dialog对象
        dialog = new Dialog(context, R.style.MessageDialogStyle);

        //设置为Dialog的布局
        dialog.setContentView(layout);

        //调整自定义Dialog布局的宽度为屏幕的80%
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));

        // The close icon only dismisses the dialog; no score is reported.
        ClickUtils.setOnClick(closeView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                dismiss();
            }
        });

        ClickUtils.setOnClick(submitView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // The score is read at tap time, so the listener gets whatever the bar shows on
                // submit; for example, a bar showing three stars yields 3.0f.
                float score = ratingBar.getRating();
                // The listener is optional. It is called before dismiss(), so the dialog is still
                // showing inside onRate.
                if (listener != null) {
                    listener.onRate(score);
                }
                dismiss();
            }
        });

        return this;
    }

    /**
     * Exposes the message view for changes beyond setMessage; it is null before build().
     */
    public TextView getMessageView() {
        return this.messageView;
    }

    public RatingDialog setMessage(String msg) {
        hasMessage = true;

        // An empty string becomes a fixed default text; any other value, including null, goes
        // straight to setText.
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }

        return this;
    }

    public RatingDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * Forwards to the Dialog, so it must follow build().
     */
    public RatingDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 展现对话框
     */
    public void show() {
        // An early return avoids re-showing a dialog that is already visible.
        if (isShowing()) {
            return;
        }

        dialog.show();
    }

    public boolean isShowing() {
        // Returns false before build() instead of throwing.
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public RatingDialog setListener(RatingListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callback that receives the rating bar value when submit is tapped.
     */
    public interface RatingListener {
        public void onRate(float score);
    }
}
