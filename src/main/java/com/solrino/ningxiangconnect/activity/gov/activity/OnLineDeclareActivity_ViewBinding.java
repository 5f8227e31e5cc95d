/*
 * Finds each bound view of an OnLineDeclareActivity by id and assigns it to the matching field.
 * Each lookup is required, so a missing view or a view of the wrong class throws while binding,
 * with the given description in the message. ll_down_arrow, bt_login and bt_order_info get
 * debouncing listeners that pass the clicked view to target.onClick(v), which switches on its id.
 * unbind() calls the base unbind, clears every field and removes the three listeners.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.ProgressView;

public class OnLineDeclareActivity_ViewBinding<T extends OnLineDeclareActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three clickable views are held only so unbind() can remove their listeners.
   */
  private View downArrowView;

  private View loginView;

  private View orderInfoView;

  public OnLineDeclareActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mEdApplier = finder.findRequiredViewAsType(source, R.id.ed_applier, "field 'mEdApplier'", EditText.class);
    View view;
    // The description names both the field and the handler method, so a lookup failure shows what
    // needed the view.
    view = finder.findRequiredView(source, R.id.ll_down_arrow, "field 'mLlDownArrow' and method 'onClick'");
    target.mLlDownArrow = finder.castView(view, R.id.ll_down_arrow, "field 'mLlDownArrow'", LinearLayout.class);
    downArrowView = view;
    // Butterknife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdIdNum = finder.findRequiredViewAsType(source, R.id.ed_id_num, "field 'mEdIdNum'", EditText.class);
    target.mEdContact = finder.findRequiredViewAsType(source, R.id.ed_contact, "field 'mEdContact'", EditText.class);
    target.mEdNum = finder.findRequiredViewAsType(source, R.id.ed_num, "field 'mEdNum'", EditText.class);
    target.mEdPlace = finder.findRequiredViewAsType(source, R.id.ed_place, "field 'mEdPlace'", EditText.class);
    target.mEdExtra = finder.findRequiredViewAsType(source, R.id.ed_extra, "field 'mEdExtra'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressView.class);
    target.mType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mLlPace1 = finder.findRequiredViewAsType(source, R.id.ll_pace_1, "field 'mLlPace1'", ScrollView.class);
    target.mLlPace2 = finder.findRequiredViewAsType(source, R.id.ll_pace_2, "field 'mLlPace2'", LinearLayout.class);
    target.mLlPace3 = finder.findRequiredViewAsType(source, R.id.ll_pace_3, "field 'mLlPace3'", LinearLayout.class);
    target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // bt_order_info has no field in the activity, only the click handler, so it is found without a
    // cast and only the local reference is kept.
    view = finder.findRequiredView(source, R.id.bt_order_info, "method 'onClick'");
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Nulling the fields drops the activity's references to the layout's views.
    target.mEdApplier = null;
    target.mLlDownArrow = null;
    target.mEdIdNum = null;
    target.mEdContact = null;
    target.mEdNum = null;
    target.mEdPlace = null;
    target.mEdExtra = null;
    target.mBtLogin = null;
    target.mProgress = null;
    target.mType = null;
    target.mLlPace1 = null;
    target.mLlPace2 = null;
    target.mLlPace3 = null;
    target.mRecycler = null;

    // Each anonymous listener captures target, so removing it also removes that view's reference
    // to the activity.
    downArrowView.setOnClickListener(null);
    downArrowView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
  }
}
