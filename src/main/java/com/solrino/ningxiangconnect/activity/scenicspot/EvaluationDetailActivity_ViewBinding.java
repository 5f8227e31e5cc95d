/*
 * Binds the six view fields of EvaluationDetailActivity after the base binding has run, and unbind
 * sets them back to null after the base unbind. This screen has no click handlers, so no listeners
 * are wired or removed. Every lookup is required, so a layout that lacks one of these ids makes
 * binding fail.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.RoundCornerImageView;

public class EvaluationDetailActivity_ViewBinding<T extends EvaluationDetailActivity> extends BaseActivity_ViewBinding<T> {
  public EvaluationDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
    target.img_customer_icon = finder.findRequiredViewAsType(source, R.id.img_customer_icon, "field 'img_customer_icon'", RoundCornerImageView.class);
    target.tv_customer_name = finder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    // The layout id tv_evaluate_content goes to the field tv_evaluation_content, so renaming
    // either one means updating this line.
    target.tv_evaluation_content = finder.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tv_evaluation_content'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target usable for the field clears below after super.unbind.
    T target = this.target;

    super.unbind();

    target.tv_title = null;
    target.mGridView = null;
    target.img_customer_icon = null;
    target.tv_customer_name = null;
    target.mRatingBar = null;
    target.tv_evaluation_content = null;
  }
}
