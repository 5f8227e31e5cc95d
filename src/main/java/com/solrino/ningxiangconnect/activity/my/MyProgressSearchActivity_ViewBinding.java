/*
 * Finds six required views in the source by id, stores them in the activity's fields, and wires
 * tv_edit and img_delete to the activity's onClick through debouncing listeners. unbind undoes
 * this in reverse: it runs the superclass unbind, nulls the six fields, then detaches and forgets
 * the two click views. An instance is meant to be unbound once, since after unbind the saved click
 * views are null.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class MyProgressSearchActivity_ViewBinding<T extends MyProgressSearchActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These views are kept only so unbind can remove their click listeners later.
     */
    private View tvSearchView;
    private View imgDeleteView;

    public MyProgressSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // ButterKnife's findRequired methods fail with an exception that names the field when the
        // id is missing from the layout, so each bound id must exist in the activity's layout.
        target.et_content = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_content'", EditText.class);
        View view;
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_search' and method 'onClick'");
        target.tv_search = finder.castView(view, R.id.tv_edit, "field 'tv_search'", TextView.class);
        tvSearchView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables
        // itself. A quick double tap on search therefore calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_history = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
        target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecycler = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.fl_back = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'fl_back'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so the nulling below does not depend on what
        // super.unbind() does to the inherited field.
        T target = this.target;

        super.unbind();

        target.et_content = null;
        target.tv_search = null;
        target.ll_history = null;
        target.img_delete = null;
        target.mRecycler = null;
        target.fl_back = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
    }
}
