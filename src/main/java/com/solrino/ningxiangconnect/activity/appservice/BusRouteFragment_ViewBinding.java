/*
 * Connects the annotated fields of BusRouteFragment to views found in source and sends clicks on
 * img_delete, btn_query and img_remove to the fragment's onClick. The constructor resolves each id
 * through the finder, which fails on a missing required view, and keeps each clickable view so its
 * listener can be detached later. unbind nulls the fields, removes the three listeners and clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

/**
 * Unlike the activity binding, this class has no superclass binding, so it holds and clears target
 * itself.
 */
public class BusRouteFragment_ViewBinding<T extends BusRouteFragment> implements Unbinder {
  protected T target;

  private View viewImgDelete;

  private View viewBtnQuery;

  private View viewImgRemove;

  public BusRouteFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // img_delete is both a field and a click source, so a single lookup is cast for the field and
    // also given a listener.
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    viewImgDelete = view;
    // Every listener here forwards to the same onClick, which tells the three views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFlowTagGroup = finder.findRequiredViewAsType(source, R.id.flowTagGroup, "field 'mFlowTagGroup'", FlowTagGroup.class);
    target.ll_history = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.ll_query_result = finder.findRequiredViewAsType(source, R.id.ll_query_result, "field 'll_query_result'", LinearLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // btn_query and img_remove have no fields; they are looked up only so listeners can be
    // attached.
    view = finder.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    viewBtnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_remove, "method 'onClick'");
    viewImgRemove = view;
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
    // A null target marks bindings that were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_content = null;
    target.img_delete = null;
    target.mFlowTagGroup = null;
    target.ll_history = null;
    target.ll_query_result = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops clicks from reaching a fragment whose fields are now null.
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
    viewImgRemove.setOnClickListener(null);
    viewImgRemove = null;

    this.target = null;
  }
}
