/*
 * Connects the views of the person-information form to fields and a click handler on a
 * TobaccoPersonInfoFragment, and later severs those links. The constructor looks up each view by
 * resource id in the given source, assigns typed views straight into the target's fields, and
 * keeps its own reference to every view that gets a click listener. All fifteen listeners forward
 * to the single target.onViewClicked(View), which receives the clicked view to tell them apart.
 * unbind may run only once, after which the target's bound fields and this object's view
 * references are all null.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TobaccoPersonInfoFragment_ViewBinding<T extends TobaccoPersonInfoFragment> implements Unbinder {
	/**
	 * Held until unbind; setting it to null marks the bindings as cleared, which is how a second
	 * unbind call is detected.
	 */
	protected T target;

	/**
	 * References are kept only for views that get a click listener, so unbind can detach each
	 * listener; the two time views are also assigned to target fields.
	 */
	private View viewFieldStartTime, viewFieldEndTime, viewFieldOwner, viewFieldRent, viewFieldFree, viewPersonTypePt;
	private View viewPersonTypeXgsy, viewPersonTypeCj, viewPersonTypeJls, viewPersonTypeDbh, viewPersonTypeTkh, viewPersonTypeQt, viewSellRangeYj, viewSellRangeXj, viewNext;

	/**
	 * source is what finder searches for each id. Every lookup is a required one: ButterKnife
	 * raises an error quoting the field or method description if an id is absent or the view has
	 * the wrong type, so the layout must contain all of these ids.
	 */
	public TobaccoPersonInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		// findRequiredViewAsType finds and casts in one step; it is used for views that only need
		// a field and no click handler.
		target.etUscc = finder.findRequiredViewAsType(source, R.id.et_uscc, "field 'etUscc'", EditText.class);
		target.etEnterpriseName = finder.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
		target.btnFieldOwner = finder.findRequiredViewAsType(source, R.id.btn_field_owner, "field 'btnFieldOwner'", Button.class);
		target.btnFieldRent = finder.findRequiredViewAsType(source, R.id.btn_field_rent, "field 'btnFieldRent'", Button.class);
		target.btnFieldFree = finder.findRequiredViewAsType(source, R.id.btn_field_free, "field 'btnFieldFree'", Button.class);
		// The time views need both a field and a listener, so the view is found once as a plain
		// View, kept for unbinding, then cast separately for the target field.
		viewFieldStartTime = finder.findRequiredView(source, R.id.tv_field_start_time, "field 'tvFieldStartTime' and method 'onViewClicked'");
		target.tvFieldStartTime = finder.castView(viewFieldStartTime, R.id.tv_field_start_time, "field 'tvFieldStartTime'", TextView.class);
		// DebouncingOnClickListener ignores clicks that arrive before the current click has been
		// handled and the main thread has run again, so a quick double tap calls onViewClicked
		// once.
		viewFieldStartTime.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewFieldEndTime = finder.findRequiredView(source, R.id.tv_field_end_time, "field 'tvFieldEndTime' and method 'onViewClicked'");
		target.tvFieldEndTime = finder.castView(viewFieldEndTime, R.id.tv_field_end_time, "field 'tvFieldEndTime'", TextView.class);
		viewFieldEndTime.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.llFieldTimeRange = finder.findRequiredViewAsType(source, R.id.ll_field_time_range, "field 'llFieldTimeRange'", LinearLayout.class);
		target.cbPersonTypePt = finder.findRequiredViewAsType(source, R.id.cb_person_type_pt, "field 'cbPersonTypePt'", CheckBox.class);
		target.cbPersonTypeXgsy = finder.findRequiredViewAsType(source, R.id.cb_person_type_xgsy, "field 'cbPersonTypeXgsy'", CheckBox.class);
		target.cbPersonTypeCj = finder.findRequiredViewAsType(source, R.id.cb_person_type_cj, "field 'cbPersonTypeCj'", CheckBox.class);
		target.cbPersonTypeJls = finder.findRequiredViewAsType(source, R.id.cb_person_type_jls, "field 'cbPersonTypeJls'", CheckBox.class);
		target.cbPersonTypeDbh = finder.findRequiredViewAsType(source, R.id.cb_person_type_dbh, "field 'cbPersonTypeDbh'", CheckBox.class);
		target.cbPersonTypeTkh = finder.findRequiredViewAsType(source, R.id.cb_person_type_tkh, "field 'cbPersonTypeTkh'", CheckBox.class);
		target.cbPersonTypeQt = finder.findRequiredViewAsType(source, R.id.cb_person_type_qt, "field 'cbPersonTypeQt'", CheckBox.class);
		target.etPersonTypeElse = finder.findRequiredViewAsType(source, R.id.et_person_type_else, "field 'etPersonTypeElse'", EditText.class);
		target.cbSellRangeYj = finder.findRequiredViewAsType(source, R.id.cb_sell_range_yj, "field 'cbSellRangeYj'", CheckBox.class);
		target.cbSellRangeXj = finder.findRequiredViewAsType(source, R.id.cb_sell_range_xj, "field 'cbSellRangeXj'", CheckBox.class);
		// Listeners from here on go on the ll_ container ids, not on the buttons or check boxes
		// bound above, so onViewClicked receives the container view.
		viewFieldOwner = finder.findRequiredView(source, R.id.ll_field_owner, "method 'onViewClicked'");
		viewFieldOwner.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewFieldRent = finder.findRequiredView(source, R.id.ll_field_rent, "method 'onViewClicked'");
		viewFieldRent.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewFieldFree = finder.findRequiredView(source, R.id.ll_field_free, "method 'onViewClicked'");
		viewFieldFree.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewPersonTypePt = finder.findRequiredView(source, R.id.ll_person_type_pt, "method 'onViewClicked'");
		viewPersonTypePt.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewPersonTypeXgsy = finder.findRequiredView(source, R.id.ll_person_type_xgsy, "method 'onViewClicked'");
		viewPersonTypeXgsy.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewPersonTypeCj = finder.findRequiredView(source, R.id.ll_person_type_cj, "method 'onViewClicked'");
		viewPersonTypeCj.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewPersonTypeJls = finder.findRequiredView(source, R.id.ll_person_type_jls, "method 'onViewClicked'");
		viewPersonTypeJls.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewPersonTypeDbh = finder.findRequiredView(source, R.id.ll_person_type_dbh, "method 'onViewClicked'");
		viewPersonTypeDbh.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewPersonTypeTkh = finder.findRequiredView(source, R.id.ll_person_type_tkh, "method 'onViewClicked'");
		viewPersonTypeTkh.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewPersonTypeQt = finder.findRequiredView(source, R.id.ll_person_type_qt, "method 'onViewClicked'");
		viewPersonTypeQt.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewSellRangeYj = finder.findRequiredView(source, R.id.ll_sell_range_yj, "method 'onViewClicked'");
		viewSellRangeYj.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		viewSellRangeXj = finder.findRequiredView(source, R.id.ll_sell_range_xj, "method 'onViewClicked'");
		viewSellRangeXj.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// tv_next is bound for its click only; the target gets no field for it.
		viewNext = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
		viewNext.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	/**
	 * Clears in the order the constructor set things up: target fields first, then listeners and
	 * kept views, then the target reference.
	 */
	@Override
	public void unbind() {
		T target = this.target;
		// A second call finds target null and fails here instead of calling setOnClickListener on
		// view references that are already null.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Drops the target's references to the views so the view hierarchy is no longer reachable
		// through the target.
		target.etUscc = null;
		target.etEnterpriseName = null;
		target.btnFieldOwner = null;
		target.btnFieldRent = null;
		target.btnFieldFree = null;
		target.tvFieldStartTime = null;
		target.tvFieldEndTime = null;
		target.llFieldTimeRange = null;
		target.cbPersonTypePt = null;
		target.cbPersonTypeXgsy = null;
		target.cbPersonTypeCj = null;
		target.cbPersonTypeJls = null;
		target.cbPersonTypeDbh = null;
		target.cbPersonTypeTkh = null;
		target.cbPersonTypeQt = null;
		target.etPersonTypeElse = null;
		target.cbSellRangeYj = null;
		target.cbSellRangeXj = null;

		// Each listener is removed before its view reference is dropped, because the anonymous
		// listener holds the target and would otherwise keep it reachable from the view.
		viewFieldStartTime.setOnClickListener(null);
		viewFieldStartTime = null;
		viewFieldEndTime.setOnClickListener(null);
		viewFieldEndTime = null;
		viewFieldOwner.setOnClickListener(null);
		viewFieldOwner = null;
		viewFieldRent.setOnClickListener(null);
		viewFieldRent = null;
		viewFieldFree.setOnClickListener(null);
		viewFieldFree = null;
		viewPersonTypePt.setOnClickListener(null);
		viewPersonTypePt = null;
		viewPersonTypeXgsy.setOnClickListener(null);
		viewPersonTypeXgsy = null;
		viewPersonTypeCj.setOnClickListener(null);
		viewPersonTypeCj = null;
		viewPersonTypeJls.setOnClickListener(null);
		viewPersonTypeJls = null;
		viewPersonTypeDbh.setOnClickListener(null);
		viewPersonTypeDbh = null;
		viewPersonTypeTkh.setOnClickListener(null);
		viewPersonTypeTkh = null;
		viewPersonTypeQt.setOnClickListener(null);
		viewPersonTypeQt = null;
		viewSellRangeYj.setOnClickListener(null);
		viewSellRangeYj = null;
		viewSellRangeXj.setOnClickListener(null);
		viewSellRangeXj = null;
		viewNext.setOnClickListener(null);
		viewNext = null;

		// Cleared last; this is the value the guard above checks on a later call.
		this.target = null;
	}
}
