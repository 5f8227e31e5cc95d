/*
 * Finds the six TextViews of a MyProgressAdapter.MyViewHolder inside source by id, assigns them to
 * the holder's fields, and nulls them again on unbind. The lookups use findRequiredViewAsType, so
 * a missing id or a view of another type fails at bind time instead of leaving a field unset.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class MyProgressAdapter$MyViewHolder_ViewBinding<T extends MyProgressAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MyProgressAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvBigTitle = finder.findRequiredViewAsType(source, R.id.tv_big_title, "field 'mTvBigTitle'", TextView.class);
    target.mTvWorkId = finder.findRequiredViewAsType(source, R.id.tv_work_id, "field 'mTvWorkId'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTache = finder.findRequiredViewAsType(source, R.id.tv_tache, "field 'mTvTache'", TextView.class);
    target.mTvApplyPerson = finder.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'mTvApplyPerson'", TextView.class);
    target.mTvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once: after it, target is null and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBigTitle = null;
    target.mTvWorkId = null;
    target.mTvStatus = null;
    target.mTvTache = null;
    target.mTvApplyPerson = null;
    target.mTvApplyTime = null;

    this.target = null;
  }
}
