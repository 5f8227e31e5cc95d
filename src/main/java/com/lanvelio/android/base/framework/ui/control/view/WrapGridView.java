/*
 * Grid view that reports taps on empty space, where no item lies, to a listener. Without a
 * listener it behaves as its FixGridView base; with one, a release at a point that pointToPosition
 * maps to no item goes to the listener, whose return value becomes the touch result in place of
 * the base handling.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;

public class WrapGridView extends FixGridView {

    /**
     * Same value as AdapterView.INVALID_POSITION, which pointToPosition returns when no item
     * contains the point.
     */
    private static final int NO_POSITION = -1;
    private TouchBlankListener touchBlankListener;

    public WrapGridView(Context context) {
        super(context);
    }

    public WrapGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchBlankPositionListener(TouchBlankListener listener) {
        touchBlankListener = listener;
    }

    public interface TouchBlankListener {
        boolean onTouchBlank();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchBlankListener != null) {
            if (!isEnabled()) {
                // A disabled grid still consumes the touch when clickable, as View does for
                // disabled clickable views, but never calls the listener.
                return isClickable() || isLongClickable();
            }

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    int position = pointToPosition(x, y);
                    if (position == NO_POSITION) {
                        return touchBlankListener.onTouchBlank();
                    }
            }

        }

        return super.onTouchEvent(event);
    }
}
