/*
 * Base activity for screens with a sliding tab strip over a ViewPager. initView binds the pager,
 * the tab strip and a container layout from activity_tab_base. initData calls the onPrepare hook
 * and then the abstract setupTabs, where a subclass fills titles and fragments and wires the
 * pager. Presenters and dependency injection are left empty.
 */
package com.evnedor.android.library.news.ui.leader.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;

import java.util.List;

public abstract class AbstractTabActivity<T> extends StatusToolbarActivity {

    /**
     * Tab labels, one per entry in fragments, at the same index.
     */
    protected List<T> titles;
    protected List<BaseFragment> fragments;
    protected SlidingTabLayout tabLayout;
    protected ViewPager mViewPager;
    protected LinearLayout containerLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_base;
    }


    /**
     * onPrepare runs before setupTabs, so state prepared there is available when the tabs are
     * built.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        onPrepare(savedInstanceState);
        setupTabs();
    }

    protected abstract void setupTabs();

    @Override
    protected void initView() {
        // The hook runs before the base class's initView; the view lookups below come after it.
        onPreInitView();
        super.initView();
        mViewPager = (ViewPager) findViewById(R.id.ViewPager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        containerLayout = (LinearLayout) findViewById(R.id.container);
    }

    /**
     * Empty hook for subclasses to prepare state before setupTabs.
     */
    protected void onPrepare(@Nullable Bundle savedInstanceState) {

    }


    protected void onPreInitView() {
    }

    @Override
    protected void retry() {

    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // No presenters are used by this base screen.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }
}
