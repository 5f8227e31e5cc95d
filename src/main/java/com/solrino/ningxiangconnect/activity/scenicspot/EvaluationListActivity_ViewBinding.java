/*
 * Looks up the four views EvaluationListActivity uses by resource ID and stores them in its
 * fields, then clears those fields again on unbind.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluationListActivity_ViewBinding<T extends EvaluationListActivity> extends BaseActivity_ViewBinding<T> {
  public EvaluationListActivity_ViewBinding(T target, Finder finder, Object source) {
    // The base binding runs first, so the views BaseActivity_ViewBinding handles are bound before
    // these four.
    super(target, finder, source);

    // findRequiredViewAsType fails when the ID is absent or the view has another type; the quoted
    // field name only serves to describe the field in that error.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind runs and its four fields are nulled
    // afterwards, which is why the activity checks mSmartRefreshLayout for null in its reply
    // handlers.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.mListView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
