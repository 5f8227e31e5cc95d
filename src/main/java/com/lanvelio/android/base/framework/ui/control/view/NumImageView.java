/*
 * Frame that stacks an icon filling the whole view under a small red badge at the top-end corner
 * showing a count. setNum keeps the stored count, the badge text and the badge's visibility in
 * step.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 带数字角标的图标（评论数、点赞数等），数字为0时不显示角标
 */
public class NumImageView extends FrameLayout {

    private final ImageView imageView;
    private final TextView numView;
    private int num;

    public NumImageView(Context context) {
        this(context, null);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        numView = new TextView(context);
        numView.setTextSize(9);
        numView.setTextColor(Color.WHITE);
        numView.setBackgroundColor(Color.RED);
        // Padding is in raw pixels, while the text size set above is in sp.
        numView.setPadding(4, 0, 4, 0);
        addView(numView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The badge starts hidden.
        setNum(0);
    }

    public void setIcon(int resId) {
        imageView.setImageResource(resId);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setNum(int num) {
        this.num = num;
        // Counts above 99 are capped only in the text: setNum(150) shows "99+" while getNum still
        // returns 150. Zero and negative counts hide the badge.
        numView.setText(num > 99 ? "99+" : String.valueOf(num));
        numView.setVisibility(num > 0 ? VISIBLE : GONE);
    }

    public int getNum() {
        return num;
    }
}
