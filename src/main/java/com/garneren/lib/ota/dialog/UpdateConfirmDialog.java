/*
 * Update prompt built from a fixed layout with a title, scrollable content text and a confirm
 * button. The views are looked up once in the constructor, so the setters work before show.
 * Pressing confirm calls download on the registered DownloadListener2.
 */
package com.garneren.lib.ota.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.ota.R;

public class UpdateConfirmDialog extends Dialog implements View.OnClickListener, ConfirmDialogApi {

    private LinearLayout contentLayout;
    private TextView contentView;
    private Button confirmButton;
    private TextView tv_title;
    DownloadListener2 downloadListener;

    /**
     * The layout is put on the window before assignViews, because findViewById finds views only
     * once content has been set.
     */
    public UpdateConfirmDialog(@NonNull Context context) {
        super(context, R.style.otaUpdateDialog);
        Window window = getWindow();
        window.setContentView(R.layout.ota_dialog_apk_update);
        assignViews();
    }

    private void assignViews() {
        contentLayout = findViewById(R.id.rll_content);
        contentView = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.tv_confirm);
        tv_title = findViewById(R.id.tv_title);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void setVersionText(String text) {

    }

    @Override
    public void setTitle(String title) {
        if(tv_title != null){
            tv_title.setText(title);
        }
    }

    @Override
    public void setContent(String content) {
        if (contentView != null) {
            contentView.setText(content);
            // ScrollingMovementMethod lets long content scroll inside the text view; it is set
            // again on every call.
            MovementMethod movementMethod = ScrollingMovementMethod.getInstance();
            contentView.setMovementMethod(movementMethod);
        }
    }

    public void setDownloadListener(DownloadListener2 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void setForceUpdate(boolean forceUpdate) {

    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is wired to this listener. The dialog is not dismissed here, so
        // closing it is left to the listener or caller.
        if (view.getId() == R.id.tv_confirm) {
            if (downloadListener != null) {
                downloadListener.download();
            }
        }
    }
}
