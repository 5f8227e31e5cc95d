/*
 * Walks the tab views inside the TabLayout's first child once and gives each one new weighted
 * LinearLayout params, so tabs added after the call keep their old params.
 */
package com.solrino.ningxiangconnect.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Narrows the tab indicator: each tab of the TabLayout gets the given left and right margins (dp),
 * and the indicator, which spans the tab view, shrinks with it.
 */
public class TabLayoutUtil {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        if (tabs.getChildCount() == 0) {
            return;
        }
        // The TabLayout's only child is the strip that holds the tab views.
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        int left = DensityUtil.dp2px(tabs.getContext(), leftDip);
        int right = DensityUtil.dp2px(tabs.getContext(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Padding is cleared so that the tab's width is set only by its weight and its
            // margins.
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 shares the strip equally among the tabs. These params
            // replace any earlier ones, so call this after the tabs have been added.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
