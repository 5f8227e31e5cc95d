/*
 * Butter Knife binding for HotQuestionDetailActivity. After the base binding runs, it looks up the
 * title, complaint title, content and answer text views and the complaint-title row by id, and
 * fails if one is missing or has the wrong type. unbind clears those same fields so the activity
 * no longer holds the views.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class HotQuestionDetailActivity_ViewBinding<T extends HotQuestionDetailActivity> extends BaseActivity_ViewBinding<T> {
  public HotQuestionDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_complaint_title = finder.findRequiredViewAsType(source, R.id.tv_complaint_title, "field 'tv_complaint_title'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_answer = finder.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.ll_complaint_title = finder.findRequiredViewAsType(source, R.id.ll_complaint_title, "field 'll_complaint_title'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.tv_complaint_title = null;
    target.tv_content = null;
    target.tv_answer = null;
    target.ll_complaint_title = null;
  }
}
