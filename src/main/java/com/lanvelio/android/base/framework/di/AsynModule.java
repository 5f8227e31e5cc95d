/*
 * Dagger module that builds an AsynExecutor bound to a LoadingView for the activity behind a
 * FragmentActivity or a Fragment.
 */
package com.lanvelio.android.base.framework.di;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lanvelio.android.base.framework.data.asyn.ActivityLoadingView;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingView;

import dagger.Module;
import dagger.Provides;

/**
 * 异步Module
 */
@Module
public class AsynModule {

    private FragmentActivity activity;
    private Fragment fragment;


    public AsynModule(FragmentActivity activity) {
        this.activity = activity;
    }

    public AsynModule(Fragment fragment) {
        // May be null if the fragment is not yet attached; provideAsynTarget looks the activity up
        // again in that case.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    @Provides
    LoadingView provideAsynTarget() {
        FragmentActivity activity = this.activity;
        if (activity == null && fragment != null) {
            activity = fragment.getActivity();
        }
        if (activity != null) {
            return new ActivityLoadingView(activity.getClass());
        }
        // With no activity there is no view; through AsynTaskFactory this null becomes a
        // NullPointerException.
        return null;
    }

    @Provides
    AsynExecutor provideAsynManager(LoadingView asynTarget) {
        return new AsynExecutor(asynTarget);
    }

}
