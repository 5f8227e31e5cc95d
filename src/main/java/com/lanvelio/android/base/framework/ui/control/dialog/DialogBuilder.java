/*
 * Thin chainable wrapper over AlertDialog.Builder in which every button closes the dialog and then
 * calls an optional View.OnClickListener.
 */
package com.lanvelio.android.base.framework.ui.control.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 提示对话框：with(页面).title(..).message(..).positiveButton(文字, 点击).negativeButton(..).show()，点按钮后关闭
 */
public final class DialogBuilder {

    private final AlertDialog.Builder builder;

    private DialogBuilder(Context context) {
        // Each instance owns one builder, and with creates a new instance for every dialog.
        builder = new AlertDialog.Builder(context);
    }

    public static DialogBuilder with(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder title(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public DialogBuilder message(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public DialogBuilder positiveButton(CharSequence text, View.OnClickListener listener) {
        builder.setPositiveButton(text, forward(listener));
        return this;
    }

    public DialogBuilder negativeButton(CharSequence text, View.OnClickListener listener) {
        builder.setNegativeButton(text, forward(listener));
        return this;
    }

    public AlertDialog show() {
        // Builds and shows the dialog in one step and returns it so the caller can dismiss it
        // later.
        return builder.show();
    }

    private static DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is closed before the callback runs.
                dialog.dismiss();
                if (listener != null) {
                    // A dialog button has no View here, so the listener always receives null and
                    // must not use its argument.
                    listener.onClick(null);
                }
            }
        };
    }
}
