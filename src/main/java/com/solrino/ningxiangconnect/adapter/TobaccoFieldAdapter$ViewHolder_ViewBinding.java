/*
 * Looks up the four view fields of a TobaccoFieldAdapter row holder by id from the row layout, and
 * clears them again on unbind. The holder is kept so that unbind can null the same fields.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TobaccoFieldAdapter$ViewHolder_ViewBinding<T extends TobaccoFieldAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TobaccoFieldAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view there has another type, the finder
    // throws, naming the quoted field.
    target.btnCheck = finder.findRequiredViewAsType(source, R.id.btn_check, "field 'btnCheck'", Button.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llClickArea = finder.findRequiredViewAsType(source, R.id.ll_click_area, "field 'llClickArea'", LinearLayout.class);
    target.etTimeRange = finder.findRequiredViewAsType(source, R.id.et_time_range, "field 'etTimeRange'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnCheck = null;
    target.tvName = null;
    target.llClickArea = null;
    target.etTimeRange = null;

    this.target = null;
  }
}
