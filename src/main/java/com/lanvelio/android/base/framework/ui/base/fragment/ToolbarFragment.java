/*
 * Lays out a lazily created toolbar above the inflateView content in a vertical LinearLayout,
 * which becomes the fragment's view.
 */
package com.lanvelio.android.base.framework.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.view.Toolbar;

/**
 * 顶部带Toolbar的Fragment，内容由inflateView给出
 */
public abstract class ToolbarFragment extends BaseFragment {

    private Toolbar toolbar;

    protected abstract View inflateView();

    public Toolbar getToolbar() {
        // Built on first use and then reused, so settings made through getToolbar before the view
        // is created apply to the toolbar that gets shown.
        if (toolbar == null) {
            toolbar = new Toolbar(getContext(), null);
        }
        return toolbar;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar bar = getToolbar();
        // inflateView receives no inflater or container, so the subclass has to build the view on
        // its own.
        View content = inflateView();
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 gives the content all the space below the toolbar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }
}
