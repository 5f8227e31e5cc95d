/*
 * Stand-in for Flyco TabLayout 2.1's SegmentTabLayout (not served by any registry): a segmented control of titled
 * tabs. A tap on another tab makes it current and tells the OnTabSelectListener (onTabSelect; onTabReselect for the
 * current tab). Given fragments and a container, it adds them all there and shows only the current tab's fragment.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyco.tablayout.common.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

public class SegmentTabLayout extends FrameLayout {
    private final TabStrip strip;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new TabStrip(context, true);
        addView(strip.container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        strip.setTabs(Arrays.asList(titles), null, new TabStrip.TabClicks() {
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

    /** Tabs that switch fragments: fragment i (in containerViewId of fa) shows while tab i is current. */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fa.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment);
            transaction.hide(fragment);
        }
        transaction.commit();
        setTabData(titles);
        showFragment(strip.current);
    }

    public void setCurrentTab(int currentTab) {
        strip.select(currentTab);
        showFragment(currentTab);
    }

    public int getCurrentTab() {
        return strip.current;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.listener = listener;
    }

    private void showFragment(int index) {
        if (fragmentManager == null || fragments == null || index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
