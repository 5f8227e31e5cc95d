/*
 * Holds the shared colour and centre for each kind of particle.
 */
package com.solrino.core.widget.viewexplosion.particle;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One particle of an explosion: its colour and centre; a subclass moves it for the animation's
 * progress (caculate, 0 to 1) and draws it.
 */
public abstract class Particle {
    /**
     * These fields are package-private, so subclasses in this package move the particle by
     * changing cx and cy in caculate.
     */
    int color;
    float cx;
    float cy;

    public Particle(int color, float cx, float cy) {
        this.color = color;
        this.cx = cx;
        this.cy = cy;
    }

    protected abstract void draw(Canvas canvas, Paint paint);

    /**
     * factor is the animation's progress. Subclasses work out the particle's position and look
     * from it before draw is called.
     */
    protected abstract void caculate(float factor);
}
