/*
 * Binds the seven views of a PoiItemAdapter.ViewHolder from a list row: picture, name, label flow
 * group, price, address, star score and navigation area. It releases them on unbind. The
 * constructor resolves every view before the holder is used. unbind clears each field and the
 * stored target, so it may run only once.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

public class PoiItemAdapter$ViewHolder_ViewBinding<T extends PoiItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PoiItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPoiName = finder.findRequiredViewAsType(source, R.id.tv_poi_name, "field 'tvPoiName'", TextView.class);
    // Looked up as the project's FlowTagGroup type. A view of any other class under flow_poi_label
    // makes this throw.
    target.flowPoiLabel = finder.findRequiredViewAsType(source, R.id.flow_poi_label, "field 'flowPoiLabel'", FlowTagGroup.class);
    target.tvPoiPrice = finder.findRequiredViewAsType(source, R.id.tv_poi_price, "field 'tvPoiPrice'", TextView.class);
    target.tvPoiAddress = finder.findRequiredViewAsType(source, R.id.tv_poi_address, "field 'tvPoiAddress'", TextView.class);
    target.tvStar = finder.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llNavigation = finder.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, which is how a repeated call is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPic = null;
    target.tvPoiName = null;
    target.flowPoiLabel = null;
    target.tvPoiPrice = null;
    target.tvPoiAddress = null;
    target.tvStar = null;
    target.llNavigation = null;

    this.target = null;
  }
}
