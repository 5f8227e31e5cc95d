/*
 * Wheel-style View that sizes itself to a whole number of rows and draws two divider lines around
 * the middle row. Row height comes from the text size and line spacing, and the row count comes
 * from offset. Setters that change either of these call requestLayout, while setDividerConfig only
 * redraws. The other setters just store their values.
 */
package com.lanvelio.android.base.framework.common.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.lanvelio.android.base.framework.uitl.ScreenUtils;

/**
 * 滚轮视图：高度为 2*offset+1 行，行高为文字大小乘以行间距倍数；选中行上下画分隔线
 */
public class WheelView extends View {

    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineSpaceMultiplier = 2.0f;
    private int textPadding = -1;
    private int textSize = 16;
    private Typeface typeface = Typeface.DEFAULT;
    private int textColorOuter = 0xFFBBBBBB;
    private int textColorCenter = 0xFF0288CE;
    private DividerConfig dividerConfig = new DividerConfig();
    private int offset = 3;
    private boolean cycleDisable = true;
    private boolean useWeight = true;
    private boolean textSizeAutoFit = true;

    public WheelView(Context context) {
        super(context);
    }

    public void setLineSpaceMultiplier(float multiplier) {
        this.lineSpaceMultiplier = multiplier;
        requestLayout();
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    /** 文字大小，单位sp */
    public void setTextSize(int size) {
        this.textSize = size;
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setTextColor(int outerColor, int centerColor) {
        this.textColorOuter = outerColor;
        this.textColorCenter = centerColor;
    }

    public void setDividerConfig(DividerConfig config) {
        this.dividerConfig = config;
        invalidate();
    }

    /** 选中行上下各显示的行数 */
    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTextSizeAutoFit(boolean textSizeAutoFit) {
        this.textSizeAutoFit = textSizeAutoFit;
    }

    /**
     * Row height in pixels is the sp text size converted through ScreenUtils, times the
     * multiplier, truncated; e.g. 48px text at 2.0 gives 96.
     */
    private int getItemHeight() {
        return (int) (ScreenUtils.sp2px(getContext(), textSize) * lineSpaceMultiplier);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the default offset 3 there are 7 rows, so a 96px row gives 672px plus vertical
        // padding.
        int height = getItemHeight() * (offset * 2 + 1) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps that height unless the parent's measure spec fixes or caps it; the
        // width follows the spec as usual.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With dividers hidden, nothing is drawn beyond the base drawing.
        if (!dividerConfig.visible) {
            return;
        }
        dividerPaint.setColor(dividerConfig.color);
        // setAlpha must come after setColor, because setColor replaces the paint's alpha with the
        // colour's own; the configured alpha therefore always wins.
        dividerPaint.setAlpha(dividerConfig.alpha);
        dividerPaint.setStrokeWidth(dividerConfig.thickness);
        dividerPaint.setStrokeCap(dividerConfig.cap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        // The lines sit half a row above and below the vertical centre, framing the middle row.
        // With a 672px height and 96px rows they fall at 288 and 384.
        float center = getHeight() / 2f;
        float half = getItemHeight() / 2f;
        canvas.drawLine(0, center - half, getWidth(), center - half, dividerPaint);
        canvas.drawLine(0, center + half, getWidth(), center + half, dividerPaint);
    }

    /**
     * 分隔线的样式
     */
    public static class DividerConfig {
        private boolean visible = true;
        private boolean cap = true;
        private int color = 0xFF83CDE6;
        /**
         * Used instead of the colour's own alpha whenever the line is drawn.
         */
        private int alpha = 220;
        private float thickness = 2f;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        /** 线两端是否为圆角 */
        public void setCap(boolean cap) {
            this.cap = cap;
        }

        /** 颜色（透明度另由setAlpha给出） */
        public void setColor(int color) {
            this.color = color;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        /** 颜色，透明度取颜色自带的值 */
        public void setColorValue(int color) {
            this.color = color;
            // E.g. 0x80FFFFFF sets alpha to 128, replacing any earlier setAlpha value.
            this.alpha = Color.alpha(color);
        }

        /** 线宽，单位px */
        public void setThickness(float thickness) {
            this.thickness = thickness;
        }
    }
}
