/*
 * Connects a TobaccoMatterInfoFragment to its layout. The constructor looks up each form widget by
 * resource id and stores it on the fragment, then attaches click listeners to four views that all
 * forward to the fragment's onViewClicked. Those four clicked views are also kept in private
 * fields so that unbind can detach their listeners, null every widget reference on the fragment
 * and drop the target. Binding happens once at construction, and unbind may run once afterwards.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TobaccoMatterInfoFragment_ViewBinding<T extends TobaccoMatterInfoFragment> implements Unbinder {
  protected T target;

  /**
   * These clickable views are remembered only so unbind can remove their listeners, because the
   * fragment has no field for them.
   */
  private View viewLlPost;

  private View viewLlDelivery;

  private View viewLlElse;

  private View viewTvNext;

  public TobaccoMatterInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and it puts the quoted description in the message, so a layout mismatch fails at bind time.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = finder.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etRegisterAddress = finder.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.etLivingAddress = finder.findRequiredViewAsType(source, R.id.et_living_address, "field 'etLivingAddress'", EditText.class);
    target.etPhoneMust = finder.findRequiredViewAsType(source, R.id.et_phone_must, "field 'etPhoneMust'", EditText.class);
    target.etPhoneOptional = finder.findRequiredViewAsType(source, R.id.et_phone_optional, "field 'etPhoneOptional'", EditText.class);
    target.etPhoneForSms = finder.findRequiredViewAsType(source, R.id.et_phone_for_sms, "field 'etPhoneForSms'", EditText.class);
    target.btnPost = finder.findRequiredViewAsType(source, R.id.btn_post, "field 'btnPost'", Button.class);
    target.btnDelivery = finder.findRequiredViewAsType(source, R.id.btn_delivery, "field 'btnDelivery'", Button.class);
    target.btnElse = finder.findRequiredViewAsType(source, R.id.btn_else, "field 'btnElse'", Button.class);
    target.etPostTypeElse = finder.findRequiredViewAsType(source, R.id.et_post_type_else, "field 'etPostTypeElse'", EditText.class);
    target.llMailAddress = finder.findRequiredViewAsType(source, R.id.ll_mail_address, "field 'llMailAddress'", LinearLayout.class);
    target.etAddressMail = finder.findRequiredViewAsType(source, R.id.et_address_mail, "field 'etAddressMail'", EditText.class);
    // All four click targets share one handler, so onViewClicked must tell them apart by the view
    // it receives, for example ll_post versus tv_next.
    view = finder.findRequiredView(source, R.id.ll_post, "method 'onViewClicked'");
    viewLlPost = view;
    // The debouncing listener drops a click that arrives before the previous click's dispatch has
    // settled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delivery, "method 'onViewClicked'");
    viewLlDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_else, "method 'onViewClicked'");
    viewLlElse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of failing later
    // on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etIdCard = null;
    target.etRegisterAddress = null;
    target.etLivingAddress = null;
    target.etPhoneMust = null;
    target.etPhoneOptional = null;
    target.etPhoneForSms = null;
    target.btnPost = null;
    target.btnDelivery = null;
    target.btnElse = null;
    target.etPostTypeElse = null;
    target.llMailAddress = null;
    target.etAddressMail = null;

    // Removing each listener releases the anonymous class that captures target, so the views no
    // longer keep the fragment reachable.
    viewLlPost.setOnClickListener(null);
    viewLlPost = null;
    viewLlDelivery.setOnClickListener(null);
    viewLlDelivery = null;
    viewLlElse.setOnClickListener(null);
    viewLlElse = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    this.target = null;
  }
}
