/*
 * Binds the title text, four step buttons and four step labels from the layout onto fields of the
 * activity, and sends clicks on the left toolbar view to the activity's onViewClicked. The
 * constructor needs the layout already in place so each required lookup finds its view, and unbind
 * undoes every assignment.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class TobaccoSellApprovalActivity_ViewBinding<T extends TobaccoSellApprovalActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Keeps the toolbar view after binding so unbind can detach its listener.
     */
    private View view2131689744;

    public TobaccoSellApprovalActivity_ViewBinding(final T target, Finder finder, Object object) {
        super(target, finder, object);
        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted text names the field in that failure.
        target.tvTitle = finder.findRequiredViewAsType(object, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnStep1 = finder.findRequiredViewAsType(object, R.id.btn_step_1, "field 'btnStep1'", Button.class);
        target.tvStep1 = finder.findRequiredViewAsType(object, R.id.tv_step_1, "field 'tvStep1'", TextView.class);
        target.btnStep2 = finder.findRequiredViewAsType(object, R.id.btn_step_2, "field 'btnStep2'", Button.class);
        target.tvStep2 = finder.findRequiredViewAsType(object, R.id.tv_step_2, "field 'tvStep2'", TextView.class);
        target.btnStep3 = finder.findRequiredViewAsType(object, R.id.btn_step_3, "field 'btnStep3'", Button.class);
        target.tvStep3 = finder.findRequiredViewAsType(object, R.id.tv_step_3, "field 'tvStep3'", TextView.class);
        target.btnStep4 = finder.findRequiredViewAsType(object, R.id.btn_step_4, "field 'btnStep4'", Button.class);
        target.tvStep4 = finder.findRequiredViewAsType(object, R.id.tv_step_4, "field 'tvStep4'", TextView.class);
        view2131689744 = finder.findRequiredView(object, R.id.toolbar_left, "method 'onViewClicked'");
        // The debouncing listener can drop a second tap that comes right after the first, so
        // onViewClicked runs once for a quick double tap.
        view2131689744.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind so the fields below can still be cleared on it.
        T target = (T) this.target;
        super.unbind();
        target.tvTitle = null;
        target.btnStep1 = null;
        target.tvStep1 = null;
        target.btnStep2 = null;
        target.tvStep2 = null;
        target.btnStep3 = null;
        target.tvStep3 = null;
        target.btnStep4 = null;
        target.tvStep4 = null;
        // Clearing the listener drops its reference to target, so the view no longer holds the
        // activity.
        view2131689744.setOnClickListener(null);
        view2131689744 = null;
    }
}
