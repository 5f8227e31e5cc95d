/*
 * Serves a fixed list of fragments to a ViewPager and titles them by position from a two-entry
 * table.
 */
package com.pingan.smt.search;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** The search screen's pages: the search home, then the news. */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"综合", "资讯"};
    private final List<Fragment> fragments;

    public SectionsPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it has created in the FragmentManager, and
        // calls getItem only for a position it has not created yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by position, so the fragment list must hold at most two pages; a
        // third position would index past TITLES.
        return TITLES[position];
    }
}
