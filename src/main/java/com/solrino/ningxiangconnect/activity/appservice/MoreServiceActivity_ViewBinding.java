/*
 * Connects the views of a MoreServiceActivity layout to the activity's fields and sends clicks on
 * six views to its single onClick(View) method, using ButterKnife's Finder to look views up in
 * source. The constructor does every lookup in one pass after the base binding runs. unbind
 * reverses that work: it nulls each field it set on the target and detaches each listener it
 * attached. Views that carry a listener are also kept in private fields here, because unbind still
 * needs them after the target's fields are cleared.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 更多服务页面的视图绑定
 */
public class MoreServiceActivity_ViewBinding<T extends MoreServiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these six fields holds a view that got a click listener, including tv_refresh, which
   * has no target field. unbind uses them to remove the listeners.
   */
  private View viewToolbarLeft;
  private View viewLlSearch;
  private View viewTvEdit;
  private View viewEtSearch;
  private View viewTvCancel;
  private View viewTvRefresh;

  /**
   * Each findRequired lookup throws if the id is missing from source, and castView or the AsType
   * variant throws if the view is not the named class. The quoted description text only feeds
   * those error messages.
   */
  public MoreServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'fl_back' and method 'onClick'");
    target.fl_back = finder.castView(view, R.id.toolbar_left, "field 'fl_back'", FrameLayout.class);
    viewToolbarLeft = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind removes it. DebouncingOnClickListener filters rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are assigned straight to the target and not remembered here,
    // since unbind only has to null them on the target.
    target.mExpandableListView = finder.findRequiredViewAsType(source, R.id.exListView, "field 'mExpandableListView'", ExpandableListView.class);
    view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onClick'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_no_network = finder.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.ll_has_network = finder.findRequiredViewAsType(source, R.id.ll_has_network, "field 'll_has_network'", LinearLayout.class);
    target.gv_subscribed_services = finder.findRequiredViewAsType(source, R.id.gv_subscribed_services, "field 'gv_subscribed_services'", GridView.class);
    target.llGridviewContainer = finder.findRequiredViewAsType(source, R.id.ll_gridview_container, "field 'llGridviewContainer'", LinearLayout.class);
    target.tv_subscribe_service_hint = finder.findRequiredViewAsType(source, R.id.tv_subscribe_service_hint, "field 'tv_subscribe_service_hint'", TextView.class);
    // tv_refresh is looked up only to receive clicks; the activity has no field for it, so
    // viewTvRefresh is the only reference to it.
    view = finder.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run at most once per binding: the view fields below are set to null after their listeners
   * are removed, so a second call would throw a NullPointerException.
   */
  @Override
  public void unbind() {
    // Target is read into a local before super.unbind(), so the clearing below does not depend on
    // this.target after the base class finishes.
    T target = this.target;
    super.unbind();
    target.fl_back = null;
    target.mExpandableListView = null;
    target.ll_search = null;
    target.tv_edit = null;
    target.et_search = null;
    target.tv_cancel = null;
    target.mSmartRefreshLayout = null;
    target.ll_no_network = null;
    target.ll_has_network = null;
    target.gv_subscribed_services = null;
    target.llGridviewContainer = null;
    target.tv_subscribe_service_hint = null;

    // Removing each listener drops the link from the view to the activity that the anonymous
    // listener held; then the view reference itself is released.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
