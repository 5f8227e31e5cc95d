/*
 * Connects MyFragment to its inflated layout: the constructor looks up four display views by id
 * and stores them in the fragment's fields, then attaches one click listener to each of thirteen
 * rows, all forwarding to target.onClick, which switches on the view id. Each row is also kept in
 * its own field so unbind can remove the listeners and drop every reference. The required lookups
 * fail at once if an id is missing from the layout.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared marker.
   */
  protected T target;
  /**
   * Row views are held only so unbind can detach their listeners.
   */
  private View llUserView;
  private View llMessageView;
  private View llRealNameView;
  private View llPreorderView;
  private View llProgressView;
  private View llTakeNumView;
  private View llOrderView;
  private View llMyMsgView;
  private View llSecurityQuestionView;
  private View llMailView;
  private View llChangePhoneView;
  private View llAppDownloadView;
  private View llSettingView;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class,
    // and the quoted field name appears in that error.
    target.mIvHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAuthen = finder.findRequiredViewAsType(source, R.id.tv_authen, "field 'mTvAuthen'", TextView.class);
    target.mTvMsgCount = finder.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCount'", TextView.class);
    // One local is reused for each row: look it up, remember it in its field, then attach the
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_user, "method 'onClick'");
    llUserView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // post, so a double tap on a row opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All rows call the same onClick; the fragment tells them apart by getId.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_real_name, "method 'onClick'");
    llRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_preorder, "method 'onClick'");
    llPreorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_progress, "method 'onClick'");
    llProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_take_num, "method 'onClick'");
    llTakeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_msg, "method 'onClick'");
    llMyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_security_question, "method 'onClick'");
    llSecurityQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mail, "method 'onClick'");
    llMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change_phone, "method 'onClick'");
    llChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_app_download, "method 'onClick'");
    llAppDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each id wired here needs a case in MyFragment.onClick; when logged in, an id with no case
    // falls through the switch and does nothing.
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target first so a second unbind fails with IllegalStateException rather than a
    // NullPointerException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's view fields stay null from here until onCreateView binds a new view.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvAuthen = null;
    target.mTvMsgCount = null;

    // Listeners are removed before the row reference is dropped, so the rows no longer hold the
    // binding, and through it the fragment.
    llUserView.setOnClickListener(null);
    llUserView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llRealNameView.setOnClickListener(null);
    llRealNameView = null;
    llPreorderView.setOnClickListener(null);
    llPreorderView = null;
    llProgressView.setOnClickListener(null);
    llProgressView = null;
    llTakeNumView.setOnClickListener(null);
    llTakeNumView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llMyMsgView.setOnClickListener(null);
    llMyMsgView = null;
    llSecurityQuestionView.setOnClickListener(null);
    llSecurityQuestionView = null;
    llMailView.setOnClickListener(null);
    llMailView = null;
    llChangePhoneView.setOnClickListener(null);
    llChangePhoneView = null;
    llAppDownloadView.setOnClickListener(null);
    llAppDownloadView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;

    // Clearing target makes this instance one-shot: any further unbind hits the check above.
    this.target = null;
  }
}
