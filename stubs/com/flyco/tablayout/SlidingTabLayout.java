/*
 * Stand-in for Flyco TabLayout 2.1's SlidingTabLayout (not served by any registry): a scrollable row of tabs that
 * follows a ViewPager (one tab a page, titled by the adapter's page titles) and drives it: a tap on a tab shows that
 * page and tells the OnTabSelectListener (onTabSelect, or onTabReselect for the current tab).
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.flyco.tablayout.common.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final TabStrip strip;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context, false);
        addView(strip.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the ViewPager's adapter. */
    public void notifyDataSetChanged() {
        List<CharSequence> titles = new ArrayList<>();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                titles.add(title == null ? "" : title);
            }
            strip.current = viewPager.getCurrentItem();
        }
        strip.setTabs(titles, null, new TabStrip.TabClicks() {
            @Override
            public void onTabClick(int position) {
                boolean wasCurrent = viewPager.getCurrentItem() == position;
                if (!wasCurrent) {
                    viewPager.setCurrentItem(position);
                }
                strip.tellListener(position, wasCurrent);
            }
        });
    }

    public void setCurrentTab(int currentTab) {
        strip.select(currentTab);
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    public int getCurrentTab() {
        return strip.current;
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        strip.setSpaceEqual(tabSpaceEqual);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.listener = listener;
    }

    /**
     * Ignored in this stub; the real layout moves its tab indicator along as the pages are swiped.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        strip.select(position);
        View tab = strip.container.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
