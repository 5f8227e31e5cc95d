/*
 * Shows a centred, undimmed progress dialog with a message and an animated spinner. show builds
 * and displays it in one call and returns it so the caller can dismiss it.
 */
package com.solrino.ningxiangconnect.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;

public class LoadinDialog extends Dialog {

    public LoadinDialog(Context context) {
        super(context);
    }

    public LoadinDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on both gaining and losing focus. The layout must contain spinnerImageView
        // with an AnimationDrawable background, or the cast or the call fails; starting here means
        // the window is already shown.
        ImageView imageView = (ImageView) this.findViewById(R.id.spinnerImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    /**
     * 自定义带数据类型的加载进度对话框（不带标题）
     */
    public static LoadinDialog show(Context context, String message) {
        // The Custom_Progress theme is applied here; the one-argument constructor uses the default
        // theme.
        LoadinDialog dialog = new LoadinDialog(context,R.style.Custom_Progress);
        View view = View.inflate(context, R.layout.progress_custom, null);
        dialog.setContentView(view);
        TextView msg = (TextView) view.findViewById(R.id.message);
        msg.setText(message);
        // Back can cancel the dialog, but touches outside it are ignored.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        //设置对话框的位置
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        //背景不变暗
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Zero dim leaves the screen behind at full brightness.
        lp.dimAmount = 0f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        return dialog;
    }
}
