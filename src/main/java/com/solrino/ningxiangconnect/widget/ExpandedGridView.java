/*
 * Lets a grid measure tall enough to show every row at once, for use inside a scrolling parent.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ExpandedGridView extends GridView {

    public ExpandedGridView(Context context) {
        super(context);
    }

    public ExpandedGridView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public ExpandedGridView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Makes ScrollView show all this GridView's elements inside
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                100000000, View.MeasureSpec.AT_MOST
        );
        // The large AT_MOST bound replaces whatever height the parent offered. The grid then sizes
        // itself to the total height of its rows, while width is measured as the parent asks.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
