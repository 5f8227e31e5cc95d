/*
 * Binds WindowGuidanceActivity's views and routes its clicks to the activity. The constructor
 * first lets the base binding handle the base fields, then looks up each required view by id,
 * casts it to the field's type and assigns it. The six clickable views each get a debouncing
 * listener that forwards to the single onClick method, which tells the buttons apart by id. Each
 * clickable view is also kept in a field of this class so unbind can remove its listener. unbind
 * clears every field it set and drops those listeners, so the views no longer call back into the
 * activity.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

import uk.co.senab.photoview.PhotoView;

public class WindowGuidanceActivity_ViewBinding<T extends WindowGuidanceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the listener from this view; the same applies to the other
   * click-view fields.
   */
  private View firstFloorClickView;

  private View secondFloorClickView;

  private View thirdFloorClickView;

  private View fourthFloorClickView;

  private View fifthFloorClickView;

  private View rightClickView;

  public WindowGuidanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first, binding the fields declared on BaseActivity that the activity
    // uses, such as its title view.
    super(target, finder, source);

    target.toolbarLeft = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", FrameLayout.class);
    View view;
    // The description string names the field and method that need this view, and ButterKnife
    // includes it in its error if the id is not found.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'", FrameLayout.class);
    rightClickView = view;
    // Debouncing collapses rapid repeat taps, so a double tap on a floor button does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Fields with no click handler are simply looked up and cast to their type.
    target.llFloors = finder.findRequiredViewAsType(source, R.id.ll_floors, "field 'llFloors'", LinearLayout.class);
    target.ivMap = finder.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", PhotoView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The five floor buttons are wired exactly like the toolbar button; the clicked view is passed
    // through so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.tv_first_floor, "field 'tvFirstFloor' and method 'onClick'");
    target.tvFirstFloor = finder.castView(view, R.id.tv_first_floor, "field 'tvFirstFloor'", TextView.class);
    firstFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_second_floor, "field 'tvSecondFloor' and method 'onClick'");
    target.tvSecondFloor = finder.castView(view, R.id.tv_second_floor, "field 'tvSecondFloor'", TextView.class);
    secondFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_third_floor, "field 'tvThirdFloor' and method 'onClick'");
    target.tvThirdFloor = finder.castView(view, R.id.tv_third_floor, "field 'tvThirdFloor'", TextView.class);
    thirdFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fourth_floor, "field 'tvFourthFloor' and method 'onClick'");
    target.tvFourthFloor = finder.castView(view, R.id.tv_fourth_floor, "field 'tvFourthFloor'", TextView.class);
    fourthFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fifth_floor, "field 'tvFifthFloor' and method 'onClick'");
    target.tvFifthFloor = finder.castView(view, R.id.tv_fifth_floor, "field 'tvFifthFloor'", TextView.class);
    fifthFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as a plain View with no cast, matching the field's declared type.
    target.viewCircle = finder.findRequiredView(source, R.id.view_circle, "field 'viewCircle'");
  }

  @Override
  public void unbind() {
    // target is taken into a local first, and that local is then used to clear each bound field.
    T target = this.target;
    super.unbind();

    // Clearing the fields means the activity does not hold on to its views after unbinding.
    target.toolbarLeft = null;
    target.toolbarRight = null;
    target.llFloors = null;
    target.ivMap = null;
    target.tvContent = null;
    target.recycler = null;
    target.tvFirstFloor = null;
    target.tvSecondFloor = null;
    target.tvThirdFloor = null;
    target.tvFourthFloor = null;
    target.tvFifthFloor = null;
    target.viewCircle = null;

    // Each listener is removed before its reference is dropped, so a later tap cannot reach the
    // activity's onClick.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    firstFloorClickView.setOnClickListener(null);
    firstFloorClickView = null;
    secondFloorClickView.setOnClickListener(null);
    secondFloorClickView = null;
    thirdFloorClickView.setOnClickListener(null);
    thirdFloorClickView = null;
    fourthFloorClickView.setOnClickListener(null);
    fourthFloorClickView = null;
    fifthFloorClickView.setOnClickListener(null);
    fifthFloorClickView = null;
  }
}
