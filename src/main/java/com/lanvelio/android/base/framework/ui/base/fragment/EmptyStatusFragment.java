/*
 * Wraps the getLayoutId content in a StatusLayout that becomes the fragment's whole view and calls
 * retry when its retry action fires. mStatusLayout is replaced each time the view is created.
 */
package com.lanvelio.android.base.framework.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.view.StatusLayout;

/**
 * 带状态（加载中/空/错误/内容）的Fragment，布局由getLayoutId给出，错误状态点击时调用retry
 */
public abstract class EmptyStatusFragment extends BaseFragment {

    protected StatusLayout mStatusLayout;

    protected abstract int getLayoutId();

    protected abstract void retry();

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mStatusLayout = new StatusLayout(inflater.getContext());
        // Inflated against the StatusLayout without attaching it, so the content root keeps its
        // layout_ attributes while setContentView decides where it goes.
        mStatusLayout.setContentView(inflater.inflate(getLayoutId(), mStatusLayout, false));
        mStatusLayout.setRetryAction(new Runnable() {
            @Override
            public void run() {
                retry();
            }
        });
        return mStatusLayout;
    }
}
