/*
 * Builds a general message dialog with an optional title, an optional message, up to two buttons
 * and two decorative images, sized from the default display width. build() inflates the layout,
 * hides the title, message, both buttons and the divider, and creates the Dialog. The setters then
 * fill in texts, install click handlers and record in the has flags which parts were set. show()
 * reads those flags through updateVisibility() to decide what becomes visible, so setters must be
 * called after build() and before show(). autoDismiss is read when a button is clicked, not when
 * its handler is installed, so setAutoDismiss may come before or after the button setters.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;

public class ReplyDialog {
    private boolean hasTitle = false;               //是否有标题
    private boolean hasMessage = false;             //是否有消息
    private boolean hasPositiveButton = false;      //是否有确定按钮
    private boolean hasNegativeButton = false;      //是否有取消按钮
    private boolean autoDismiss = true;

    private Context context;
    private Display display;
    private Dialog dialog;

    private LinearLayout layout;                    //布局Panel
    private ImageView cloudImage;
    private ImageView topImage;
    private TextView titleView;
    private TextView messageView;
    private Button negativeButton;
    private Button positiveButton;
    private ImageView divider;

    public ReplyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Hiding every optional part here is what lets updateVisibility() only ever turn views on.
     */
    public ReplyDialog build() {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_reply_wenzheng, null);

        //获取自定义Dialog布局中的控件
        this.layout = (LinearLayout) layout.findViewById(R.id.messagedialog_layout);       //布局Panel

        cloudImage = (ImageView) layout.findViewById(R.id.iv_cloud);
        topImage = (ImageView) layout.findViewById(R.id.iv_top);

        titleView = (TextView) layout.findViewById(R.id.messagedialog_title);             //标题
        // Starts hidden. It is made visible in updateVisibility() if a title was set, or if
        // neither a title nor a message was set.
        titleView.setVisibility(View.GONE);
        messageView = (TextView) layout.findViewById(R.id.messagedialog_message);         //消息内容
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) layout.findViewById(R.id.messagedialog_NegativeButton); //取消按钮
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) layout.findViewById(R.id.messagedialog_PositiveButton); //确定按钮
        positiveButton.setVisibility(View.GONE);
        divider = (ImageView) layout.findViewById(R.id.messagedialog_line);               //按钮分隔线
        // The divider stays hidden unless both buttons are set.
        divider.setVisibility(View.GONE);

        //创建Dialog对象
        dialog = new Dialog(context, R.style.MessageDialogStyle);

        //设置为Dialog的布局
        dialog.setContentView(layout);

        //调整自定义Dialog布局的宽度为屏幕的50%
        this.layout.setLayoutParams(new LinearLayout.LayoutParams((int) (display.getWidth() * 0.5), LinearLayout.LayoutParams.WRAP_CONTENT));

        // The cloud image gets 50% of the display width, matching the panel, and the top image
        // gets 80%; for example, on a 1080 px display these are 540 px and 864 px.
        cloudImage.setLayoutParams(new RelativeLayout.LayoutParams((int) (display.getWidth() * 0.5), LinearLayout.LayoutParams.WRAP_CONTENT));
        topImage.setLayoutParams(new RelativeLayout.LayoutParams((int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public TextView getMessageView() {
        return this.messageView;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    /**
     * Marks the title as set so show() displays it. An empty string becomes a fixed default title;
     * null goes to setText unchanged.
     */
    public ReplyDialog setTitle(String title) {
        hasTitle = true;

        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }

        return this;
    }

    /**
     * Marks the message as set so show() makes the message view visible. An empty string becomes a
     * fixed default text.
     */
    public ReplyDialog setMessage(String msg) {
        hasMessage = true;

        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }

        return this;
    }

    public ReplyDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public ReplyDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Same as setPositiveButton with no listener, so a click dismisses the dialog only when
     * autoDismiss is true; otherwise the click does nothing.
     */
    public ReplyDialog setPositiveButtonText(String text) {
        return setPositiveButton(text, null);
    }

    public ReplyDialog setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositiveButton = true;

        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }

        // Replaces any earlier click listener on the button. The wrapper first dismisses the
        // dialog if autoDismiss is set, then calls the caller's listener, so that listener runs
        // after the dismiss call.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (autoDismiss) {
                    dialog.dismiss();
                }

                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });

        return this;
    }

    public ReplyDialog setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegativeButton = true;

        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }

        // With no caller listener, the negative button always dismisses the dialog, even when
        // autoDismiss is false. With a listener, dismissal follows autoDismiss, as it does for the
        // positive button.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (autoDismiss) {
                    dialog.dismiss();
                }

                if (listener != null) {
                    listener.onClick(view);
                } else {
                    dialog.dismiss();
                }
            }
        });

        return this;
    }

    /**
     * 设置标题、内容和按钮的显示:
     *
     * 1、如果标题和内容都未定义，则显示默认标题
     * 2、如果两个按钮都未定义，则定义一个确定按钮
     * 3、如果两个按钮都定义，则同时显示它们
     * 4、如果只有1个按钮被定义，则显示它
     */
    private void updateVisibility() {
        // If neither setTitle nor setMessage was called, the title view is shown with a fixed
        // default text so the dialog is never blank.
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }
        // If no button was set, the positive button gets a default text and a handler that always
        // dismisses, whatever autoDismiss holds.
        if (!hasPositiveButton && !hasNegativeButton) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        // The divider appears only when both buttons are set. Views are only turned on here, never
        // hidden again, so something shown on an earlier show() stays visible.
        if (hasPositiveButton && hasNegativeButton) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        if (hasPositiveButton && !hasNegativeButton) {
            positiveButton.setVisibility(View.VISIBLE);
        }

        if (!hasPositiveButton && hasNegativeButton) {
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展现对话框
     */
    public void show() {
        if (isShowing()) {
            return;
        }

        // Visibility is worked out on each show(), just before the dialog appears, so parts set
        // after an earlier show() take effect on the next one.
        updateVisibility();
        dialog.show();
    }

    public boolean isShowing() {
        // Returns false before build() rather than throwing, which lets dismiss() be called at any
        // time.
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    /**
     * Does nothing when the dialog is not showing or not yet built.
     */
    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
