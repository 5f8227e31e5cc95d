/*
 * Wires the consultation form's views into the activity and releases them again. The constructor
 * runs the base binding, then looks up each field by id as a required view of the expected type;
 * the three type rows and the toolbar's right frame also get listeners that forward to the
 * activity's onClick. unbind nulls every field and removes those four listeners.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class ConsutlSuggestComplaintActivity_ViewBinding<T extends ConsutlSuggestComplaintActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can still reach the clickable views after the activity's fields have been
   * nulled.
   */
  private View consultClickView;
  private View suggestClickView;
  private View complaintClickView;
  private View rightClickView;

  public ConsutlSuggestComplaintActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // A view that is absent or of the wrong type stops binding with an error naming the field, so
    // layout ids must match these fields.
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View both fills the field
    // and receives the listener.
    view = finder.findRequiredView(source, R.id.ll_consult, "field 'll_consult' and method 'onClick'");
    target.ll_consult = finder.castView(view, R.id.ll_consult, "field 'll_consult'", LinearLayout.class);
    consultClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the previous one
    // has been handled, which limits double submits from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_suggest, "field 'll_suggest' and method 'onClick'");
    target.ll_suggest = finder.castView(view, R.id.ll_suggest, "field 'll_suggest'", LinearLayout.class);
    suggestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field is named ll_complait while the id is ll_complaint; the messages use the field name
    // so errors point at the Java field.
    view = finder.findRequiredView(source, R.id.ll_complaint, "field 'll_complait' and method 'onClick'");
    target.ll_complait = finder.castView(view, R.id.ll_complaint, "field 'll_complait'", LinearLayout.class);
    complaintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.img_consult = finder.findRequiredViewAsType(source, R.id.img_consult, "field 'img_consult'", ImageView.class);
    target.img_suggest = finder.findRequiredViewAsType(source, R.id.img_suggest, "field 'img_suggest'", ImageView.class);
    target.img_complaint = finder.findRequiredViewAsType(source, R.id.img_complaint, "field 'img_complaint'", ImageView.class);
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'fl_right' and method 'onClick'");
    target.fl_right = finder.castView(view, R.id.toolbar_right, "field 'fl_right'", FrameLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_commit = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'tv_commit'", TextView.class);
    target.ll_complaint_title = finder.findRequiredViewAsType(source, R.id.ll_complaint_title, "field 'll_complaint_title'", LinearLayout.class);
    target.et_title = finder.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, so the clearing below does not
    // depend on this.target afterwards.
    T target = this.target;
    super.unbind();

    target.et_content = null;
    target.tv_title = null;
    target.ll_consult = null;
    target.ll_suggest = null;
    target.ll_complait = null;
    target.img_consult = null;
    target.img_suggest = null;
    target.img_complaint = null;
    target.fl_right = null;
    target.tv_commit = null;
    target.ll_complaint_title = null;
    target.et_title = null;

    // Removing the listeners stops clicks from reaching the activity once it is unbound.
    consultClickView.setOnClickListener(null);
    consultClickView = null;
    suggestClickView.setOnClickListener(null);
    suggestClickView = null;
    complaintClickView.setOnClickListener(null);
    complaintClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
