/*
 * Finds the progress-search views in source, stores them on the activity's fields, and routes
 * clicks on the edit and delete views to the activity's onClick; unbind reverses all of this. The
 * two clickable views are kept in private fields because unbind must remove their listeners after
 * the activity's fields have been nulled.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class GovWorkProgressSearchActivity_ViewBinding<T extends GovWorkProgressSearchActivity> extends BaseActivity_ViewBinding<T> {
  private View tvSearchView;

  private View imgDeleteView;

  public GovWorkProgressSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // message names the field.
    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    // The activity field tv_search is bound to the view whose id is tv_edit.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_edit, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops a quick second tap. Both clickable views call the same
    // target.onClick with the clicked view, so the activity can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the target stays reachable here even if the base
    // class clears its own reference.
    T target = this.target;
    super.unbind();

    target.mRecycler = null;
    target.et_search = null;
    target.tv_search = null;
    target.img_delete = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
