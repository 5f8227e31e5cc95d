/*
 * Wires IdCardAuthenActivity's layout views into its fields and routes all seven clickable views
 * to its single onClick. It keeps each clickable view so that unbind can remove the listeners and
 * clear the fields.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class IdCardAuthenActivity_ViewBinding<T extends IdCardAuthenActivity>
    extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these fields holds one clicked view, kept only so that unbind can detach its listener.
   */
  private View view2131689925;

  private View view2131689926;

  private View view2131689927;

  private View view2131689928;

  private View view2131689929;

  private View view2131689930;

  private View view2131689761;

  /**
   * The superclass binds its own views first. Each required lookup fails at bind time if the view
   * is missing from the layout or has the wrong type.
   */
  public IdCardAuthenActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdName = finder.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", EditText.class);
    target.mEdNum = finder.findRequiredViewAsType(source, R.id.ed_num, "field 'mEdNum'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_id_card, "field 'mIvIdCard' and method 'onClick'");
    target.mIvIdCard = finder.castView(view, R.id.iv_id_card, "field 'mIvIdCard'", ImageView.class);
    view2131689925 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to target.onClick, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClick'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131689926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_card_op, "field 'mIvIdCardOp' and method 'onClick'");
    target.mIvIdCardOp = finder.castView(view, R.id.iv_id_card_op, "field 'mIvIdCardOp'", ImageView.class);
    view2131689927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_deltete_op, "field 'mIvDelteteOp' and method 'onClick'");
    target.mIvDelteteOp = finder.castView(view, R.id.iv_deltete_op, "field 'mIvDelteteOp'", ImageView.class);
    view2131689928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hand_take, "field 'mIvHandTake' and method 'onClick'");
    target.mIvHandTake = finder.castView(view, R.id.iv_hand_take, "field 'mIvHandTake'", ImageView.class);
    view2131689929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This delete view and the commit button are bound only for clicks, so the activity has no
    // field for either.
    view = finder.findRequiredView(source, R.id.iv_deltete_hand_take, "method 'onClick'");
    view2131689930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    view2131689761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // After the superclass unbinds, each target field is nulled and every stored view loses its
    // listener. That way no callback reaches the activity after unbind.
    IdCardAuthenActivity target = (IdCardAuthenActivity) this.target;

    super.unbind();

    target.mTvTitle = null;
    target.mEdName = null;
    target.mEdNum = null;
    target.mIvIdCard = null;
    target.mIvDelete = null;
    target.mIvIdCardOp = null;
    target.mIvDelteteOp = null;
    target.mIvHandTake = null;

    view2131689925.setOnClickListener(null);
    view2131689925 = null;
    view2131689926.setOnClickListener(null);
    view2131689926 = null;
    view2131689927.setOnClickListener(null);
    view2131689927 = null;
    view2131689928.setOnClickListener(null);
    view2131689928 = null;
    view2131689929.setOnClickListener(null);
    view2131689929 = null;
    view2131689930.setOnClickListener(null);
    view2131689930 = null;
    view2131689761.setOnClickListener(null);
    view2131689761 = null;
  }
}
