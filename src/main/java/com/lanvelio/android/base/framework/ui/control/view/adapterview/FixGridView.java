/*
 * GridView that measures itself tall enough for every row instead of being limited to the height
 * its parent offers, and that returns false for an ACTION_UP landing outside all items.
 */
package com.lanvelio.android.base.framework.ui.control.view.adapterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class FixGridView extends GridView {

    public FixGridView(Context context)

    {

        super(context);

    }

    public FixGridView(Context context, AttributeSet attrs)

    {

        super(context, attrs);

    }

    public FixGridView(Context context, AttributeSet attrs, int defStyle)

    {

        super(context, attrs, defStyle);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)

    {

        // Integer.MAX_VALUE >> 2 fits in the size bits of a MeasureSpec without reaching the mode
        // bits, so AT_MOST with it lets the grid take its whole content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    @Override

    public boolean onTouchEvent(MotionEvent ev) {
        // 抬起位置不在任何item上时，不消费该事件
        if ((ev.getActionMasked() == MotionEvent.ACTION_UP)) {
            int positoin = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (positoin == GridView.INVALID_POSITION) {
                // The grid's own handling of the UP event still runs; only the returned value
                // changes.
                super.onTouchEvent(ev);
                return false;
            }
        }
        return super.onTouchEvent(ev);

    }

}
