/*
 * Moves particles down and toward the bound's vertical centre line, in two phases. Up to progress
 * 0.5, only particles that started above the centre move. After that, every particle falls and
 * moves inward. The starting point saved at construction decides both the phase test and the
 * direction, so a particle keeps its direction even after it crosses the centre.
 */
package com.solrino.core.widget.viewexplosion.particle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class InnerFallingParticle  extends Particle {
    static Random random = new Random();
    float radius = 8;
    Rect mBound;
    float alpha = 1f;
    /**
     * The construction-time position. Unlike cx and cy, it never changes, so the branches below
     * give the same answer on every step.
     */
    float ox;
    float oy;

    public InnerFallingParticle(int color, float cx, float cy, Rect bound) {
        super(color, cx, cy);
        mBound = bound;
        ox  = cx;
        oy  = cy;
    }

    @Override
    protected void draw(Canvas canvas, Paint mPaint) {
        mPaint.setColor(color);
        mPaint.setAlpha((int) (alpha *(float) Color.alpha(color)));
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    @Override
    protected void caculate(float progress) {

        // At progress 0.3, a particle that started below the centre skips both moves and only
        // shrinks and fades. It starts moving once progress passes 0.5.
        if (progress <= 0.5){
            if (oy < mBound.exactCenterY()){
                cy +=  random.nextInt(mBound.height() / 2) * progress;
                // Particles that started right of centre step left and the rest step right, so
                // both sides move inward. With a 200-wide bound, the step is below 100 × progress.
                if (ox > mBound.exactCenterX()){
                    cx -= random.nextInt(mBound.width() / 2) * progress * (random.nextFloat());
                }else {
                    cx += random.nextInt(mBound.width() / 2) * progress * (random.nextFloat());
                }
            }
        }else {
            // Same inward and downward move as the first phase, now without the above-centre test.
            cy +=  random.nextInt(mBound.height() / 2) * progress;
            if (ox > mBound.exactCenterX()){
                cx -= random.nextInt(mBound.width() / 2) * progress * (random.nextFloat());
            }else {
                cx += random.nextInt(mBound.width() / 2) * progress * (random.nextFloat());
            }
        }
        radius -= random.nextInt(2) * progress;
        alpha = 1f * (1 - progress)  * (1f + random.nextFloat());

    }
}
