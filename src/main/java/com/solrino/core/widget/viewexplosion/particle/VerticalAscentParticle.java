/*
 * Spreads particles sideways away from the bound's vertical centre line. Their y first rises and
 * then falls: it moves up while progress is at most 0.5 and down after that. The starting x, saved
 * in the constructor, fixes which way each particle heads. Radius shrinks and alpha fades to zero
 * as progress reaches 1.
 */
package com.solrino.core.widget.viewexplosion.particle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/**
 *所有粒子围绕中心上浮,X值偏向边缘扩散，Y值先上升后下落
 */

public class VerticalAscentParticle extends Particle {
    static Random random = new Random();
    float radius = 8;
    Rect mBound;
    float alpha;
    /**
     * The x is fixed at construction, so a particle keeps heading in the direction it started.
     */
    float ox;
    float oy;

    public VerticalAscentParticle(int color, float cx, float cy, Rect bound) {
        super(color, cx, cy);
        ox  = cx;
        oy  = cy;
        mBound = bound;
    }

    @Override
    protected void draw(Canvas canvas, Paint mPaint) {
        mPaint.setColor(color);
        mPaint.setAlpha((int) (alpha *(float) Color.alpha(color)));
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    @Override
    protected void caculate(float progress) {

        // Right of centre keeps moving right and left of centre keeps moving left. The float
        // factor is not negative, so particles never move back inward.
        if (ox > mBound.exactCenterX()){
            cx += random.nextInt(mBound.width()) * progress * (random.nextFloat());
        }else {
            cx -= random.nextInt(mBound.width()) * progress * (random.nextFloat());
        }
        // With a bound 200 high at progress 0.4, the particle rises by under 40 pixels this step.
        // Past 0.5 the same formula moves it down instead.
        if (progress <= 0.5){
            cy -= random.nextInt(mBound.height() / 2) * progress;
        }else {
            cy +=  random.nextInt(mBound.height() / 2) * progress;
        }
        radius -= random.nextInt(2) * progress;
        alpha = 1f * (1 - progress)  * (1f + random.nextFloat());
    }
}
