/*
 * A non-cancelable dialog whose positive button stays disabled for ten seconds while its label
 * counts down. init() must run before setMessageText, setPositiveButtonListener or show, because
 * it inflates the views and creates the timer they use. show restarts the countdown each time, and
 * dismiss cancels it.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;

/**
 * 描述：倒计时的提示
 */

public class CountdownNoticeDialog extends Dialog {
    private LinearLayout messageLayout;
    private TextView titleView, messageView;
    private Button positiveButton;
    private ImageView imageView;
    /**
     * Captured in the constructor so that init can size the message layout against the screen
     * width.
     */
    private Display display;
    private CountDownTimer countDownTimer;

    public CountdownNoticeDialog(@NonNull Context context) {
        super(context);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_liuyan_xuzhi_dialog, null);

        messageLayout = (LinearLayout) view.findViewById(R.id.messagedialog_layout);
        titleView = (TextView) view.findViewById(R.id.messagedialog_title);
        messageView = (TextView) view.findViewById(R.id.messagedialog_message);
        positiveButton = (Button) view.findViewById(R.id.messagedialog_PositiveButton);

        setContentView(view);
        setCancelable(false);

        // The message layout gets 80% of the display width, for example 1080 px gives 864 px, with
        // its height wrapping its content.
        messageLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        // Runs for 10000 ms with a tick every 1000 ms. The label shows the whole seconds left by
        // integer division, so 9500 ms remaining reads "9s".
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                positiveButton.setText("同 意" + " (" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                // Once time runs out, the count is dropped from the label and the button becomes
                // usable.
                positiveButton.setText("同 意");
                positiveButton.setEnabled(true);
            }
        };
    }

    public void setMessageText(String message) {
        messageView.setText(message);
    }

    public void setPositiveButtonListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    @Override
    public void show() {
        // The button is disabled on every show, so a dialog that is shown again has to wait the
        // full ten seconds again.
        countDownTimer.start();
        positiveButton.setEnabled(false);
        super.show();
    }

    @Override
    public void dismiss() {
        // Stops the timer so its callbacks no longer change the button after the dialog closes.
        countDownTimer.cancel();
        super.dismiss();
    }
}
