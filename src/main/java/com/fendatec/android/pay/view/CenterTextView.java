/*
 * Draws the view's text as a centered, wrapped StaticLayout instead of using TextView's own text
 * drawing. The layout and its paint are rebuilt whenever the view size or the text changes,
 * copying the current text size and color, and onDraw only renders that cached layout.
 */
package com.fendatec.android.pay.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint({"AppCompatCustomView"})
public class CenterTextView extends TextView {

    private TextPaint paint;
    private StaticLayout layout;

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rebuild here because the layout's wrap width comes from getWidth(), which is only final
        // once the view has a size.
        initView();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        initView();
    }

    private void initView() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextSize(this.getTextSize());
        paint.setColor(this.getCurrentTextColor());

        layout = new StaticLayout(this.getText(), paint, this.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // TextView's onDraw is not called, so only this layout is drawn, starting at the canvas
        // origin without padding or gravity.
        layout.draw(canvas);
    }


}
