/*
 * PagerAdapter over a list of items in which each page is a plain view. instantiateItem creates
 * the view, attaches it to the pager and binds it. That same view serves as the page key for
 * isViewFromObject and destroyItem.
 */
package com.lanvelio.android.base.framework.ui.control.view.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 以数据列表为页的PagerAdapter：每页由onCreateView创建、onBindView绑定
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    private final List<T> data;

    public BaseViewPagerAdapter(List<T> data) {
        // A null list becomes an empty one. A given list is kept as is, not copied, so later
        // changes to it show after notifyDataSetChanged.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract View onCreateView(ViewGroup parent, int position, T item);

    protected abstract void onBindView(View itemView, int position, T item);

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T item = data.get(position);
        View view = onCreateView(container, position, item);
        container.addView(view);
        // Binding happens after the view has been added to the container.
        onBindView(view, position, item);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
