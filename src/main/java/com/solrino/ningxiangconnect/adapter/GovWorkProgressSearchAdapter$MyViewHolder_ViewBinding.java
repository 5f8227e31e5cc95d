/*
 * Fills and clears the six TextView fields of the work progress row holder: title, work id,
 * status, tache, applicant and apply time. The constructor finds each view in source by id and
 * requires it to be present. unbind sets all six fields to null and then drops the holder, so it
 * can run only once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class GovWorkProgressSearchAdapter$MyViewHolder_ViewBinding<T extends GovWorkProgressSearchAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public GovWorkProgressSearchAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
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
    // A second unbind finds target already null and throws.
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
