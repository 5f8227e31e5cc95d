/*
 * Draws a pie chart from a list of DiscItems, with a filled center circle and, for each slice, a
 * dot just outside the rim that a leader line joins to two lines of label text near the left or
 * right edge. setItems stores the list and the sum of its values, and onMeasure derives the disc
 * and center radii from the height. drawSectors must run first in onDraw because it moves the
 * canvas origin to the view center, which later draws rely on. drawSlices spaces the labels
 * vertically, deferring some of them on a stack.
 */
package com.fendatec.android.pay.view.discView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class DiscView extends View {

    private int centerColor = Color.WHITE;
    private int radius;
    private int centerRadius;
    private RectF arcBounds;
    private int total;
    private List<DiscItem> items = new ArrayList<>();

    /**
     * Pixel spacing: labelGap is the vertical slot for each label, with text above and below its
     * line; edgeMargin keeps labels off the view edges; textSize is the label font size.
     */
    private int labelGap = 40;
    private int edgeMargin = 30;
    private int textSize = 30;
    private Paint mPaint = new Paint();
    private Paint textPaint;

    public DiscView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#8f8e8e"));
        textPaint.setTextSize(textSize);
    }

    public DiscView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a height of 480 gives a disc radius of 140 and a center radius of 80; the width
        // does not affect either size.
        radius = heightSize * 7 / 24;
        centerRadius = heightSize / 6;
        setMeasuredDimension(widthSize, heightSize);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSectors(canvas);
        drawCenter(canvas);
        drawSlices(canvas);
    }

    private void drawSlices(Canvas canvas) {
        float[] angles = new float[items.size()];
        Point[] circlePoints = new Point[items.size()];
        Point labelPoint = null;
        Stack<Point> bottomStack = new Stack<Point>();
        for (int i = 0; i < items.size(); i++) {
            // angles[i] first holds slice i's sweep, and the dot goes at the middle of that sweep
            // past the previous cumulative end; angles[i] then becomes the cumulative end.
            // Example: values 1, 1, 2 (total 4) give dots at 45, 135 and 270 degrees.
            angles[i] = items.get(i).getValue() * 1.0f / total * 360f;
            float angleSums = i > 0 ? angles[i - 1] : 0;
            float angle = (angles[i] / 2 + angleSums);
            Point pointOnCircle = pointOnCircle(angle);
            circlePoints[i] = pointOnCircle;
            // This is a tentative label position relative to the previous label; for stacked items
            // it is recomputed when the stack is drawn.
            labelPoint = resolveLabelPoint(pointOnCircle, labelPoint);
            if (i > 0) {
                angles[i] = angles[i] + angles[i - 1];
            }
            //绘制底下饼图的部分
            if ((pointOnCircle.x < 0 && pointOnCircle.y > 0) || (pointOnCircle.x > 0 && pointOnCircle.y < 0)) {
                // With y pointing down, these are the lower-left and upper-right quadrants, where
                // dots move toward the horizontal axis as the angle grows. Their items are stacked
                // and labeled later in reverse, so each label is placed outward from the one
                // nearer the axis.
                if (bottomStack.isEmpty()) {
                    bottomStack.push(pointOnCircle);
                } else {//判断栈顶元素和当前元素是不是在同个象限
                    //在同一象限堆栈
                    if (isSameQuadrant(bottomStack.peek(), pointOnCircle)) {
                        bottomStack.push(pointOnCircle);
                    } else {
                        //不在同一象限处理堆栈
                        drawPendingPoints(bottomStack, i - 1, canvas, null);
                        //开始新的象限
                        labelPoint = circlePoints[i - 1];
                        // The previous group was flushed above, so the current dot starts a new
                        // group, and the previous item's dot is the reference for the next
                        // placement.
                        bottomStack.push(pointOnCircle);
                    }
                }
                // The last item closes the circle, so its pending group is placed relative to the
                // first item's dot.
                if (i == items.size() - 1) {//处理最后一个元素
                    drawPendingPoints(bottomStack, i, canvas, circlePoints[0]);
                }

            } else {
                // Reaching a quadrant whose items are labeled directly ends any pending group, and
                // the current label is then placed relative to the last deferred dot.
                if (!bottomStack.isEmpty()) {
                    drawPendingPoints(bottomStack, i - 1, canvas, null);
                    labelPoint = resolveLabelPoint(pointOnCircle, circlePoints[i - 1]);
                }
                drawSliceLabel(circlePoints[i], labelPoint, canvas, items.get(i));
            }

        }
    }

    /**
     * Pops the deferred dots newest first and pairs them with item indexes counting down from
     * itemPosition, which matches because the pushes were for consecutive items ending at
     * itemPosition. Each label is placed relative to the one drawn just before it, starting from
     * midPoint; null places the first label at the edge.
     */
    private void drawPendingPoints(Stack<Point> stacks, int itemPosition, Canvas canvas, Point midPoint) {
        while (!stacks.isEmpty()) {
            Point pointOnCircle = stacks.pop();
            midPoint = resolveLabelPoint(pointOnCircle, midPoint);
            drawSliceLabel(pointOnCircle, midPoint, canvas, items.get(itemPosition));
            itemPosition--;
        }
    }

    /**
     * The label goes at the edge beside the dot if there is no previous label, if the previous
     * label is on the other side, or if it is at least 1.5 labelGap (60 px) away vertically and
     * not farther from the axis. Otherwise it goes 2 labelGap (80 px) beyond the previous label,
     * away from the axis. Example: a previous label at y 100 and a dot at y 120 give a label at y
     * 180.
     */
    private Point resolveLabelPoint(Point pointOnCircle, Point midPoint) {
        if (midPoint == null
                || //不在同一象限
                (pointOnCircle.x * midPoint.x < 0)
                || //与上一个标签的距离足够大
                (Math.abs(midPoint.y - pointOnCircle.y) >= (labelGap * 3 / 2) && ((pointOnCircle.y < 0 && midPoint.y >= pointOnCircle.y) || (pointOnCircle.y >= 0 && midPoint.y <= pointOnCircle.y)))) {
            midPoint = edgeLabelPoint(pointOnCircle);
        } else {
            Point labelPoint = new Point();
            labelPoint.x = (pointOnCircle.x > 0) ? getWidth() / 2 - edgeMargin : -getWidth() / 2 + edgeMargin;
            labelPoint.y = pointOnCircle.y >= 0 ? (midPoint.y + (labelGap * 2)) : (midPoint.y - (labelGap * 2));
            midPoint = labelPoint;
        }
        return midPoint;
    }

    //两点是否在同一象限
    private boolean isSameQuadrant(Point labelPoint1, Point labelPoint2) {
        // A zero coordinate gives a product of 0, so a point on an axis matches either sign on
        // that axis.
        return ((labelPoint1.x * labelPoint2.x >= 0 && (labelPoint1.y * labelPoint2.y >= 0)));
    }


    private Point edgeLabelPoint(Point pointOnCircle) {
        Point labelPoint = new Point();
        labelPoint.x = (pointOnCircle.x > 0) ? getWidth() / 2 - edgeMargin : -getWidth() / 2 + edgeMargin;
        // Dots near the top or bottom, beyond 5/6 of the radius, get their label one labelGap
        // farther out vertically. Example: radius 120 and dot y 110 give label y 150.
        if (Math.abs(pointOnCircle.y) > radius * 5 / 6) {
            labelPoint.y = pointOnCircle.y + (pointOnCircle.y > 0 ? labelGap : -labelGap);
        } else {
            labelPoint.y = pointOnCircle.y;
        }
        Log.e("TTT", pointOnCircle + "  " + labelPoint);
        return labelPoint;
    }

    private Point pointOnCircle(float angle) {
        Point point = new Point();
        // Using 8/7 of the radius puts the dot outside the slice edge. Angle 0 points right and
        // angles grow clockwise on screen because y points down, the same convention drawArc uses.
        // Example: radius 140 at 90 degrees gives (0, 160).
        point.x = (int) (Math.cos(Math.toRadians(angle)) * radius * 8 / 7);
        point.y = (int) (Math.sin(Math.toRadians(angle)) * radius * 8 / 7);
        return point;
    }

    private void drawCenter(Canvas canvas) {
        mPaint.setColor(centerColor);
        // The origin is the view center because drawSectors translated the canvas earlier in the
        // same onDraw.
        canvas.drawCircle(0, 0, centerRadius, mPaint);
    }

    private void drawSectors(Canvas canvas) {
        // The translation is not restored, so every later draw in this onDraw uses center-relative
        // coordinates.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        arcBounds = new RectF(-radius, -radius, radius, radius);
        float start = 0f;
        float sweep = 0f;
        for (DiscItem item : items) {
            mPaint.setColor(item.getColor());
            // Each arc starts where the previous one ended, so the slices follow each other in
            // list order.
            start = start + sweep;
            sweep = item.getValue() * 1.0f / total * 360f;
            canvas.drawArc(arcBounds, start, sweep, true, mPaint);
        }
    }

    private void drawSliceLabel(Point pointOnCircle, Point labelPoint, Canvas canvas, DiscItem item) {
        Log.e("AAA", pointOnCircle + "  " + labelPoint);
        mPaint.setColor(item.getColor());
        canvas.drawCircle(pointOnCircle.x, pointOnCircle.y, radius / 20, mPaint);
        Point midPoint = pointOnCircle;
        // When the label is at a different height, a bend point at the label's y is set outward by
        // the height difference, capped at labelGap, and a slanted segment joins the dot to it.
        // The horizontal segment drawn afterwards runs from there to the label point.
        if (midPoint.y != labelPoint.y) {
            midPoint = new Point(0, labelPoint.y);
            int gap = Math.abs(pointOnCircle.y - labelPoint.y);
            gap = gap > labelGap ? labelGap : gap;
            if (pointOnCircle.x > 0) {
                midPoint.x = pointOnCircle.x + gap;
            } else {
                midPoint.x = pointOnCircle.x - gap;
            }
            canvas.drawLine(pointOnCircle.x, pointOnCircle.y, midPoint.x, midPoint.y, mPaint);
        }
        drawLabels(canvas, labelPoint, item);
        canvas.drawLine(midPoint.x, midPoint.y, labelPoint.x, labelPoint.y, mPaint);
    }

    private void drawLabels(Canvas canvas, Point point, DiscItem item) {
        drawLabelText(canvas, point, item.getTopText(), true);
        drawLabelText(canvas, point, item.getBottomText(), false);
    }

    private void drawLabelText(Canvas canvas, Point labelPoint, String text, boolean isTop) {
        if (text == null) return;
        // Right-side labels end at labelPoint.x and left-side labels start there. With labelGap 40
        // and textSize 30, the top baseline is 5 px above the line and the bottom baseline is 35
        // px below it.
        float x = labelPoint.x + (labelPoint.x > 0 ? -measureText(text) : 0);
        float y = isTop ? labelPoint.y - (labelGap - textSize) / 2 : labelPoint.y + (labelGap + textSize) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    private float measureText(String text) {
        return textPaint.measureText(text);
    }

    public void setItems(List<DiscItem> values) {
        // The list is kept by reference, and total is the sum of its values, used as the divisor
        // for every slice angle.
        items = values;
        total = 0;
        for (DiscItem item : values) {
            total += item.getValue();
        }
        invalidate();
    }
}
