/*
 * Wraps an Android Dialog that shows one message and a single confirm control, inflated from a
 * fixed layout and sized to a fraction of the default display width. The constructor only captures
 * the display. build() must run before setMessage, setCancelable or show, because it creates the
 * Dialog and looks up the views those methods use. The setters return this so calls can be chained
 * after build(), and show and dismiss both check isShowing, so repeated calls do nothing.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;

public class JushenDialog {
    private boolean hasTitle = false;               //是否有标题
    private boolean hasMessage = false;             //是否有消息
    private boolean hasPositiveButton = false;      //是否有确定按钮
    private boolean hasNegativeButton = false;      //是否有取消按钮
    private boolean autoDismiss = true;

    private Context context;
    private Display display;
    private Dialog dialog;

    private LinearLayout contentLayout;             //布局Panel
    private TextView confirmView;
    private TextView messageView;
    private ScoreListener scoreListener;

    public JushenDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is read once here and used later in build() to size the panel.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, creates the Dialog with a fixed style and sets the panel width to 60%
     * of the display width, with height wrapping content; for example, a 1080 px wide display
     * gives a 648 px panel.
     */
    public JushenDialog build() {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_jushen_wenzheng, null);

        //获取自定义Dialog布局中的控件
        contentLayout = (LinearLayout) layout.findViewById(R.id.ll_content);       //布局Panel

        messageView = (TextView) layout.findViewById(R.id.tv_content);             //消息内容
        confirmView = (TextView) layout.findViewById(R.id.tv_confirm);             //确定按钮

        //创建Dialog对象
        dialog = new Dialog(context, R.style.MessageDialogStyle);

        //设置为Dialog的布局
        dialog.setContentView(layout);

        //调整自定义Dialog布局的宽度为屏幕的60%
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (display.getWidth() * 0.6), LinearLayout.LayoutParams.WRAP_CONTENT));

        // Tapping the confirm control only closes the dialog; no listener is called from here.
        ClickUtils.setOnClick(confirmView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                dismiss();
            }
        });

        return this;
    }

    public TextView getMessageView() {
        return this.messageView;
    }

    public JushenDialog setMessage(String msg) {
        hasMessage = true;

        // An empty string is replaced by a fixed default text; any other value, including null, is
        // passed straight to setText.
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }

        return this;
    }

    public JushenDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * Forwards to the underlying Dialog, so it needs build() first; before that, dialog is still
     * null.
     */
    public JushenDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 展现对话框
     */
    public void show() {
        // Returning early keeps a second show() from acting on a dialog that is already visible.
        if (isShowing()) {
            return;
        }

        dialog.show();
    }

    public boolean isShowing() {
        // The null check makes this return false before build() instead of throwing, which lets
        // dismiss() be called at any time.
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

    public JushenDialog setListener(ScoreListener listener) {
        this.scoreListener = listener;
        return this;
    }

    public interface ScoreListener {
        public void onRate(float score);
    }
}
