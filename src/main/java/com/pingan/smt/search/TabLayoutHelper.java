/*
 * Reaches into a TabLayout's first child, taken to be the tab strip, and rebuilds the layout
 * params of every tab inside it.
 */
package com.pingan.smt.search;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Narrows a TabLayout's indicator: each tab gets the margin (dp) on both sides. */
public class TabLayoutHelper {

    public static void setIndicatorMargin(TabLayout tabLayout, int marginDp) {
        // Returns without change when the TabLayout has no children yet or its first child is not
        // a ViewGroup, so call it after the tabs are added.
        if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                tabLayout.getResources().getDisplayMetrics());
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Replaces each tab's params entirely: width 0 with weight 1 splits the strip equally,
            // and any params set earlier are lost.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = margin;
            params.rightMargin = margin;
            tab.setLayoutParams(params);
        }
    }
}
