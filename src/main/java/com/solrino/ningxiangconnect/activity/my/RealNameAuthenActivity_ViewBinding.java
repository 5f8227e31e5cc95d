/*
 * Connects the title and three option rows of a RealNameAuthenActivity to its fields and sends
 * taps on the rows to the activity's onClick; unbind undoes both. Each row is looked up once, cast
 * to LinearLayout for its field, and kept in a private field so unbind can remove its listener.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;

public class RealNameAuthenActivity_ViewBinding<T extends RealNameAuthenActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These references exist only so unbind can detach the listeners set in the constructor.
     */
    private View idCardAuthenView;
    private View alipayAuthenView;
    private View windowAuthenView;

    public RealNameAuthenActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view = finder.findRequiredView(source, R.id.ll_idcard_authen, "field 'll_idcard_authen' and method 'onClick'");
        target.ll_idcard_authen = finder.castView(view, R.id.ll_idcard_authen, "field 'll_idcard_authen'", LinearLayout.class);
        idCardAuthenView = view;
        // The listener captures target and forwards the clicked view to onClick, which then tells
        // the three rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The view id is ll_alipay_authen while the target field is ll_alilpay_authen; the message
        // string names the field so a failed lookup points at it.
        view = finder.findRequiredView(source, R.id.ll_alipay_authen, "field 'll_alilpay_authen' and method 'onClick'");
        target.ll_alilpay_authen = finder.castView(view, R.id.ll_alipay_authen, "field 'll_alilpay_authen'", LinearLayout.class);
        alipayAuthenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_window_authen, "field 'll_window_authen' and method 'onClick'");
        target.ll_window_authen = finder.castView(view, R.id.ll_window_authen, "field 'll_window_authen'", LinearLayout.class);
        windowAuthenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cast into a local before super.unbind, and that local is used to clear the
        // fields below.
        RealNameAuthenActivity target = (RealNameAuthenActivity) this.target;
        super.unbind();
        target.tv_title = null;
        target.ll_idcard_authen = null;
        target.ll_alilpay_authen = null;
        target.ll_window_authen = null;
        // Listeners are removed before the references are dropped, so the rows stop holding the
        // activity. A second unbind would reach null fields here and throw NullPointerException.
        idCardAuthenView.setOnClickListener(null);
        idCardAuthenView = null;
        alipayAuthenView.setOnClickListener(null);
        alipayAuthenView = null;
        windowAuthenView.setOnClickListener(null);
        windowAuthenView = null;
    }
}
