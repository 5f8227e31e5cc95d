/*
 * Stand-in for Flyco TabLayout 2.1's CommonTabLayout (not served by any registry): a FrameLayout whose first child
 * is the row of tabs made from CustomTabEntity items (title, selected and unselected icon). A tap on another tab
 * makes it current and tells the OnTabSelectListener (onTabSelect; onTabReselect for the current tab);
 * setCurrentTab only changes which tab is current.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyco.tablayout.common.CustomTabEntity;
import com.flyco.tablayout.common.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends FrameLayout {
    private final TabStrip strip;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new TabStrip(context, false);
        strip.setSpaceEqual(true);
        addView(strip.container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        List<CharSequence> titles = new ArrayList<>();
        List<int[]> icons = new ArrayList<>();
        for (CustomTabEntity entity : tabEntitys) {
            titles.add(entity.getTabTitle());
            icons.add(new int[]{entity.getTabUnselectedIcon(), entity.getTabSelectedIcon()});
        }
        strip.setTabs(titles, icons, new TabStrip.TabClicks() {
            @Override
            public void onTabClick(int position) {
                boolean wasCurrent = strip.current == position;
                if (!wasCurrent) {
                    setCurrentTab(position);
                }
                strip.tellListener(position, wasCurrent);
            }
        });
    }

    public void setCurrentTab(int currentTab) {
        strip.select(currentTab);
    }

    public int getCurrentTab() {
        return strip.current;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.listener = listener;
    }
}
