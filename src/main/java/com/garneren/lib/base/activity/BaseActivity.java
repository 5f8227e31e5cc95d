/*
 * A base for screens that feeds its own lifecycle events into a BehaviorSubject, so Rx streams can
 * be cut off at the right moment. onCreate first makes sure the platform host is initialised, then
 * emits CREATE, sets the layout and calls onInit, in that order. It also tracks the dialogs it
 * shows, closing them on destroy, and manages one loading dialog fragment under the tag "loading".
 */
package com.garneren.lib.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.widget.dialog.loading.LoadingDialogFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the platform's screens: the content is layoutResId(), set up in onInit. It starts the
 * platform host on the app (AppProxy) when nothing did, tells its lifecycle to streams that bind to
 * it (RxLifecycle), shows a loading dialog on demand and dismisses its dialogs when destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * The BehaviorSubject replays the latest event, so a stream bound after onResume still learns
     * that the screen is resumed.
     */
    private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();
    private LoadingDialogFragment loadingDialog;
    /**
     * Every dialog passed to addDialog is kept here for the lifetime of the screen.
     */
    private final List<Dialog> dialogs = new ArrayList<>();

    @LayoutRes
    protected abstract int layoutResId();

    protected abstract void onInit(@Nullable Bundle savedInstanceState);

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises only when nothing did earlier, so an application that called init first
        // keeps its own setup.
        if (AppProxy.getInstance().getApplication() == null) {
            AppProxy.getInstance().init(getApplication());
        }
        // CREATE is emitted before onInit, so streams bound during onInit already have a start
        // event to pair with.
        lifecycle.onNext(ActivityEvent.CREATE);
        setContentView(layoutResId());
        onInit(savedInstanceState);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycle.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycle.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Closing events are emitted before calling super, so bound streams stop before the
        // framework tears the screen down.
        lifecycle.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycle.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycle.onNext(ActivityEvent.DESTROY);
        // Dismissing the dialogs that are still showing keeps any dialog window from outliving the
        // activity.
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // hide() stops callers from casting back to the subject and emitting events themselves.
        return lifecycle.hide();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The bound stream completes when the given event is emitted, for example at PAUSE for
        // bindUntilEvent(ActivityEvent.PAUSE).
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The stream ends at the event that matches the latest one: CREATE ends at DESTROY, START
        // at STOP, and RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycle);
    }

    /** Shows dialog, which goes with this screen (dismissed when it is destroyed). */
    public void addDialog(Dialog dialog) {
        dialogs.add(dialog);
        dialog.show();
    }

    public void showLoading() {
        // The dialog is built once and reused, and the isAdded test keeps a second call from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment.Builder().build();
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public void showLoading(String message, boolean cancelable) {
        // Any dialog that is showing is closed, then a new one is always built, so the message and
        // cancelable settings take effect.
        dismissLoading();
        loadingDialog = new LoadingDialogFragment.Builder().setMessage(message).setCancelable(cancelable).build();
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // Allowing state loss lets this run after onSaveInstanceState without throwing.
            loadingDialog.dismissAllowingStateLoss();
        }
    }
}
