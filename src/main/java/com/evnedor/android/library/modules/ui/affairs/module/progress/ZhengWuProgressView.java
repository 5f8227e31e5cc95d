/*
 * Draws a horizontal four-step indicator with a red ring for each step. A connector runs to the
 * next ring: solid once that step has been passed and dashed otherwise. A label under each ring is
 * coloured by whether its step has been reached. init prepares the paints once, onMeasure fixes
 * the height from the ring and text sizes, and onDraw spreads the steps across the width;
 * setCurrentStep clamps the step and triggers a redraw.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;

/**
 * Ring radius 8, text gap 8 and stroke width 4 are used as raw pixels with no density scaling,
 * while both text sizes go through sp2px.
 */
public class ZhengWuProgressView extends View {
    /**
     * 步骤数
     */
    private int stepCount = 4;
    /**
     * 当前步骤
     */
    private int currentStep = 0;
    /**
     * 步骤圆圈半径
     */
    private int circleRadius = 8;
    /**
     * 文字与圆圈的间距
     */
    private int textGap = 8;
    /**
     * 用于画圆圈
     */
    private Paint circlePaint;
    /**
     * 用于画已完成线段
     */
    private Paint linePaint;
    /**
     * 用于步骤文字
     */
    private Paint textPaint;
    /**
     * 用于未完成线段
     */
    private Paint dashedLinePaint;
    /**
     * 用于已完成步骤文字
     */
    private Paint selectedTextPaint;
    /**
     * 线的宽度
     */
    private int strokeWidth = 4;
    /**
     * 文字高度
     */
    private int textHeight;
    /**
     * 步骤文字
     */
    private String stepLabels[];

    {
        // Four labels, one for each step; stepCount must not exceed this length, because onDraw
        // reads a label for every step.
        stepLabels = new String[]{"已提交", "审核通过", "送达相关部门", "已回复"};
    }

    public ZhengWuProgressView(Context context) {
        super(context);
        init();
    }

    public ZhengWuProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZhengWuProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so all paints exist before any measure or draw.
     */
    private void init() {
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.RED);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        dashedLinePaint = new Paint();
        dashedLinePaint.setColor(Color.RED);
        // Dashes draw 5 px and skip 5 px; this paint is used for connectors not yet reached.
        PathEffect effects = new DashPathEffect(new float[]{5, 5}, 0);
        dashedLinePaint.setPathEffect(effects);
        dashedLinePaint.setStrokeWidth(strokeWidth);
        dashedLinePaint.setAntiAlias(true);

        selectedTextPaint = new Paint();
        selectedTextPaint.setColor(getResources().getColor(R.color.theme));
        selectedTextPaint.setTextSize(ScreenUtils.sp2px(getContext(), 14));
        selectedTextPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.textcolor_Body1));
        textPaint.setTextSize(ScreenUtils.sp2px(getContext(), 14));
        textPaint.setAntiAlias(true);

        Paint.FontMetricsInt metrics = selectedTextPaint.getFontMetricsInt();
        // Text height cached for onDraw is descent minus top of the selected paint; both text
        // paints use 14sp, so this one measurement serves both.
        textHeight = metrics.descent - metrics.top;

        // A software layer keeps the dashed path effect showing on drawLine, which hardware
        // acceleration has not always honoured.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom();

        Paint.FontMetricsInt metrics = selectedTextPaint.getFontMetricsInt();
        // This local height, bottom minus top, shadows the field and can be a little taller than
        // the one onDraw uses.
        int textHeight = metrics.bottom - metrics.top;
        // Example: a ring of 16, a gap of 8 and four strokes of 16 give 40 px before the text
        // height and padding; a 19 px text height with no padding yields 59.
        height += (circleRadius * 2 + textHeight + textGap + strokeWidth * 4);
        // The height is forced EXACTLY whatever the parent's height spec; only the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each step gets an equal share of the content width; with 400 px and no padding,
        // stepWidth is 100.
        float stepWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (stepCount * 1.0f);
        float stepStart = getPaddingLeft();
        float stepY = getPaddingTop() + strokeWidth;
        for (int i = 0; i < stepCount; i++) {
            // The ring centre sits one radius plus one stroke in from the step's start, so at
            // stepStart 0 the centre is at x 12 and the stroke stays inside the left edge.
            canvas.drawCircle(stepStart + circleRadius + strokeWidth, stepY + circleRadius + strokeWidth, circleRadius, circlePaint);
            // The last step has no connector after it.
            if (i < stepCount - 1) {
                // Connector i turns solid once currentStep has moved past step i; at step 1, for
                // example, only connector 0 is solid.
                if (i < currentStep) {
                    // Runs from the ring's right edge to the start of the next step: with
                    // stepWidth 100, from x 20 to x 100 for the first step.
                    canvas.drawLine(stepStart + circleRadius * 2 + strokeWidth, stepY + circleRadius + strokeWidth, stepStart + stepWidth, stepY + circleRadius + strokeWidth, linePaint);
                    canvas.drawText(stepLabels[i], stepStart, stepY + circleRadius * 2 + textGap + textHeight, selectedTextPaint);
                } else {
                    canvas.drawLine(stepStart + circleRadius * 2 + strokeWidth, stepY + circleRadius + strokeWidth, stepStart + stepWidth, stepY + circleRadius + strokeWidth, dashedLinePaint);
                    canvas.drawText(stepLabels[i], stepStart, stepY + circleRadius * 2 + textGap + textHeight, textPaint);
                }
            }
            // Final label colour: steps up to and including currentStep use the theme colour and
            // later steps the body colour, so at step 1 the first two labels are highlighted.
            if (i <= currentStep) {
                canvas.drawText(stepLabels[i], stepStart, stepY + circleRadius * 2 + textGap + textHeight, selectedTextPaint);
            } else {
                canvas.drawText(stepLabels[i], stepStart, stepY + circleRadius * 2 + textGap + textHeight, textPaint);
            }
            stepStart += stepWidth;
        }
    }

    public void setCurrentStep(int step) {
        // Out-of-range steps are clamped to 0..stepCount-1, so -1 shows step 0 and 7 shows step 3.
        if (step < 0) step = 0;
        if (step >= stepCount) step = stepCount - 1;
        this.currentStep = step;
        // Requests a redraw so the new step appears; the measured size never depends on the step,
        // so no relayout is needed.
        invalidate();
    }
}
