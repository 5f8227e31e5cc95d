/*
 * ListView that measures its height with AT_MOST and a very large size, so it takes the height of
 * all its rows rather than the height the parent offers; width measuring is unchanged.
 */
package com.lanvelio.android.base.framework.ui.control.view.adapterview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FixListView extends ListView {

    public FixListView(Context context)

    {

        super(context);

    }

    public FixListView(Context context, AttributeSet attrs)

    {

        super(context, attrs);

    }

    public FixListView(Context context, AttributeSet attrs, int defStyle)

    {

        super(context, attrs, defStyle);

    }

    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)

    {

        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
