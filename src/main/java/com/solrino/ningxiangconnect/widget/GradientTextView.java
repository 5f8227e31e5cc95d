/*
 * Paints its text with a vertical gradient, rebuilt from the view's height each time layout
 * changes its bounds.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 颜色渐变的文本
 *
 */

public class GradientTextView extends TextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed){//控件大小发生改变会重新布局
            // The gradient runs from white at y 0 to a light blue at the bottom edge, and CLAMP
            // holds the end colors past those points. It is set on the text paint, so only the
            // glyphs take the colors.
            Shader shader = new LinearGradient(0, 0, 0, getHeight(), Color.WHITE, Color.parseColor("#cde9fa"),
                    Shader.TileMode.CLAMP);
            getPaint().setShader(shader);
        }
    }
}
