/*
 * Finds the list, letter overlay and slide bar by id in the source and stores them in the
 * fragment's fields. unbind clears them again and drops the target.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.CustomSlideBar;

public class GovDepartmentFragment_ViewBinding<T extends GovDepartmentFragment> implements Unbinder {
  protected T target;

  public GovDepartmentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another view type; the quoted text
    // names the field in that error.
    target.lvContact = finder.findRequiredViewAsType(source, R.id.lv_contact, "field 'lvContact'", ListView.class);
    target.tvLetter = finder.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    target.slideBar = finder.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", CustomSlideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvContact = null;
    target.tvLetter = null;
    target.slideBar = null;

    this.target = null;
  }
}
