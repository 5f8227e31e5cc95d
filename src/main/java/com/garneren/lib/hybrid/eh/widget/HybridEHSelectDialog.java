/*
 * Builds a white dialog in code: centred question text above a row of two equal-width 48dp
 * buttons, cancel in grey and confirm in blue. The texts are set after construction. Either button
 * dismisses the dialog and then tells the listener, if one is set.
 */
package com.garneren.lib.hybrid.eh.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.widget.DensityUtils;

/** A question with a cancel and a confirm button. */
public class HybridEHSelectDialog extends Dialog {

    /**
     * onSelected is called for the confirm button and onCancel for the cancel button only; closing
     * the dialog any other way, such as with back, calls neither.
     */
    public interface OnSelectedListener {
        void onSelected();

        void onCancel();
    }

    private final TextView contentView;
    private final TextView cancelView;
    private final TextView confirmView;
    private OnSelectedListener listener;

    public HybridEHSelectDialog(Context context) {
        super(context);
        // 20dp is converted to pixels for this screen's density and used as the padding around the
        // question.
        int padding = DensityUtils.dip2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(16);
        contentView.setPadding(padding, padding, padding, padding);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        cancelView = button(context, "#999999");
        confirmView = button(context, "#3A6EF6");
        // A width of 0 with weight 1 on each button splits the row into equal halves.
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, DensityUtils.dip2px(context, 48), 1));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, DensityUtils.dip2px(context, 48), 1));
        root.addView(buttons);
        setContentView(root);
        cancelView.setOnClickListener(v -> {
            // Dismissed first, so the dialog is already gone when the listener runs.
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSelected();
            }
        });
    }

    /**
     * Shared button style; the text stays empty until setCancelText or setConfirmText sets it.
     */
    private static TextView button(Context context, String color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    public void setmTvContext(String text) {
        contentView.setText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    /**
     * Returns this for chaining; passing null removes the listener, and the button then only
     * dismisses.
     */
    public HybridEHSelectDialog setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
        return this;
    }
}
