/*
 * Draws a particle as a circle of radius 8 that jitters randomly in both axes on each calculation
 * step. The jitter range grows with the bound's size and the factor, while the particle shrinks
 * and fades as the factor rises to 1.
 */
package com.solrino.core.widget.viewexplosion.particle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class BooleanParticle extends Particle  {
    /**
     * Static, so one generator is shared by every instance of this class.
     */
    static Random random = new Random();
    Rect mBound;
    float radius = 8;
    float alpha;

    public BooleanParticle(int color, float cx, float cy, Rect bound) {
        super(color, cx, cy);
        mBound = bound;
    }

    @Override
    protected void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        paint.setAlpha((int) (alpha * Color.alpha(color)));
        canvas.drawCircle(cx, cy, radius, paint);
    }

    @Override
    protected void caculate(float factor) {
        // Each call adds to the current position, so offsets pile up. The centred random float
        // makes the move up to half the drawn range either way. Width must be positive for
        // nextInt.
        cx += random.nextInt(mBound.width()) * factor * (random.nextFloat() - 0.5f);
        cy += random.nextInt(mBound.height()) * factor * (random.nextFloat() - 0.5f);
        radius -= random.nextInt(2) * factor;
        // At factor 0.5 this is 0.5 times a value from 1 to 2, so alpha falls between 0.5 and 1.0.
        // At factor 1 it is 0.
        alpha = 1f * (1 - factor)  * (random.nextFloat() + 1f);
    }
}
