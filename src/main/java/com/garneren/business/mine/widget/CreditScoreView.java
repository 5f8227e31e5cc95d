/*
 * Draws a credit-score gauge with four layers: a dashed outer arc, a faint inner track, a solid
 * progress arc ending in a bitmap dot, and the score centred inside with a description line above
 * it. Arc geometry comes from the view width and padding. setScore stores the text and percentage
 * and calls invalidate, so onDraw repaints from these fields. onDraw reuses one Paint, RectF and
 * Rect, so each drawing step must set every paint property it relies on.
 */
package com.garneren.business.mine.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garneren.business.mine.R;
import com.garneren.lib.widget.ScreenUtils;

public class CreditScoreView extends View{
    private static final String TAG = "CreditScoreView";

    // 偏移
    private static final float ARC_OUTER_START_OFFSET = 64.79f;
    /**
     * Both offsets mirror around 90°, which is the bottom in Android's clockwise-from-3-o'clock
     * angles. The inner arc starts at 152.67° and sweeps 360 − 2 × 62.67 = 234.66°, leaving an
     * open gap centred at the bottom.
     */
    private static final float ARC_INNER_START_OFFSET = 62.67f;
    private final Paint paint = new Paint();
    private final RectF arcBounds = new RectF();
    private final Rect rect = new Rect();
    private Bitmap bitmap;
    private float scale;

    private float outerStrokeWidth = 1;
    /**
     * This is how far the inner arcs are inset from the outer arc; it and the two stroke widths
     * are in dp until init multiplies them by density.
     */
    private float offset = 9;
    private int outerArcColor = Color.WHITE;
    private int progressColor = Color.WHITE;
    private float progressStrokeWidth = 2;
    private float trackAlpha = 0.3f;
    private float progressPercent = 90f;
    private int indicatorResId = R.drawable.temp_btn_circular;
    private float indicatorRadius = 7;//圆点半径
    private DashPathEffect dashEffect;

    private String scoreText = "";
    private float scoreTextSize = 44;
    private int scoreTextColor = Color.WHITE;

    private String scoreDesc = "";
    private float descTextSize = 14;
    private int descTextColor = Color.WHITE;

    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public CreditScoreView(Context context) {
        super(context);
        init(null);
    }

    public CreditScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0/*defStyle*/);
    }

    public CreditScoreView(Context context, @Nullable AttributeSet attrs,  int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        bitmap = BitmapFactory.decodeResource(getResources(), indicatorResId);

        scale = ScreenUtils.getDensity();

        offset *= scale;
        outerStrokeWidth *= scale;
        progressStrokeWidth *= scale;

        // A 4·density dash and gap with phase 1 give the outer arc evenly spaced short dashes.
        float d = 4 * scale;
        dashEffect = new DashPathEffect(new float[]{d, d, d, d}, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Half the stroke width is trimmed from each edge so the stroke, which is centred on the
        // arc path, is not clipped by the padding.
        float right = getWidth() - getPaddingRight() -outerStrokeWidth/2f;
        float left = getPaddingLeft() +outerStrokeWidth/2f;
        float top = getPaddingTop() + outerStrokeWidth/2f;
        // The arc square's side comes from the width only; the height is used only to place the
        // description text.
        final float squareSize = (right - left);

        // This is recomputed on every draw so the dot scales with the current width.
        indicatorRadius = getWidth() * 0.018421052f;//圆点半径

        arcBounds.set(left, top, left + squareSize, top + squareSize);
        paint.setStrokeWidth(outerStrokeWidth);
        paint.setColor(outerArcColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        paint.setPathEffect(dashEffect);
        canvas.drawArc(arcBounds, ARC_OUTER_START_OFFSET + 90f, (360f-ARC_OUTER_START_OFFSET*2), false, paint);

        arcBounds.set(arcBounds.left + offset, arcBounds.top + offset, arcBounds.right - offset, arcBounds.bottom - offset);

        // The path effect must be cleared here, or the track and progress arcs would also be
        // dashed.
        paint.setPathEffect(null);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressStrokeWidth);

        // setColor resets alpha to the color's own, so the track alpha is applied after it and set
        // back to 255 for the progress arc.
        paint.setAlpha((int) (255f * trackAlpha));
        canvas.drawArc(arcBounds, ARC_INNER_START_OFFSET + 90, 360f-ARC_INNER_START_OFFSET*2, false, paint);

        paint.setAlpha(255);
        // For example, progressPercent 63 gives 0.63 × 234.66 ≈ 147.8° of sweep from the same
        // start angle as the track.
        float angle = progressPercent/100f * (360f-ARC_INNER_START_OFFSET*2);
        canvas.drawArc(arcBounds, ARC_INNER_START_OFFSET + 90, angle, false, paint);

        // Canvas y grows downward, so cos and sin of this end angle land on the same clockwise
        // point where drawArc stopped, using a radius equal to the inset arc's.
        double r = Math.toRadians(ARC_INNER_START_OFFSET + 90 + angle);

        float arcCenterX = left + squareSize / 2;
        float arcCenterY = top + squareSize / 2;
        float radius = squareSize / 2 - offset;
        float indicatorX = (radius * (float)Math.cos(r)) + arcCenterX;
        float indicatorY = (radius * (float)Math.sin(r)) + arcCenterY;

        // arcBounds is reused as the destination square for the dot, and drawBitmap with a null
        // source scales the whole bitmap into it.
        arcBounds.set(indicatorX - indicatorRadius, indicatorY - indicatorRadius, indicatorX + indicatorRadius, indicatorY + indicatorRadius);
        canvas.drawBitmap(bitmap, null, arcBounds,  null);

        paint.setStyle(Paint.Style.FILL);

        paint.setTextSize(scoreTextSize * scale);
        paint.setColor(scoreTextColor);
        paint.getTextBounds(scoreText, 0, scoreText.length(), rect);
        paint.getFontMetrics(fontMetrics);
        // Text bounds are measured from the baseline, so putting the baseline half the bounds
        // height below the centre roughly centres the score vertically.
        float y = (arcCenterY + rect.height()/2);
        canvas.drawText(scoreText, arcCenterX - rect.width()/2, y, paint);

        paint.setTextSize(descTextSize * scale);
        paint.setColor(descTextColor);
        paint.getTextBounds(scoreDesc, 0, scoreDesc.length(), rect);
        paint.getFontMetrics(fontMetrics);
        // 描述文字位于控件高度约三分之一处
        y = getHeight() * 0.33088234f - fontMetrics.bottom;
        canvas.drawText(scoreDesc, arcCenterX - rect.width()/2, y, paint);
    }

    /**
     * UI更新和 int 返回做处理
     * @param score
     */
    public void setScore(int score, int scoreFull, String scoreDesc) {
        // The placeholder is drawn at 22 instead of 44, before density scaling, so the longer text
        // fits inside the arc.
        if (score == -1){ // -1 表示暂无评分
            this.scoreText = "暂无评分";
            scoreTextSize = 22;
        } else {
            this.scoreText = "" + score;
            scoreTextSize = 44;
        }
        // Integer arithmetic truncates here: a score of 600 out of 950 gives 60000 / 950 = 63.
        this.progressPercent = score * 100 / scoreFull;
        this.scoreDesc = scoreDesc;
        invalidate();
    }
}
