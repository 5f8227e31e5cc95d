package com.garneren.business.search.customview.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/** The search views' flow layout: the widget library's, rows of children left to right. */
public class FlowLayout extends com.garneren.lib.widget.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
