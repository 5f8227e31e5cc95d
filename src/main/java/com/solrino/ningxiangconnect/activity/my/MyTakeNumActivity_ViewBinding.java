/*
 * Wires the views of a MyTakeNumActivity into its fields and forwards clicks on three of them to
 * the activity's onClick, and unbind later clears both. The constructor finds each view by id in
 * source through the Finder and stores it on the target. It also keeps the three clickable views
 * in private fields so unbind can detach their listeners. unbind relies on the constructor having
 * run, since it dereferences those stored views.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTakeNumActivity_ViewBinding<T extends MyTakeNumActivity>extends BaseActivity_ViewBinding<T>{

    /**
     * Clickable views kept only so unbind can remove their listeners; each is assigned once in the
     * constructor.
     */
    private View flRightView;
    private View tvAllSelectView;
    private View tvDeleteView;

    public MyTakeNumActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the fl_right field and its click listener, so the view is found
        // once and then cast to FrameLayout for the field.
        View view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
        target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
        flRightView = view;
        // The debouncing listener passes the clicked view straight to the target's onClick; the
        // anonymous class captures target, so it keeps the activity reachable until the listener
        // is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_edit = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'tv_edit'", TextView.class);
        target.mllBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mllBottom'", LinearLayout.class);
        target.mllContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mllContainer'", FrameLayout.class);
        target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = finder.findRequiredView(source, R.id.tv_all_select, "field 'tv_all_select' and method 'onClick'");
        target.tv_all_select = finder.castView(view, R.id.tv_all_select, "field 'tv_all_select'", TextView.class);
        tvAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // tv_delete has no field on the target and only its click is bound, so this private
        // reference is the sole handle unbind has on it.
        view = finder.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cast into a local before super.unbind, and that local is used for every
        // field cleared below.
        MyTakeNumActivity target = (MyTakeNumActivity) this.target;
        super.unbind();
        target.tv_title = null;
        target.mRecyclerView = null;
        target.fl_right = null;
        target.tv_edit = null;
        target.mllBottom = null;
        target.mllContainer = null;
        target.mSmartRefreshLayout = null;
        target.tv_all_select = null;
        // Each listener is set to null before its reference is dropped, so the views stop holding
        // listeners that capture the activity. unbind is meant to run once, because a second call
        // reaches these fields as null and throws NullPointerException.
        flRightView.setOnClickListener(null);
        flRightView = null;
        tvAllSelectView.setOnClickListener(null);
        tvAllSelectView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
