/*
 * View that draws a gray full ring with a white arc over it, whose sweep follows a progress value
 * clamped to 0-100.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条（0-100）
 */
public class RingProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0, and then a redraw is
        // requested.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroke inside the view bounds instead of
        // clipping it at the edges.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.GRAY);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // The arc starts at -90 degrees (the top) and sweeps 3.6 degrees per percent, so progress
        // 25 draws a 90-degree quarter arc clockwise.
        canvas.drawArc(rect, -90, progress * 3.6f, false, paint);
    }
}
