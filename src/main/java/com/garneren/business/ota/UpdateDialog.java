/*
 * Update-confirmation dialog built from a fixed layout: scrollable release notes, an update
 * button, and a cancel button hidden for forced updates. Clicks are forwarded to the
 * DownloadListener2 set by the caller. The dialog is sized to 72% of the activity's display width,
 * and the release-note area is limited to a third of the screen height.
 */
package com.garneren.business.ota;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garneren.lib.widget.ScreenUtils;
import com.garneren.lib.ota.dialog.ConfirmDialogApi;
import com.garneren.lib.ota.dialog.DownloadListener2;

/**
 * 适配更新样式
 */
public class UpdateDialog extends Dialog implements ConfirmDialogApi {

    private View cancelButton;
    private View titleView;
    private TextView contentView;
    private TextView updateNowButton;
    private View centerLine;
    private DownloadListener2 listener;

    /**
     * The context must be an Activity because applyDialogWidth casts it; any other context throws
     * ClassCastException here.
     */
    public UpdateDialog(Context context) {
        super(context, R.style.UpdateDialog);
        setContentView(R.layout.ota_update_dialog_new);

        contentView = (TextView) findViewById(R.id.tv_content);
        updateNowButton = (TextView) findViewById(R.id.tv_update_now);
        cancelButton = findViewById(R.id.iv_cancel);
        titleView = findViewById(R.id.iv_title);
        centerLine = findViewById(R.id.v_center_line);

        // Caps the notes at a third of the screen height; longer text scrolls once setContent
        // installs the movement method.
        contentView.setMaxHeight(ScreenUtils.getScreenHeight() / 3);
        // Outside touches never dismiss it, so the user has to choose a button, or press back
        // unless the dialog is made non-cancelable.
        setCanceledOnTouchOutside(false);
        applyDialogWidth((Activity) context);
        // Listeners are bound once. Clicks before setDownloadListener do nothing, because each
        // handler checks for null.
        bindListeners();
    }

    void bindListeners() {
        updateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.download();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    @Override
    public void setVersionText(String versionText) {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * ScrollingMovementMethod lets the height-capped TextView scroll its text.
     */
    @Override
    public void setContent(String content) {
        contentView.setText(content);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * A forced update hides both the cancel button and the divider beside it, leaving only the
     * update button.
     */
    @Override
    public void setForceUpdate(boolean isForceUpdate) {
        cancelButton.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        centerLine.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setDownloadListener(DownloadListener2 listener) {
        this.listener = listener;
    }


    /**
     * Sets only the width and keeps the other window attributes. getWidth is the full display
     * width in pixels.
     */
    private void applyDialogWidth(Activity context) {
        Window dialogWindow = getWindow();
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Truncated toward zero, e.g. a 1080 px display gives 777.6, so 777.
        lp.width = (int) (display.getWidth() * 0.72f); //宽度
        dialogWindow.setAttributes(lp);
    }
}
