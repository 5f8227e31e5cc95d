/*
 * Fills the seven view fields of a MyTakeNumAdapter row holder from the inflated row, and empties
 * them again on unbind. The constructor looks up each id through the Finder, and unbind can run
 * only once after it.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class MyTakeNumAdapter$MyViewHolder_ViewBinding<T extends MyTakeNumAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MyTakeNumAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row or the view is of another class,
    // the Finder throws, and the quoted field name labels the error.
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_task_name = finder.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_wait_num = finder.findRequiredViewAsType(source, R.id.tv_wait_num, "field 'tv_wait_num'", TextView.class);
    target.tv_window = finder.findRequiredViewAsType(source, R.id.tv_window, "field 'tv_window'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The field img_selected is filled from the id iv_selected, so the field name and the id
    // differ here.
    target.img_selected = finder.findRequiredViewAsType(source, R.id.iv_selected, "field 'img_selected'", ImageView.class);
    target.ll_selected = finder.findRequiredViewAsType(source, R.id.ll_selected, "field 'll_selected'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_num = null;
    target.tv_task_name = null;
    target.tv_wait_num = null;
    target.tv_window = null;
    target.tv_date = null;
    target.img_selected = null;
    target.ll_selected = null;

    this.target = null;
  }
}
