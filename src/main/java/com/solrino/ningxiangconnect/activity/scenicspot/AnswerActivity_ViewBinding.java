/*
 * Connects AnswerActivity's @BindView fields and its onClick handler to views in the inflated
 * layout. The constructor looks up each view by id and fails if one is absent. It also attaches
 * click listeners to the spot card and the commit button, and these forward to target.onClick.
 * unbind clears the fields and detaches both listeners.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class AnswerActivity_ViewBinding<T extends AnswerActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The click views are kept so unbind can detach their listeners; tv_commit has no field on the
   * activity, so tvCommitView is the binding's only handle on it.
   */
  private View llSpotView;

  private View tvCommitView;

  public AnswerActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // ll_spot is both a field and a click source, so it is found once as a plain View, cast for
    // the field and then given a listener.
    view = finder.findRequiredView(source, R.id.ll_spot, "field 'll_spot' and method 'onClick'");
    target.ll_spot = finder.castView(view, R.id.ll_spot, "field 'll_spot'", LinearLayout.class);
    llSpotView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_question = finder.findRequiredViewAsType(source, R.id.ll_question, "field 'll_question'", LinearLayout.class);
    target.tv_spot_name = finder.findRequiredViewAsType(source, R.id.tv_spot_name, "field 'tv_spot_name'", TextView.class);
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.tv_consumption = finder.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_question = finder.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_score = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mCheckBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local first, and the fields are cleared through that local after the
    // base binding unbinds.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.ll_spot = null;
    target.ll_question = null;
    target.tv_spot_name = null;
    target.img_pic = null;
    target.mRatingBar = null;
    target.tv_consumption = null;
    target.tv_question = null;
    target.tv_score = null;
    target.et_content = null;
    target.mCheckBox = null;

    llSpotView.setOnClickListener(null);
    llSpotView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
