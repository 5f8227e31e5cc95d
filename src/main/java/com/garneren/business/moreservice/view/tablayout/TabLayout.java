/*
 * A named subclass only. The tabs, the indicator and the ViewPager binding all come from the
 * design library's TabLayout.
 */
package com.garneren.business.moreservice.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** The section tabs of the all-services page (the design library's TabLayout). */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the XML attributes.
     */
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
