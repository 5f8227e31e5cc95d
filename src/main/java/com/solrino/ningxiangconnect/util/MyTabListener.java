/*
 * Keeps the pager in step with tab taps.
 */
package com.solrino.ningxiangconnect.util;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * A tapped tab shows its page of the ViewPager.
 */
public class MyTabListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager viewPager;

    public MyTabListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position is used as the page index, so tabs and pages must share order and
        // count.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
