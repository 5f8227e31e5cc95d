/*
 * A base for fragments that inflate layoutResId() and hand setup to onInit once the view exists.
 */
package com.garneren.lib.base.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of the platform's fragments: the view is layoutResId(), set up in onInit. */
public abstract class BaseFragment extends Fragment {

    @LayoutRes
    protected abstract int layoutResId();

    protected abstract void onInit(@Nullable Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(layoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so getView() is already set. The bundle is the
        // saved state, which is null on first creation.
        onInit(savedInstanceState);
    }
}
