/*
 * Dialog anchored at the bottom whose content is a white vertical LinearLayout. addItem appends
 * one centred TextView row per call, in call order, and show adds the cancel row last before
 * showing. Each row closes the dialog and then calls its listener, if one was given.
 */
package com.lanvelio.android.base.framework.ui.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部菜单：addItem逐项加入，最后一项"取消"，点任一项后关闭
 */
public class BottomMenu extends Dialog {

    public enum MenuColor {
        /**
         * Each constant carries the ARGB text colour that addItem reads.
         */
        Black(Color.BLACK), Red(Color.RED), Blue(0xff3f8ef5);

        final int color;

        MenuColor(int color) {
            this.color = color;
        }
    }

    public interface OnMenuClickListener {
        void onClick(View view);
    }

    private final LinearLayout items;

    public BottomMenu(Context context) {
        super(context);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setBackgroundColor(Color.WHITE);
        setContentView(items);
        if (getWindow() != null) {
            // Set in the constructor after setContentView: bottom gravity and full width.
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public BottomMenu addItem(CharSequence text, MenuColor color, final OnMenuClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(color.color);
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        // Converts 14 dp to pixels; at a density of 2.0 this gives 28 px of top and bottom
        // padding.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs; a null listener is allowed.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public void show() {
        // Appended on every call, so calling show twice on one instance gives two cancel rows.
        addItem("取消", MenuColor.Black, null);
        super.show();
    }
}
