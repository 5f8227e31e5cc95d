/*
 * Looks up each of the eight hospital-row views in the given source by resource id and stores it
 * in the matching HospitalAdapter.MyViewHolder field, then clears those same fields on unbind. The
 * holder is kept in target so unbind can reach it. A second unbind finds target null and throws.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class HospitalAdapter$MyViewHolder_ViewBinding<T extends HospitalAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public HospitalAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view is not of the given class. A layout change therefore fails here instead of leaving a
    // null field for later.
    target.tv_hospital_name = finder.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
    target.tv_hospital_grade = finder.findRequiredViewAsType(source, R.id.tv_hospital_grade, "field 'tv_hospital_grade'", TextView.class);
    // The field is spelled tv_hopital_nature while its id is tv_hospital_nature; both must stay as
    // they are for this assignment to compile and resolve.
    target.tv_hopital_nature = finder.findRequiredViewAsType(source, R.id.tv_hospital_nature, "field 'tv_hopital_nature'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_navi = finder.findRequiredViewAsType(source, R.id.ll_navi, "field 'll_navi'", LinearLayout.class);
    target.ll_call = finder.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_hospital_name = null;
    target.tv_hospital_grade = null;
    target.tv_hopital_nature = null;
    target.tv_address = null;
    target.img_pic = null;
    target.tv_phone = null;
    target.ll_navi = null;
    target.ll_call = null;

    // Clearing target last makes any further unbind call fail at the null check above.
    this.target = null;
  }
}
