/*
 * Hands a ViewPager views that are already built. instantiateItem adds the view at the given
 * position to the container and returns that same view as the page key. That is why
 * isViewFromObject compares by identity and why destroyItem removes the view it finds again by
 * position.
 */
package com.solrino.ningxiangconnect.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a ViewPager given as ready views, one view a page.
 */
public class pagerAdapter extends PagerAdapter {
    /**
     * Each view must be free of any other parent when added; the platform's addView rejects a
     * child that already has one.
     */
    private final List<View> viewList;

    public pagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }
}
