/*
 * Keeps the tab strip in step with swipes.
 */
package com.solrino.ningxiangconnect.util;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * A page swiped to selects its tab of the TabLayout.
 */
public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
    private final TabLayout tabLayout;

    public MyPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // Skips a tab that is already selected, so this listener and MyTabListener do not keep
        // reselecting each other. getTabAt returns null for a position past the last tab.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
