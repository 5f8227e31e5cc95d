/*
 * A circle particle that drifts toward the upper right. Each step adds a non-negative offset to x
 * and subtracts one from y, both scaled by progress. It also shrinks and fades out as progress
 * reaches 1.
 */
package com.solrino.core.widget.viewexplosion.particle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/**
 * 向右上方飘散并上浮
 */

public class FlyawayParticle extends Particle {

    static Random random = new Random();
    float radius = 8;
    Rect mBound;
    float alpha;
    float ox;
    float oy;

    public FlyawayParticle(int color, float cx, float cy, Rect bound) {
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
        // The float factor is never negative, so cx only grows and cy only shrinks.
        cx += random.nextInt(mBound.width()) * progress * (random.nextFloat());
        // The vertical range here comes from the bound's width, not its height. So with a 200-wide
        // bound, progress 0.5 moves the particle up by less than 100 pixels per step.
        cy -= random.nextInt(mBound.width()) * progress * (random.nextFloat());
        radius -= random.nextInt(2) * progress;
        alpha = 1f * (1 - progress)  * (1f + random.nextFloat());
    }
}
