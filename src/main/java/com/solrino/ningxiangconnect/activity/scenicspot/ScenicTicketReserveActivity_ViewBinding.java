/*
 * Looks up the ticket reserve screen's views by resource id and stores them in the activity's
 * fields. It also sends clicks on six views to the activity's single onViewClicked method. The
 * constructor runs the base binding and then each required lookup in turn. A missing id or a view
 * of the wrong class throws from the finder, and the quoted text names the field or method that
 * needed it. The six clickable views are kept in private fields, so unbind can detach their
 * listeners after it clears the activity's fields and the base class's bindings.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.solrino.ningxiangconnect.widget.MyGridView;

// 门票预约
public class ScenicTicketReserveActivity_ViewBinding<T extends  ScenicTicketReserveActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove this view's click listener; the other five View fields below
   * serve the same purpose for their views.
   */
  private View viewReceiverCertificateType;

  private View viewReserveTicketDate;

  private View viewReserveNext;

  private View viewReserveTicketLess;

  private View viewReserveTicketMore;

  private View viewReserveHint;

  public ScenicTicketReserveActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // One scratch reference is reused for each clickable view. findRequiredView returns it
    // untyped, castView checks its class when it also feeds a field, and the same reference is
    // saved for unbind.
    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReservePriceSum = finder.findRequiredViewAsType(source, R.id.tv_reserve_price_sum, "field 'tvReservePriceSum'", TextView.class);
    target.gvReserveTime = finder.findRequiredViewAsType(source, R.id.gv_reserve_time, "field 'gvReserveTime'", MyGridView.class);
    target.tvReserveTicketCount = finder.findRequiredViewAsType(source, R.id.tv_reserve_ticket_count, "field 'tvReserveTicketCount'", TextView.class);
    target.tvArrow = finder.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.gvReserveTicketName = finder.findRequiredViewAsType(source, R.id.gv_reserve_ticket_name, "field 'gvReserveTicketName'", MyGridView.class);
    target.etReceiverName = finder.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports every use
    // that depended on this id.
    view = finder.findRequiredView(source, R.id.tv_receiver_certificate_type, "field 'tvReceiverCertificateType' and method 'onViewClicked'");
    target.tvReceiverCertificateType = finder.castView(view, R.id.tv_receiver_certificate_type, "field 'tvReceiverCertificateType'", TextView.class);
    viewReceiverCertificateType = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once. All six listeners call the same method, so onViewClicked
    // must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReserveHintDetails = finder.findRequiredViewAsType(source, R.id.tv_reserve_hint_details, "field 'tvReserveHintDetails'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_reserve_ticket_date, "field 'tvReserveTicketDate' and method 'onViewClicked'");
    target.tvReserveTicketDate = finder.castView(view, R.id.tv_reserve_ticket_date, "field 'tvReserveTicketDate'", TextView.class);
    viewReserveTicketDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTicketName = finder.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.llReserveTicketName = finder.findRequiredViewAsType(source, R.id.ll_reserve_ticket_name, "field 'llReserveTicketName'", LinearLayout.class);
    target.tvReservePrice = finder.findRequiredViewAsType(source, R.id.tv_reserve_price, "field 'tvReservePrice'", TextView.class);
    target.llReserveTicketTime = finder.findRequiredViewAsType(source, R.id.ll_reserve_ticket_time, "field 'llReserveTicketTime'", LinearLayout.class);
    target.tvReserveTicketLeft = finder.findRequiredViewAsType(source, R.id.tv_reserve_ticket_left, "field 'tvReserveTicketLeft'", TextView.class);
    target.llReserveTicketLeft = finder.findRequiredViewAsType(source, R.id.ll_reserve_ticket_left, "field 'llReserveTicketLeft'", LinearLayout.class);
    target.tvSelectedCertificateType = finder.findRequiredViewAsType(source, R.id.tv_selected_certificate_type, "field 'tvSelectedCertificateType'", TextView.class);
    target.etReceiverCertificateNum = finder.findRequiredViewAsType(source, R.id.et_receiver_certificate_num, "field 'etReceiverCertificateNum'", EditText.class);
    target.etReceiverPhoneNum = finder.findRequiredViewAsType(source, R.id.et_receiver_phone_num, "field 'etReceiverPhoneNum'", EditText.class);
    target.etTicketRemarks = finder.findRequiredViewAsType(source, R.id.et_ticket_remarks, "field 'etTicketRemarks'", EditText.class);
    // The field is tv_reserve while the id is tv_reserve_next, so search by the id when tracing
    // this button in the layout.
    view = finder.findRequiredView(source, R.id.tv_reserve_next, "field 'tv_reserve' and method 'onViewClicked'");
    target.tv_reserve = finder.castView(view, R.id.tv_reserve_next, "field 'tv_reserve'", TextView.class);
    viewReserveNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_left_text = finder.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
    // The minus, plus and hint views have no activity field. They are bound only as click targets,
    // so unbind clears nothing of theirs on the activity and only removes their listeners.
    view = finder.findRequiredView(source, R.id.img_reserve_ticket_less, "method 'onViewClicked'");
    viewReserveTicketLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_reserve_ticket_more, "method 'onViewClicked'");
    viewReserveTicketMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reserve_hint, "method 'onViewClicked'");
    viewReserveHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Nulling these fields drops the activity's references to its views. Any use of them after
    // unbind throws NullPointerException.
    target.tvTitle = null;
    target.tvReservePriceSum = null;
    target.gvReserveTime = null;
    target.tvReserveTicketCount = null;
    target.tvArrow = null;
    target.gvReserveTicketName = null;
    target.etReceiverName = null;
    target.tvReceiverCertificateType = null;
    target.tvReserveHintDetails = null;
    target.tvReserveTicketDate = null;
    target.tvTicketName = null;
    target.llReserveTicketName = null;
    target.tvReservePrice = null;
    target.llReserveTicketTime = null;
    target.tvReserveTicketLeft = null;
    target.llReserveTicketLeft = null;
    target.tvSelectedCertificateType = null;
    target.etReceiverCertificateNum = null;
    target.etReceiverPhoneNum = null;
    target.etTicketRemarks = null;
    target.tv_reserve = null;
    target.tv_left_text = null;

    // Each anonymous listener captured the activity as target, so removing it stops the view from
    // keeping the activity reachable. Each saved view is released afterwards.
    viewReceiverCertificateType.setOnClickListener(null);
    viewReceiverCertificateType = null;
    viewReserveTicketDate.setOnClickListener(null);
    viewReserveTicketDate = null;
    viewReserveNext.setOnClickListener(null);
    viewReserveNext = null;
    viewReserveTicketLess.setOnClickListener(null);
    viewReserveTicketLess = null;
    viewReserveTicketMore.setOnClickListener(null);
    viewReserveTicketMore = null;
    viewReserveHint.setOnClickListener(null);
    viewReserveHint = null;
  }
}
