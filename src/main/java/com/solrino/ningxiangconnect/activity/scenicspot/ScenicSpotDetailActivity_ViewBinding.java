/*
 * Binds the scenic-spot detail layout's views into the target activity's fields and sends clicks
 * from six views to the activity's single onClick(View). The constructor runs the base binding
 * first, then looks up each view by id through the Finder. The required-view lookups throw if a
 * view is missing or has the wrong type, and the quoted field or method text goes into that error
 * message. Each clickable view is also kept in a private field of this binding, because unbind
 * needs it to detach the listener. unbind clears every field it set on the target and every
 * listener it attached.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.ExpandTextView;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;
import com.solrino.ningxiangconnect.widget.MyExpandableListView;
import com.solrino.ningxiangconnect.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ScenicSpotDetailActivity_ViewBinding<T extends ScenicSpotDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These six fields hold the clickable views only so that unbind can remove their listeners and
   * drop the references afterwards.
   */
  private View llVideoView;

  private View tvAddressView;

  private View tvAllQaView;

  private View tvAllCommentView;

  private View ivPhoneView;

  private View llAddressView;

  public ScenicSpotDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bannerPoi = finder.findRequiredViewAsType(source, R.id.banner_poi, "field 'bannerPoi'", Banner.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPoiAveragePrice = finder.findRequiredViewAsType(source, R.id.tv_poi_average_price, "field 'tvPoiAveragePrice'", TextView.class);
    target.llAveragePrice = finder.findRequiredViewAsType(source, R.id.ll_average_price, "field 'llAveragePrice'", LinearLayout.class);
    // The view is looked up once and used twice: castView checks its type for the llVideo field,
    // and the same reference gets the click listener.
    View view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onClick'");
    target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    // ButterKnife's debouncing listener ignores a click that comes while an earlier debounced
    // click is still pending, so a fast double tap calls onClick once; onClick tells the sources
    // apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etvDesc = finder.findRequiredViewAsType(source, R.id.etv_desc, "field 'etvDesc'", ExpandTextView.class);
    target.flowLabel = finder.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowTagGroup.class);
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPoiInfoDesc = finder.findRequiredViewAsType(source, R.id.tv_poi_info_desc, "field 'tvPoiInfoDesc'", TextView.class);
    target.llBaseInfo = finder.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.elvTicketInfo = finder.findRequiredViewAsType(source, R.id.elv_ticket_info, "field 'elvTicketInfo'", MyExpandableListView.class);
    target.tvQaCount = finder.findRequiredViewAsType(source, R.id.tv_qa_count, "field 'tvQaCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_all_qa, "field 'tvAllQa' and method 'onClick'");
    target.tvAllQa = finder.castView(view, R.id.tv_all_qa, "field 'tvAllQa'", TextView.class);
    tvAllQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llQuestion = finder.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.tvNoQa = finder.findRequiredViewAsType(source, R.id.tv_no_qa, "field 'tvNoQa'", TextView.class);
    target.tvEvaluateCount = finder.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    target.lvComment = finder.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", MyListView.class);
    target.tvNoEvaluate = finder.findRequiredViewAsType(source, R.id.tv_no_evaluate, "field 'tvNoEvaluate'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onClick'");
    target.tvAllComment = finder.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The phone icon has a click handler but no field on the target, so this binding's ivPhoneView
    // is its only reference.
    view = finder.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ll_address row and the tv_address text both call onClick, so the activity's switch must
    // handle both ids.
    view = finder.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the fields can still be
    // cleared through it after the base class has done its own unbind.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.bannerPoi = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvPoiAveragePrice = null;
    target.llAveragePrice = null;
    target.llVideo = null;
    target.etvDesc = null;
    target.flowLabel = null;
    target.tvAddress = null;
    target.tvPoiInfoDesc = null;
    target.llBaseInfo = null;
    target.elvTicketInfo = null;
    target.tvQaCount = null;
    target.tvAllQa = null;
    target.llQuestion = null;
    target.tvNoQa = null;
    target.tvEvaluateCount = null;
    target.lvComment = null;
    target.tvNoEvaluate = null;
    target.tvAllComment = null;
    target.scrollView = null;
    target.smartRefreshLayout = null;

    // Each anonymous listener captures the final target, so setting the listener to null stops the
    // view from keeping the activity reachable through it.
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAllQaView.setOnClickListener(null);
    tvAllQaView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
