/*
 * Binds every EvaluationCommitActivity view field after the base binding has run, and wires the
 * spot row and the commit button so their clicks go to the activity's onClick. Every lookup is
 * required, so a layout that lacks one of these ids makes binding fail. unbind reverses the work:
 * it runs the base unbind, sets each bound field to null, and detaches both click listeners.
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
import com.solrino.ningxiangconnect.widget.MyGridView;

public class EvaluationCommitActivity_ViewBinding<T extends EvaluationCommitActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so that unbind can remove the listener attached in the constructor.
   */
  private View llSpotView;

  private View tvCommitView;

  public EvaluationCommitActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", MyGridView.class);
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mRatingBarComment = finder.findRequiredViewAsType(source, R.id.ratingBar_comment, "field 'mRatingBarComment'", RatingBar.class);
    target.tv_comment_score = finder.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'tv_comment_score'", TextView.class);
    View view;
    // The spot row is both a field and a click target, so a single lookup is cast to LinearLayout
    // for the field and reused for the listener.
    view = finder.findRequiredView(source, R.id.ll_spot, "field 'll_spot' and method 'onClick'");
    target.ll_spot = finder.castView(view, R.id.ll_spot, "field 'll_spot'", LinearLayout.class);
    llSpotView = view;
    // Clicks go to target.onClick, which decides by view id whether to submit or to open the spot
    // detail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mCheckBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.tv_spot_name = finder.findRequiredViewAsType(source, R.id.tv_spot_name, "field 'tv_spot_name'", TextView.class);
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_consumption = finder.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_score = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // The commit button has no matching field; only the listener uses the lookup.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the target usable for the clears below after super.unbind.
    T target = this.target;

    super.unbind();

    target.tv_title = null;
    target.mGridView = null;
    target.mRatingBar = null;
    target.mRatingBarComment = null;
    target.tv_comment_score = null;
    target.ll_spot = null;
    target.et_content = null;
    target.mCheckBox = null;
    target.tv_spot_name = null;
    target.img_pic = null;
    target.tv_consumption = null;
    target.tv_score = null;

    // Detaching the listeners releases the anonymous listeners, which hold the target.
    llSpotView.setOnClickListener(null);
    llSpotView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
