/*
 * A circle particle that drifts randomly left or right but only moves down the screen. Each step's
 * drift and fall grow with progress, while its radius shrinks and its alpha drops toward zero at
 * the end.
 */
package com.solrino.core.widget.viewexplosion.particle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/**
 * 下坠粒子
 *
 * 随机方向飘散并下坠
 */

public class FallingParticle extends Particle {
    static Random random = new Random();
    float radius = 8;
    Rect mBound;
    float alpha = 1f;

    public FallingParticle(int color, float cx, float cy, Rect bound) {
        super(color, cx, cy);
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
        cx += random.nextInt(mBound.width()) * progress * (random.nextFloat() - 0.5f);
        // No centred factor here, so cy only grows, which moves the particle downward. The bound's
        // height must be at least 2, since nextInt needs a positive bound.
        cy +=   random.nextInt(mBound.height() / 2) * progress;
        radius -= random.nextInt(2) * progress;
        // The random part lies between 1 and 2, so at progress 0.25 alpha lands between 0.75 and
        // 1.5 before it is scaled by the colour's alpha.
        alpha = 1f * (1 - progress)  * (1f + random.nextFloat());
    }
}
