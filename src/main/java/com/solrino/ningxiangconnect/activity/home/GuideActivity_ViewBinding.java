/*
 * Looks up the guide screen's title, toolbar, pager, radio group and back frame in the given
 * source by resource id and stores them on the target activity's fields. unbind sets those fields
 * back to null. The constructor must run before unbind, and unbind works only once.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {

    protected T target;

    /**
     * Each lookup is required, so the layout must contain all five ids with views of the stated
     * types, or the finder fails.
     */
    public GuideActivity_ViewBinding(T target, Finder finder, Object o) {
        this.target = target;
        target.tv_title = finder.findRequiredViewAsType(o, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mToolbar = finder.findRequiredViewAsType(o, R.id.toolbar,
                "field 'mToolbar'", Toolbar.class);
        target.viewPager = finder.findRequiredViewAsType(o, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.mRadioGroup = finder.findRequiredViewAsType(o, R.id.radiogroup, "field 'mRadioGroup'", RadioGroup.class);
        // fl_back is bound to R.id.toolbar_left, not to an id of its own name.
        target.fl_back = finder.findRequiredViewAsType(o, R.id.toolbar_left, "field 'fl_back'", FrameLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so any later call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.mToolbar = null;
        target.viewPager = null;
        target.mRadioGroup = null;
        target.fl_back = null;
        this.target = null;
    }
}
