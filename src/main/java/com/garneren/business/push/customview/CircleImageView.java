/*
 * Image view that clips its drawing to the largest circle centred in its bounds. Each size change
 * adds that circle to the clip path, and onDraw applies the path around the parent's drawing.
 */
package com.garneren.business.push.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CircleImageView extends AppCompatImageView {
    private Path path = new Path();
    private float radius = 0;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The radius is the smaller half-dimension, using integer division. For example, a 201x120
     * view gets centre (100,60) and radius 60.
     */
    void initData() {
        int width = getWidth() / 2;
        int height = getHeight() / 2;
        if (width >= height) {
            radius = height;
        } else {
            radius = width;
        }
        path.moveTo(width, height);
        path.addCircle(width, height, radius, Path.Direction.CW);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the circular clip from affecting anything drawn on the same canvas
        // after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
