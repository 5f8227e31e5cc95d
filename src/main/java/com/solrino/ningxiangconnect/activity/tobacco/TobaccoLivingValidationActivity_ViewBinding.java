/*
 * Binds the title TextView and wires both buttons to onViewClicked, passing the clicked view so
 * the activity can switch on its id; unbind undoes all of this.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class TobaccoLivingValidationActivity_ViewBinding<T extends TobaccoLivingValidationActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131689993;
    private View view2131689994;

    public TobaccoLivingValidationActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequired* calls fail at bind time if the layout lacks the id, rather than leaving a
        // null field.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.btn_for_own, "method 'onViewClicked'");
        view2131689993 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_for_other, "method 'onViewClicked'");
        view2131689994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the title field and detaches both click listeners so the button views no longer hold
     * the activity.
     */
    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.tvTitle = null;

        view2131689993.setOnClickListener(null);
        view2131689993 = null;
        view2131689994.setOnClickListener(null);
        view2131689994 = null;
    }
}
