/*
 * Fills a task-row holder's image and name fields from the source view when it is built, and keeps
 * the holder so unbind can null those fields and mark itself spent.
 */
package com.solrino.ningxiangconnect.activity.gov.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

/**
 * Description: 自动生成
 */
public class BJMTaskAdapter$ViewHolder_ViewBinding<T extends BJMTaskAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BJMTaskAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Since target is cleared last, a second unbind finds it null and throws, so each binding can
    // be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPic = null;
    target.tvName = null;

    this.target = null;
  }
}
