/*
 * Draws a filled slanted band or triangle across a square view, with a line of text rotated 45
 * degrees to lie along it. applyAttributes reads the XML values for text size, colors, band
 * length, text and mode, then builds the fill and text paints that every later draw and setter
 * uses. onDraw first fills the path chosen by the mode in drawSlant, then drawSlantText rotates
 * the canvas about a pivot worked out for that same mode and draws the text. The public setters
 * change a field or a paint and post a redraw. Drawing throws if the width differs from the
 * height.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lanvelio.android.base.framework.R;

public class SlantedTextView extends View {
    /**
     * The MODE_* values choose both the path builder in drawSlant and the text placement in
     * computeTextPosition, and they are also the integers read from the slantedMode attribute.
     */
    public static final int MODE_TOP_LEFT = 0;

    public static final int MODE_TOP_RIGHT = 1;

    public static final int MODE_BOTTOM_LEFT = 2;

    public static final int MODE_BOTTOM_RIGHT = 3;

    public static final int MODE_DIAGONAL = 4;

    public static final int MODE_RIGHT_EDGE = 5;

    public static final int MODE_BOTTOM_EDGE = 6;

    public static final int MODE_BOTTOM_RIGHT_HALF = 7;

    /**
     * Used as the rotation: -45 for top-left, diagonal and the bottom-right modes, +45 for the
     * others.
     */
    public static final int ANGLE_45 = 45;


    /**
     * Thickness of the band in pixels, measured along the view edges. Half of it is also the text
     * offset.
     */
    private float slantedLength = 40;

    /**
     * In pixels, because it goes straight to Paint.setTextSize. getDimension also returns pixels,
     * so an XML value replaces it on the same scale.
     */
    private float textSize = 16;

    /**
     * Defaults to the color int 0, which is fully transparent, so the shape is invisible unless a
     * color is set.
     */
    private int backgroundColor = 0;

    private int mTextColor = Color.WHITE;

    /**
     * Starts as an empty string so that measuring and drawing work when no text attribute is
     * given.
     */
    private String text = "";

    private int mMode = MODE_TOP_LEFT;


    private TextPaint mTextPaint;

    private Paint mPaint;

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public SlantedTextView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    @TargetApi(21)
    public SlantedTextView(Context context, AttributeSet attrs,
                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs);
    }

    /**
     * Each numeric and color value falls back to the field's current value when its attribute is
     * missing. Text and mode are replaced only when their attributes are present. This must run
     * before any setter or draw, because it creates mPaint and mTextPaint, which those
     * dereference.
     */
    public void applyAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SlantedTextView);
        textSize = ta.getDimension(R.styleable.SlantedTextView_slantedTextSize, textSize);
        mTextColor = ta.getColor(R.styleable.SlantedTextView_slantedTextColor, mTextColor);
        slantedLength = ta.getDimension(R.styleable.SlantedTextView_slantedLength, slantedLength);

        backgroundColor = ta.getColor(R.styleable.SlantedTextView_slantedBackgroundColor, backgroundColor);

        if (ta.hasValue(R.styleable.SlantedTextView_slantedText)) {
            text = ta.getString(R.styleable.SlantedTextView_slantedText);
        }
        if (ta.hasValue(R.styleable.SlantedTextView_slantedMode)) {
            mMode = ta.getInt(R.styleable.SlantedTextView_slantedMode, MODE_TOP_LEFT);
        }
        // The TypedArray is recycled only after every value has been copied into a field.
        ta.recycle();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        // SRC_OVER is ordinary alpha blending over what is already drawn.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        mPaint.setAntiAlias(true);
        mPaint.setColor(backgroundColor);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw slant
        drawSlant(canvas);
        // Draw text
        drawSlantText(canvas);
    }


    /**
     * Builds the path for the current mode in the view's own square size. A mode with no matching
     * case leaves the path empty, so nothing is filled. close() joins the last point back to the
     * first.
     */
    private void drawSlant(Canvas canvas) {
        Path path = new Path();
        final int measureWidth = getWidth();
        final int measureHeight = getHeight();
        int width = 0;
        int height = 0;

        // A 100x100 view draws normally; a 100x80 view throws IllegalStateException during
        // drawing.
        if (measureWidth == measureHeight) {
            width = measureWidth;
            height = measureHeight;
        } else {
            throw new IllegalStateException("SlantedTextView's width must equal to height");
        }
        switch (mMode) {
            case MODE_TOP_LEFT:
                path = buildTopLeftPath(path, width, height);
                break;
            case MODE_TOP_RIGHT:
                path = buildTopRightPath(path, width, height);
                break;
            case MODE_BOTTOM_LEFT:
                path = buildBottomLeftPath(path, width, height);
                break;
            case MODE_BOTTOM_RIGHT:
                path = buildBottomRightPath(path, width, height);
                break;
            case MODE_DIAGONAL:
                path = buildDiagonalPath(path, width, height);
                break;
            case MODE_RIGHT_EDGE:
                path = buildRightEdgePath(path, width, height);
                break;
            case MODE_BOTTOM_EDGE:
                path = buildBottomEdgePath(path, width, height);
                break;
            case MODE_BOTTOM_RIGHT_HALF:
                path = buildBottomRightHalfPath(path, width, height);
                break;
        }
        path.close();
        canvas.drawPath(path, mPaint);
        canvas.save();
    }

    /**
     * The band sits between the anti-diagonal and a parallel line toward the top-left corner. With
     * size 100 and length 40 the points are (100,0), (0,100), (0,60), (60,0).
     */
    private Path buildTopLeftPath(Path path, int width, int height) {
        path.moveTo(width, 0);
        path.lineTo(0, height);
        path.lineTo(0, height - slantedLength);
        path.lineTo(width - slantedLength, 0);
        return path;
    }

    /**
     * There is no moveTo, so the path starts at the origin. With 100 and 40 the points are (0,0),
     * (100,100), (100,60), (40,0): a band above the main diagonal, toward the top-right.
     */
    private Path buildTopRightPath(Path path, int width, int height) {
        path.lineTo(width, height);
        path.lineTo(width, height - slantedLength);
        path.lineTo(slantedLength, 0);
        return path;
    }

    /**
     * Also starts at the origin. With 100 and 40 the points are (0,0), (100,100), (60,100),
     * (0,40): a band below the main diagonal, toward the bottom-left.
     */
    private Path buildBottomLeftPath(Path path, int width, int height) {
        path.lineTo(width, height);
        path.lineTo(width - slantedLength, height);
        path.lineTo(0, slantedLength);
        return path;
    }

    /**
     * With 100 and 40 the points are (0,100), (40,100), (100,40), (100,0): a band along the
     * anti-diagonal, toward the bottom-right corner.
     */
    private Path buildBottomRightPath(Path path, int width, int height) {
        path.moveTo(0, height);
        path.lineTo(slantedLength, height);
        path.lineTo(width, slantedLength);
        path.lineTo(width, 0);
        return path;
    }

    /**
     * A full triangle over the top-left half: origin, bottom-left corner, top-right corner.
     */
    private Path buildDiagonalPath(Path path, int width, int height) {
        path.lineTo(0, height);
        path.lineTo(width, 0);
        return path;
    }

    /**
     * A triangle over the top-right half: origin, top-right corner, bottom-right corner.
     */
    private Path buildRightEdgePath(Path path, int width, int height) {
        path.lineTo(width, 0);
        path.lineTo(width, height);
        return path;
    }

    /**
     * A triangle over the bottom-left half: origin, bottom-right corner, bottom-left corner.
     */
    private Path buildBottomEdgePath(Path path, int width, int height) {
        path.lineTo(width, height);
        path.lineTo(0, height);
        return path;
    }

    /**
     * A triangle over the bottom-right half: bottom-left, bottom-right and top-right corners.
     */
    private Path buildBottomRightHalfPath(Path path, int width, int height) {
        path.moveTo(0, height);
        path.lineTo(width, height);
        path.lineTo(width, 0);
        return path;
    }


    /**
     * draw slant text
     *
     * @param canvas
     */
    private void drawSlantText(Canvas canvas) {
        // The placement area is the canvas size less half the band length; for example 100 and 40
        // give 80.
        float[] pos = computeTextPosition(canvas, (int) (canvas.getWidth() - slantedLength / 2), (int) (canvas.getHeight() - slantedLength / 2));
        float x = pos[0];
        float y = pos[1];
        float px = pos[2];
        float py = pos[3];
        float degree = pos[4];
        // The text is laid out unrotated with its center on the pivot, so rotating about the pivot
        // tilts it in place along the band.
        canvas.rotate(degree, px, py);
        canvas.drawText(text, x, y, mTextPaint);
    }

    /**
     * Returns the text origin (x, y), the rotation pivot (px, py) and the rotation degree.
     */
    private float[] computeTextPosition(Canvas canvas, int width, int height) {
        // For a mode with no matching case, all five values stay 0, so the text is drawn unrotated
        // with its baseline at the origin.
        float[] pos = new float[5];
        // Half the band length, truncated to an int. The right and bottom modes shift both the
        // area and the pivot by this amount.
        int offset = (int) (slantedLength / 2);
        switch (mMode) {
            case MODE_TOP_LEFT:
            case MODE_DIAGONAL:
                // Worked example with width and height 80, text 30 px wide, ascent -12 and descent
                // 4: the text box is 30 by 16, left is (80-30)/2 = 25, top is (80-16)/2 = 32, the
                // baseline is 32+12 = 44, the pivot is (40,40) and the rotation is -45.
                Rect r = new Rect(0, 0, width, height);
                RectF newRectF = new RectF(r);
                // right and bottom are reused to hold the text's width and height, not edges. The
                // centering below uses r.width() and r.height() for the area.
                newRectF.right = mTextPaint.measureText(text, 0, text.length());
                newRectF.bottom = mTextPaint.descent() - mTextPaint.ascent();
                newRectF.left += (r.width() - newRectF.right) / 2.0f;
                newRectF.top += (r.height() - newRectF.bottom) / 2.0f;
                pos[0] = newRectF.left;
                // Ascent is negative, so subtracting it moves from the top of the text box down to
                // the baseline.
                pos[1] = newRectF.top - mTextPaint.ascent();
                pos[2] = width / 2;
                pos[3] = height / 2;
                pos[4] = -ANGLE_45;
                break;
            case MODE_TOP_RIGHT:
            case MODE_RIGHT_EDGE:
                // With offset 20 and width 80 the area runs from 20 to 100, so left is
                // 20+(80-30)/2 = 45 and the pivot x is 40+20 = 60, which is the text's horizontal
                // center.
                r = new Rect(offset, 0, width + offset, height);
                newRectF = new RectF(r);
                newRectF.right = mTextPaint.measureText(text, 0, text.length());
                newRectF.bottom = mTextPaint.descent() - mTextPaint.ascent();
                newRectF.left += (r.width() - newRectF.right) / 2.0f;
                newRectF.top += (r.height() - newRectF.bottom) / 2.0f;
                pos[0] = newRectF.left;
                pos[1] = newRectF.top - mTextPaint.ascent();
                pos[2] = width / 2 + offset;
                pos[3] = height / 2;
                pos[4] = ANGLE_45;
                break;
            case MODE_BOTTOM_LEFT:
            case MODE_BOTTOM_EDGE:
                // Same as the top-right case, but the shift is vertical: top and pivot y both move
                // down by the offset.
                r = new Rect(0, offset, width, height + offset);
                newRectF = new RectF(r);
                newRectF.right = mTextPaint.measureText(text, 0, text.length());
                newRectF.bottom = mTextPaint.descent() - mTextPaint.ascent();
                newRectF.left += (r.width() - newRectF.right) / 2.0f;
                newRectF.top += (r.height() - newRectF.bottom) / 2.0f;
                pos[0] = newRectF.left;
                pos[1] = newRectF.top - mTextPaint.ascent();
                pos[2] = width / 2;
                pos[3] = height / 2 + offset;
                pos[4] = ANGLE_45;
                break;
            case MODE_BOTTOM_RIGHT:
            case MODE_BOTTOM_RIGHT_HALF:
                // Shifted by the offset on both axes, with a -45 rotation like the top-left case.
                r = new Rect(offset, offset, width + offset, height + offset);
                newRectF = new RectF(r);
                newRectF.right = mTextPaint.measureText(text, 0, text.length());
                newRectF.bottom = mTextPaint.descent() - mTextPaint.ascent();
                newRectF.left += (r.width() - newRectF.right) / 2.0f;
                newRectF.top += (r.height() - newRectF.bottom) / 2.0f;
                pos[0] = newRectF.left;
                pos[1] = newRectF.top - mTextPaint.ascent();
                pos[2] = width / 2 + offset;
                pos[3] = height / 2 + offset;
                pos[4] = -ANGLE_45;
                break;
            default:
                break;
        }
        return pos;
    }

    /**
     * set slant text
     *
     * @param text
     * @return
     */
    public SlantedTextView setText(String text) {
        // A null text makes the next draw throw when its length is read in computeTextPosition.
        this.text = text;
        postInvalidate();
        return this;
    }

    /**
     * set slant text by string res,auto transcoding
     *
     * @param textRes
     * @return
     */
    public SlantedTextView setTextRes(int textRes) {
        String resStr = getResources().getString(textRes);
        // An empty resource string is ignored, so the current text stays.
        if (!TextUtils.isEmpty(resStr)) {
            setText(resStr);
        }
        return this;
    }

    /**
     * get slant text
     *
     * @return
     */
    public String getText() {
        return text;
    }

    /**
     * set slant background color
     *
     * @param backgroundColor
     * @return
     */
    public SlantedTextView setSlantColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Only the fill paint changes; the text paint and the path are untouched.
        mPaint.setColor(this.backgroundColor);
        postInvalidate();
        return this;
    }

    public SlantedTextView setSlantTextColor(int textColor) {
        mTextColor = textColor;
        // Updates the existing text paint in place, so the next draw uses the new color.
        mTextPaint.setColor(this.mTextColor);
        postInvalidate();
        return this;
    }

    /**
     * mode is expected to be one of the MODE_* constants. It is stored as given and the view is
     * redrawn.
     */
    public SlantedTextView setMode(int mode) {
        if (mMode > MODE_BOTTOM_RIGHT_HALF || mMode < MODE_TOP_LEFT) {
            throw new IllegalArgumentException(mode + "is illegal argument ,please use right value");
        }
        mMode = mode;
        postInvalidate();
        return this;
    }

    /**
     * get the slant mode
     *
     * @return
     */
    public int getMode() {
        return mMode;
    }


    /**
     * set slant text size
     *
     * @param textSize
     * @return
     */
    public SlantedTextView setSlantTextSize(int textSize) {
        this.textSize = textSize;
        // The int is applied as pixels on the existing text paint.
        mTextPaint.setTextSize(this.textSize);
        postInvalidate();
        return this;
    }

    /**
     * set slant length
     *
     * @param slantLength
     * @return
     */
    public SlantedTextView setSlantLength(int slantLength) {
        // The new length changes both the band geometry and the text offset from the next draw on.
        this.slantedLength = slantLength;
        postInvalidate();
        return this;
    }


}
