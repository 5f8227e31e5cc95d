/*
 * Wires the success screen's five text fields and its order-info button to the activity after the
 * base class has bound its own views. unbind reverses every assignment and detaches the click
 * listener so the views no longer reach the activity.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class GovAppointSuccessActivity_ViewBinding<T extends GovAppointSuccessActivity> extends BaseActivity_ViewBinding<T> {
  private View orderInfoView;

  public GovAppointSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // A required lookup fails with an error naming the field if the layout has no view with that
    // id.
    target.tv_apartment = finder.findRequiredViewAsType(source, R.id.tv_apartment, "field 'tv_apartment'", TextView.class);
    target.tv_thing = finder.findRequiredViewAsType(source, R.id.tv_thing, "field 'tv_thing'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id_num = finder.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tv_id_num'", TextView.class);
    target.tv_mobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    orderInfoView = finder.findRequiredView(source, R.id.bt_order_info, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick, which
    // finishes several screens, twice in quick succession.
    orderInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override public void unbind() {
    // Read before super.unbind so the local reference stays usable whatever the base unbind does
    // to the field.
    GovAppointSuccessActivity target = (GovAppointSuccessActivity) this.target;

    super.unbind();

    target.tv_apartment = null;
    target.tv_thing = null;
    target.tv_name = null;
    target.tv_id_num = null;
    target.tv_mobile = null;

    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
  }
}
