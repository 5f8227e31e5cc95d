/*
 * Draws an air-quality gauge: a 300° arc whose length and colour follow the value, with a caption,
 * the number and a type label stacked in the centre. setValue maps the value to a sweep angle and
 * a level colour, and setAqiType sets the bottom label. onDraw scales both the arc and the number
 * by animProgress. Attaching to a window posts playAnimation after 100ms; its AqiAnimation drives
 * animProgress from 0 to 1 and redraws each frame, so the stored value appears counted up from
 * zero. The size is fixed at construction to a square whose side is 48% of the screen width.
 */
package com.garneren.business.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.garneren.business.weather.R;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.ScreenUtils;

/**
 * 空气质量自定义View
 */
public class WeatherAqiCircleView extends View {

    /**
     * Applied to the canvas in onDraw to turn on anti-aliasing and bitmap filtering for every draw
     * there.
     */
    private PaintFlagsDrawFilter drawFilter;
    private Paint paint;
    private Paint arcPaint;
    private Rect textBounds;
    private int viewWidth;
    private int viewHeight;
    /**
     * Canvas angles run clockwise from 3 o'clock, so a full 300° sweep from 120° ends at 60°,
     * leaving a 60° gap centred at the bottom.
     */
    private float startAngle = 120;
    private RectF arcRect;
    private Context mContext;
    /**
     * Colour resource for both the arc and the type label; level 1 until setValue runs.
     */
    private int levelColorRes = R.color.weather_aqi_level1;
    // 动画进度
    private float animProgress = 0f;
    // 弧形角度（满弧度是300°）
    private float sweepAngle;
    // 实际空气质量值
    private int aqiValue;
    // 空气质量类型
    private String aqiType;


    /**
     * 初始化
     */
    public WeatherAqiCircleView(Context context) {
        this(context, null);
    }

    public WeatherAqiCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        textBounds = new Rect();
        // Side length fixed once at 48% of screen width; a 1080px screen gives 518px.
        viewWidth = (int) (0.48 * ScreenUtils.getScreenWidth(mContext));
        viewHeight = viewWidth;
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAlpha(200);
        arcPaint.setStrokeWidth(DensityUtils.dp2px(4));
        paint = new Paint();
        paint.setAntiAlias(true);
        int space = DensityUtils.dp2px(2);
        // Insets the arc rectangle by 2dp per side so the 4dp stroke, centred on the rectangle's
        // edge, stays inside the view.
        arcRect = new RectF(space, space, viewWidth - space, viewHeight - space);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * 设置数值、弧形角度、空气质量等级
     */
    public void setValue(int value) {
        // Negative values clamp to 0; values above 400 keep their number but fill the full 300°;
        // values in between scale linearly, so 150 gives 300*150/400 = 112.5°. Nothing is redrawn
        // here; the value shows on the next frame of playAnimation.
        if (value < 0) {
            value = 0;
            sweepAngle = 0;
        } else if (value > 400) {
            sweepAngle = 300;
        } else {
            sweepAngle = 300 * value / 400f;
        }
        aqiValue = value;
        levelColorRes = aqiLevelColor(aqiValue);
        arcPaint.setColor(mContext.getResources().getColor(levelColorRes));
    }

    /**
     * 设置空气质量类型
     */
    public void setAqiType(String aqiType) {
        this.aqiType = aqiType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Arc and number both grow with animProgress; at progress 0.5 with value 150, the arc
        // spans 56.25° and the number reads 75.
        float sweep = sweepAngle * animProgress;
        float showAqi = aqiValue * animProgress;
        float centerX = viewWidth * .5f;
        canvas.setDrawFilter(drawFilter);
        canvas.drawArc(arcRect, startAngle, sweep, false, arcPaint);
        paint.setTextSize(DensityUtils.dp2px(12));
        paint.setColor(mContext.getResources().getColor(R.color.weather_explain_text));
        // Caption, number and type label sit at 32.5%, 55% and 90% of the height, each centred on
        // the horizontal middle.
        drawCenteredText(canvas, centerX, .325f * viewHeight,
                mContext.getResources().getString(R.string.weather_aqi_index), paint);
        paint.setTextSize(DensityUtils.dp2px(60));
        paint.setColor(mContext.getResources().getColor(R.color.weather_primary_text));
        drawCenteredText(canvas, centerX, .55f * viewHeight, Integer.toString((int) showAqi),
                paint);
        paint.setTextSize(DensityUtils.dp2px(17));
        paint.setColor(mContext.getResources().getColor(levelColorRes));
        // A null or empty aqiType is skipped by drawCenteredText.
        drawCenteredText(canvas, centerX, .9f * viewHeight, aqiType, paint);
    }

    /**
     * 测量宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED uses the fixed size plus padding, AT_MOST uses the smaller of that and the
        // limit, and EXACTLY is kept; all three reach super as EXACTLY. With no padding, viewWidth
        // 518 and an AT_MOST of 400, the width becomes 400.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = viewWidth + getPaddingLeft() + getPaddingRight();
            widthMode = MeasureSpec.EXACTLY;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = viewHeight + getPaddingTop() + getPaddingBottom();
            heightMode = MeasureSpec.EXACTLY;
        }
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(viewWidth + getPaddingLeft() + getPaddingRight(), width);
            widthMode = MeasureSpec.EXACTLY;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(viewHeight + getPaddingTop() + getPaddingBottom(), height);
            heightMode = MeasureSpec.EXACTLY;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode),
                MeasureSpec.makeMeasureSpec(height, heightMode));
    }

    /**
     * 绘制文字
     */
    private void drawCenteredText(Canvas canvas, float x, float y, String text, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Horizontal centring comes from measureText; the baseline is set half the glyph-bounds
        // height below y, so the text box sits roughly centred on y.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawText(text, x - paint.measureText(text) / 2, y + textBounds.height() / 2f, paint);
    }

    /**
     * 播放动画
     */
    public void playAnimation() {
        // Resets progress so the arc restarts from nothing. The duration is 300ms plus 600ms per
        // full circle of sweep: 112.5° gives 187 + 300 = 487ms, and a full 300° gives 800ms.
        animProgress = 0;
        AqiAnimation animation = new AqiAnimation();
        animation.setDuration((int) (600 * sweepAngle / 360) + 300);
        startAnimation(animation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //播放动画
        postDelayed(new Runnable() {
            @Override
            public void run() {
                playAnimation();
            }
        }, 100);

    }

    /**
     * 设置空气质量等级颜色 优(1)≤100 良(2)≤200 差(3)>200
     */
    private int aqiLevelColor(int value) {
        // Boundaries are inclusive: 100 is still level 1, 101 is level 2, 201 is level 3; a
        // clamped 0 is level 1.
        int result;
        if (value <= 100) {
            result = R.color.weather_aqi_level1;
        } else if (value <= 200) {
            result = R.color.weather_aqi_level2;
        } else {
            result = R.color.weather_aqi_level3;
        }
        return result;
    }

    /**
     * aqi动画
     */
    private class AqiAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            animProgress = interpolatedTime;
            invalidate();
        }
    }
}
