/*
 * Wires GovServiceActivity's views for ButterKnife. The constructor looks up each view by id in
 * the source, casts it and stores it in the activity's field. Eight of those views also get a
 * debounced click listener that forwards to the activity's onViewClicked. The superclass
 * constructor runs first, so base views are bound before these. unbind reverses the work: it
 * clears every field set here, then detaches the listeners through the views kept in this class's
 * own fields and drops those references.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.MyGridView;

public class GovServiceActivity_ViewBinding<T extends GovServiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each View field here holds one view that got a click listener, so unbind can remove that
   * listener later; views bound without a listener are not kept.
   */
  private View toolbarRightView;

  private View tvIndLifetimeView;

  private View tvDepLifetimeView;

  private View tvQcwbCountHintView;

  private View tvGrbsAllView;

  private View tvFrbsAllView;

  private View tvSmzqAllView;

  private View tvBmfwAllView;

  /**
   * Every lookup uses findRequiredView or findRequiredViewAsType. These throw when the id is
   * missing from the source or the view has the wrong type, and the error names the field from the
   * description string, so the layout must contain all of these ids. The target fields are written
   * directly, so they cannot be private in the activity.
   */
  public GovServiceActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // For a clickable view, the view is fetched untyped first and then cast for the field; the
    // untyped reference is kept for the listener and for unbind.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onViewClicked'");
    target.mToolbarRight = finder.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", FrameLayout.class);
    toolbarRightView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it; the debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The same onViewClicked handles all eight listeners, and the clicked view it receives is
        // its only way to tell them apart.
        target.onViewClicked(clicked);
      }
    });
    target.img_search = finder.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'img_search'", ImageView.class);
    target.ll_gv_gov_grbs_container = finder.findRequiredViewAsType(source, R.id.ll_gv_gov_grbs_container, "field 'll_gv_gov_grbs_container'", LinearLayout.class);
    target.gvGovQcwb = finder.findRequiredViewAsType(source, R.id.gv_gov_qcwb, "field 'gvGovQcwb'", MyGridView.class);
    target.gvGovGrbs = finder.findRequiredViewAsType(source, R.id.gv_gov_grbs, "field 'gvGovGrbs'", MyGridView.class);
    target.gvGovFrbs = finder.findRequiredViewAsType(source, R.id.gv_gov_frbs, "field 'gvGovFrbs'", MyGridView.class);
    // The same sequence of untyped lookup, cast, keep and listen repeats for each remaining
    // clickable TextView; each id is looked up independently, so the order of these bindings does
    // not matter.
    view = finder.findRequiredView(source, R.id.tv_ind_lifetime, "field 'tvIndLifetime' and method 'onViewClicked'");
    target.tvIndLifetime = finder.castView(view, R.id.tv_ind_lifetime, "field 'tvIndLifetime'", TextView.class);
    tvIndLifetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dep_lifetime, "field 'tvDepLifetime' and method 'onViewClicked'");
    target.tvDepLifetime = finder.castView(view, R.id.tv_dep_lifetime, "field 'tvDepLifetime'", TextView.class);
    tvDepLifetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvGovSmzq = finder.findRequiredViewAsType(source, R.id.gv_gov_smzq, "field 'gvGovSmzq'", MyGridView.class);
    target.gvGovBmfw = finder.findRequiredViewAsType(source, R.id.gv_gov_bmfw, "field 'gvGovBmfw'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.tv_qcwb_count_hint, "field 'tvQcwbCountHint' and method 'onViewClicked'");
    target.tvQcwbCountHint = finder.castView(view, R.id.tv_qcwb_count_hint, "field 'tvQcwbCountHint'", TextView.class);
    tvQcwbCountHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_grbs_all, "field 'tvGrbsAll' and method 'onViewClicked'");
    target.tvGrbsAll = finder.castView(view, R.id.tv_grbs_all, "field 'tvGrbsAll'", TextView.class);
    tvGrbsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_frbs_all, "field 'tvFrbsAll' and method 'onViewClicked'");
    target.tvFrbsAll = finder.castView(view, R.id.tv_frbs_all, "field 'tvFrbsAll'", TextView.class);
    tvFrbsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_smzq_all, "field 'tvSmzqAll' and method 'onViewClicked'");
    target.tvSmzqAll = finder.castView(view, R.id.tv_smzq_all, "field 'tvSmzqAll'", TextView.class);
    tvSmzqAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bmfw_all, "field 'tvBmfwAll' and method 'onViewClicked'");
    target.tvBmfwAll = finder.castView(view, R.id.tv_bmfw_all, "field 'tvBmfwAll'", TextView.class);
    tvBmfwAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llGvGovFrbsContainer = finder.findRequiredViewAsType(source, R.id.ll_gv_gov_frbs_container, "field 'llGvGovFrbsContainer'", LinearLayout.class);
    target.llGvGovSmzqContainer = finder.findRequiredViewAsType(source, R.id.ll_gv_gov_smzq_container, "field 'llGvGovSmzqContainer'", LinearLayout.class);
    target.llGvGovBmfwContainer = finder.findRequiredViewAsType(source, R.id.ll_gv_gov_bmfw_container, "field 'llGvGovBmfwContainer'", LinearLayout.class);
  }

  /**
   * Meant to run once per binding, since it ends with every kept View field set to null.
   */
  @Override
  public void unbind() {
    // target is copied to a local before super.unbind() so that the clearing below does not depend
    // on this.target after the superclass has run.
    T target = this.target;
    super.unbind();

    // Nulling the activity's view fields lets the views be released along with the layout while
    // the activity object lives on.
    target.tv_title = null;
    target.mToolbarRight = null;
    target.img_search = null;
    target.ll_gv_gov_grbs_container = null;
    target.gvGovQcwb = null;
    target.gvGovGrbs = null;
    target.gvGovFrbs = null;
    target.tvIndLifetime = null;
    target.tvDepLifetime = null;
    target.gvGovSmzq = null;
    target.gvGovBmfw = null;
    target.tvQcwbCountHint = null;
    target.tvGrbsAll = null;
    target.tvFrbsAll = null;
    target.tvSmzqAll = null;
    target.tvBmfwAll = null;
    target.llGvGovFrbsContainer = null;
    target.llGvGovSmzqContainer = null;
    target.llGvGovBmfwContainer = null;

    // Detaching each listener breaks the link from the view back to the activity held by the
    // anonymous listener, and the kept reference is then dropped.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvIndLifetimeView.setOnClickListener(null);
    tvIndLifetimeView = null;
    tvDepLifetimeView.setOnClickListener(null);
    tvDepLifetimeView = null;
    tvQcwbCountHintView.setOnClickListener(null);
    tvQcwbCountHintView = null;
    tvGrbsAllView.setOnClickListener(null);
    tvGrbsAllView = null;
    tvFrbsAllView.setOnClickListener(null);
    tvFrbsAllView = null;
    tvSmzqAllView.setOnClickListener(null);
    tvSmzqAllView = null;
    tvBmfwAllView.setOnClickListener(null);
    tvBmfwAllView = null;
  }
}
