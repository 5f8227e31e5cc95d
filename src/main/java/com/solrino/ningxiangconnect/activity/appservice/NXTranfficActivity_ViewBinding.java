/*
 * Binds the four view fields of NXTranfficActivity from source and sends clicks on tv_edit and
 * img_delete to its onClick. unbind nulls those fields and removes both listeners.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

/**
 * 宁乡路况页面的视图绑定
 */
public class NXTranfficActivity_ViewBinding<T extends NXTranfficActivity> extends BaseActivity_ViewBinding<T> {
  private View viewTvEdit;
  private View viewImgDelete;

  public NXTranfficActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The id tv_edit is stored in the field tv_search. The description string names the field so
    // that a missing or mistyped view reports it.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_edit, "field 'tv_search'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // et_content gets no listener here; its TextWatcher is added by the activity itself, so unbind
    // leaves that watcher in place.
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_content'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be cleared. Calling unbind twice
    // would throw, since viewTvEdit and viewImgDelete are null afterward.
    T target = this.target;
    super.unbind();
    target.tv_title = null;
    target.tv_search = null;
    target.et_content = null;
    target.img_delete = null;

    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
  }
}
