/*
 * Looks up HospitalActivity's title and list views in the source and stores them in its fields,
 * failing if a required view is missing or of the wrong type; unbind clears them again.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class HospitalActivity_ViewBinding<T extends HospitalActivity> extends BaseActivity_ViewBinding<T> {
  public HospitalActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Held in a local before super.unbind() so the fields below can still be cleared through it.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.mRecyclerView = null;
  }
}
