/*
 * Divides its height into 27 equal cells, one for each letter, and maps the touch Y to a cell. The
 * selected field drives the highlight in onDraw and ensures that onSelect fires only when the
 * finger enters a new cell. Releasing the touch clears the selection and reports the letter
 * through onMoveUp.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar of the letters A-Z and "#". Touching or sliding over it reports the letter
 * under the finger; lifting the finger reports the last one.
 */
public class CustomSlideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener selectListener;
    /**
     * A value of -1 means no cell is highlighted.
     */
    private int selected = -1;

    public CustomSlideBar(Context context) {
        this(context, null);
    }

    public CustomSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#069ff8") : Color.parseColor("#666666"));
            // The baseline sits at half of cell height plus text size. With 30px cells and 24px
            // text, the first letter's baseline is at 27.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * i + (cellHeight + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With height 810 and y 100, 100 / 810 * 27 is 3.3, so the index is 3, which is "D". A
        // zero height gives infinity or NaN, cast to Integer.MAX_VALUE or 0, and the clamp below
        // keeps the index in range.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Sliding within one cell sends nothing. Returning true keeps the rest of the
                // gesture coming to this view.
                if (index != selected) {
                    selected = index;
                    if (selectListener != null) {
                        selectListener.onSelect(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When no cell was selected during this gesture, the letter falls back to the cell
                // under the finger.
                String letter = LETTERS[selected < 0 ? index : selected];
                selected = -1;
                invalidate();
                if (selectListener != null) {
                    selectListener.onMoveUp(letter);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSelectListener {
        void onSelect(String letter);

        void onMoveUp(String letter);
    }
}
