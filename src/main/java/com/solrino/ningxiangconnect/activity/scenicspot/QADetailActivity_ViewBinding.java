/*
 * Wires QADetailActivity's views to the views found in source, and sends clicks on the answer text
 * and on the spot row to the activity's onClick(View). unbind() reverses all of this, so it must
 * only run after the constructor has completed, because it dereferences view2 and view3. Each
 * required lookup throws if its id is absent or the view has the wrong type, and the message uses
 * the quoted field or method string. A layout missing any of these ids therefore cannot be bound.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class QADetailActivity_ViewBinding<T extends QADetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind() can detach the listeners. view2 is the tv_answer view and view3 is the
   * ll_spot view.
   */
  private View view2;
  private View view3;

  public QADetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click listener, so the description names both uses.
    // castView then checks that the view is a TextView.
    View view = finder.findRequiredView(source, R.id.tv_answer, "field 'tv_answer' and method 'onClick'");
    target.tv_answer = finder.castView(view, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.tv_spot_name = finder.findRequiredViewAsType(source, R.id.tv_spot_name, "field 'tv_spot_name'", TextView.class);
    target.img_pic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.tv_consumption = finder.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_question = finder.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_answer_count = finder.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tv_answer_count'", TextView.class);
    target.tv_score = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // ll_spot gets a listener but no field. Both listeners pass the clicked view, so onClick can
    // tell them apart by id.
    view = finder.findRequiredView(source, R.id.ll_spot, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below can still be cleared through the saved
    // reference.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.tv_answer = null;
    target.mListView = null;
    target.tv_spot_name = null;
    target.img_pic = null;
    target.mRatingBar = null;
    target.tv_consumption = null;
    target.tv_question = null;
    target.tv_answer_count = null;
    target.tv_score = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
