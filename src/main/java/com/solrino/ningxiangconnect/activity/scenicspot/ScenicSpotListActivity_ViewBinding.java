/*
 * Binds the scenic-spot list layout's views into ScenicSpotListActivity's fields and sends taps on
 * the search bar to its onClick(View). The constructor runs the base binding, then looks up each
 * view by id through the Finder; any missing or wrongly typed view throws, with the quoted text in
 * the message. Both et_search and ll_search get debounced listeners that call the same onClick,
 * and the activity opens the search screen for either id. Those two views are kept in fields of
 * this binding so that unbind can detach their listeners. unbind then nulls the six target fields
 * it set.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScenicSpotListActivity_ViewBinding<T extends ScenicSpotListActivity>
        extends BaseActivity_ViewBinding<T> {
    /**
     * These fields hold the two clickable views only so unbind can remove their listeners.
     */
    private View etSearchView;

    private View llSearchView;

    public ScenicSpotListActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.fl_left = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'fl_left'", FrameLayout.class);
        // One lookup serves both the et_content field, after castView checks it is an EditText,
        // and the click listener.
        View view = finder.findRequiredView(source, R.id.et_search, "field 'et_content' and method 'onClick'");
        target.et_content = finder.castView(view, R.id.et_search, "field 'et_content'", EditText.class);
        etSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_edit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.iv_spot_location = finder.findRequiredViewAsType(source, R.id.iv_spot_location, "field 'iv_spot_location'", ImageView.class);
        target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // ll_search has a handler but no target field, so llSearchView is the binding's only
        // reference to it.
        view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The base unbind runs first; the target captured just before it is then used to clear
        // this class's fields.
        super.unbind();

        target.mRecyclerView = null;
        target.fl_left = null;
        target.et_content = null;
        target.tv_edit = null;
        target.iv_spot_location = null;
        target.mSmartRefreshLayout = null;

        // Removing the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer keep it reachable.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
    }
}
