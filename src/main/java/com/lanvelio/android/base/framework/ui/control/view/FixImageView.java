/*
 * Image view that sets its own height from an exact width. A positive ratio from setFixHeight
 * wins. Otherwise, when the height is not exact, a loaded drawable's aspect ratio is used, and
 * anything else falls back to normal ImageView measuring. Changing the ratio requests a new layout
 * so it takes effect at once.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 图片视图：宽度确定时，高度按setFixHeight给出的高宽比，或（高度为wrap_content时）按图片宽高比计算
 */
public class FixImageView extends AppCompatImageView {

    /** 高宽比，大于0时高度固定为宽度乘以它 */
    private float fixHeight;

    public FixImageView(Context context) {
        super(context);
    }

    public FixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixHeight(float ratio) {
        this.fixHeight = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The product is truncated: width 301 with ratio 0.5 gives 301*0.5=150.5, measured as
            // 150.
            setMeasuredDimension(width, (int) (width * fixHeight));
            return;
        }
        if (getDrawable() != null && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && getDrawable().getIntrinsicWidth() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Multiplying before dividing keeps integer precision: width 300 with a 400x200
            // drawable gives 300*200/400=150.
            int height = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
            setMeasuredDimension(width, height);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
