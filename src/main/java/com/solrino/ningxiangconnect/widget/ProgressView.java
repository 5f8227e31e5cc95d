/*
 * Draws a horizontal row of step nodes joined by bars, with a label under each node, and colors
 * the steps reached so far. init supplies the labels and their count. onLayout turns the view size
 * into the spacing between nodes and the bar bounds. onDraw paints gray bars and gray outer
 * circles, then green bars and green inner circles for the reached steps, and finally the labels.
 * The public progress field selects how many steps are green; a change shows only on the next draw
 * pass.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description： - 带进度的控件，不带缓存进度
 */
public class ProgressView extends View {

    // 画布高度
    private int mHeight;
    // 进度
    public int progress = 0;
    /**
     * The green paint marks reached steps, the gray paint draws the track and outer circles, and
     * the text paint draws the labels at 16dp.
     */
    private Paint mGreenPaint = new Paint();
    private Paint mGrayPaint = new Paint();
    private Paint mTextPaint = new Paint();
    /**
     * Outer radius of the gray node circles (13dp) and inner radius of the green dots (7dp), both
     * set in onLayout; the 26dp in the spacing formula is twice the outer radius.
     */
    private int circleROutside;
    private int circleRInside;
    /**
     * Labels, one per node; mCount is their count and sets how many nodes and bars are laid out
     * and drawn.
     */
    private String[] mStrings;
    private int mCount;
    private Context mContext;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mGreenPaint.setAntiAlias(true);
        mGreenPaint.setColor(0xff12cd54);
        mGrayPaint.setAntiAlias(true);
        mGrayPaint.setColor(0xffe8e8e8);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(dpToPx(16));
        mTextPaint.setColor(0xff333333);
    }

    /**
     * Must be called with at least two labels before layout, because onLayout divides by mCount -
     * 1; a single label makes that a division by zero.
     */
    public void init(String[] strings) {
        mStrings = strings;
        mCount = strings.length;
    }

    private int dpToPx(int dp) {
        // Multiplies by the screen density and truncates, e.g. 13dp at density 2.75 gives 35.75,
        // stored as 35px.
        return (int) (mContext.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Horizontal distance in pixels between neighbouring node centers, set in onLayout.
     */
    private int rectLineLength;
    // 进度条高度
    private int rectLineHeight;
    /**
     * Vertical bounds of every bar; these share names with the onLayout parameters, which is why
     * onLayout writes them through this.
     */
    private int top;
    private int bottom;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        circleROutside = dpToPx(13);
        circleRInside = dpToPx(7);
        // The 26dp removed is two outer radii, so the first center sits at paddingLeft + 13dp and
        // the last at width - paddingRight - 13dp. At density 2 with width 700, no padding and
        // four labels, (700 - 52) / 3 = 216, which puts the centers at 26, 242, 458 and 674.
        rectLineLength = (getWidth() - dpToPx(26) - getPaddingLeft() - getPaddingRight()) / (mCount - 1);
        mHeight = getHeight();
        rectLineHeight = dpToPx(5);
        // The bar is centered on the circle line at (height - 30dp) / 2, leaving the bottom 30dp
        // for labels; at density 2 and height 200 the circles sit at y 70 and the bar spans 65 to
        // 75.
        this.top = (mHeight - rectLineHeight-dpToPx(30)) / 2;
        this.bottom = this.top + rectLineHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: each later pass paints over the earlier ones, so green bars and dots
        // cover the gray track and the labels come last.
        super.onDraw(canvas);
        //背景底线
        for (int i = 0; i < mCount - 1; i++) {
            drawRectLine(canvas, i, true);
        }
        //背景底圆
        for (int i = 0; i < mCount; i++) {
            drawCircle(canvas, i, true);
        }
        //上面绿色进度条
        for (int i = 0; i < mCount - 1; i++) {
            drawRectLine(canvas, i, false);
        }
        //绿色进度圆点
        for (int i = 0; i < mCount; i++) {
            drawCircle(canvas, i, false);
        }
        //下方文字
        for (int i = 0; i < mCount; i++) {
            drawText(canvas, i);
        }
    }
    /**
     * 绘制文字
     */
    private void drawText(Canvas canvas, int i) {
        String text = mStrings[i];
        // The measured width centers the label under its node: x is the node center minus half the
        // width, and the baseline is 20dp above the view bottom.
        float length = mTextPaint.measureText(text);
        // Case i uses the center paddingLeft + circleROutside + i * rectLineLength; only indexes 0
        // to 7 are matched, and any higher index draws nothing.
        switch (i) {
            case 0:
                canvas.drawText(text, getPaddingLeft() + circleROutside - length / 2, mHeight - dpToPx(20), mTextPaint);
                break;
            case 1:
                canvas.drawText(text, getPaddingLeft() + circleROutside + rectLineLength - length / 2, mHeight - dpToPx(20), mTextPaint);
                break;
            case 2:
                canvas.drawText(text, getPaddingLeft() + circleROutside + 2 * rectLineLength - length / 2, mHeight - dpToPx(20), mTextPaint);
                break;
            case 3:
                canvas.drawText(text, getPaddingLeft() + circleROutside + 3 * rectLineLength - length / 2, mHeight - dpToPx(20), mTextPaint);
                break;
            case 4:
                canvas.drawText(text, getPaddingLeft() + circleROutside + 4 * rectLineLength - length / 2, mHeight - dpToPx(20), mTextPaint);
                break;
            case 5:
                canvas.drawText(text, getPaddingLeft() + circleROutside + 5 * rectLineLength - length / 2, mHeight - dpToPx(20), mTextPaint);
                break;
            case 6:
                canvas.drawText(text, getPaddingLeft() + circleROutside + 6 * rectLineLength - length / 2, mHeight - dpToPx(20), mTextPaint);
                break;
            case 7:
                canvas.drawText(text, getPaddingLeft() + circleROutside + 7 * rectLineLength - length / 2, mHeight - dpToPx(20), mTextPaint);
                break;
        }
    }
    /**
     * 绘制圆
     */
    private void drawCircle(Canvas canvas, int i, boolean isDraw) {
        // With isDraw true this paints the gray outer circle. With isDraw false it paints the
        // smaller green inner circle only once progress has reached node i, so progress 0 already
        // colors the first node. Only nodes 0 to 3 are matched here.
        switch (i) {
            case 0:
                if (isDraw) {
                    canvas.drawCircle(getPaddingLeft() + circleROutside, (mHeight -dpToPx(30)) / 2, circleROutside, mGrayPaint);
                } else {
                    if ((progress) >= 0) {
                        canvas.drawCircle(getPaddingLeft() + circleROutside, (mHeight -dpToPx(30)) / 2, circleRInside, mGreenPaint);

                    }
                }
                break;
            case 1:
                if (isDraw) {
                    canvas.drawCircle(getPaddingLeft() + circleROutside + rectLineLength, (mHeight -dpToPx(30)) / 2, circleROutside, mGrayPaint);
                } else {
                    if ((progress) >= 1) {
                        canvas.drawCircle(getPaddingLeft() + circleROutside + rectLineLength, (mHeight - dpToPx(30)) / 2, circleRInside, mGreenPaint);
                    }
                }
                break;
            case 2:
                if (isDraw) {
                    canvas.drawCircle(getPaddingLeft() + circleROutside + 2 * rectLineLength, (mHeight - dpToPx(30)) / 2, circleROutside, mGrayPaint);
                } else {
                    if ((progress) >= 2) {
                        canvas.drawCircle(getPaddingLeft() + circleROutside + 2 * rectLineLength, (mHeight - dpToPx(30)) / 2, circleRInside, mGreenPaint);
                    }
                }
                break;
            case 3:
                if (isDraw) {
                    canvas.drawCircle(getPaddingLeft() + circleROutside + 3 * rectLineLength, (mHeight - dpToPx(30)) / 2, circleROutside, mGrayPaint);
                } else {
                    if ((progress) >= 3) {
                        canvas.drawCircle(getPaddingLeft() + circleROutside + 3 * rectLineLength, (mHeight - dpToPx(30)) / 2, circleRInside, mGreenPaint);
                    }
                }
                break;
        }
    }
    /**
     * 绘制进度条
     */
    private void drawRectLine(Canvas canvas, int i, boolean isDraw) {
        // Bar i runs from node i's center to node i+1's center. With isDraw false it turns green
        // only when progress >= i + 1, so progress 2 colors bars 0 and 1. Only bars 0 to 2 are
        // matched.
        switch (i) {
            case 0:
                Rect rect1 = new Rect();
                rect1.left = getPaddingLeft() + circleROutside;
                rect1.right = rect1.left + rectLineLength;
                rect1.top = top;
                rect1.bottom = bottom;
                if (isDraw) {
                    canvas.drawRect(rect1, mGrayPaint);
                } else {
                    if ((progress) >= 1) {
                        canvas.drawRect(rect1, mGreenPaint);
                    }
                }
                break;
            case 1:
                Rect rect2 = new Rect();
                rect2.left = getPaddingLeft() + circleROutside + rectLineLength;
                rect2.right = rect2.left + rectLineLength;
                rect2.top = top;
                rect2.bottom = bottom;
                if (isDraw) {
                    canvas.drawRect(rect2, mGrayPaint);
                } else {
                    if ((progress) >= 2) {
                        canvas.drawRect(rect2, mGreenPaint);
                    }
                }
                break;
            case 2:
                Rect rect3 = new Rect();
                rect3.left = getPaddingLeft() + circleROutside + 2 * rectLineLength;
                rect3.right = rect3.left + rectLineLength;
                rect3.top = top;
                rect3.bottom = bottom;
                if (isDraw) {
                    canvas.drawRect(rect3, mGrayPaint);
                } else {
                    if ((progress) >= 3) {
                        canvas.drawRect(rect3, mGreenPaint);
                    }
                }
                break;
        }
    }
}
