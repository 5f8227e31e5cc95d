/*
 * Permissions already held short-circuit to an immediate true. Otherwise, a retained headless
 * RequestFragment is found or added to the activity and asks the system; its subject emits one
 * combined verdict and completes when the result comes back. showDeniedDialog is the follow-up to
 * a refusal and sends the user to the app's settings page.
 */
package com.garneren.lib.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: true when all the permissions are granted (asking the user
 * for those that are not, through a headless fragment of a FragmentActivity), else false.
 */
public class PermissionUtils {

    private static final String TAG = "PermissionUtils.request";

    public static boolean hasPermission(Context context, String permission) {
        // Before Android 6.0, permissions are granted at install time, so they always count as
        // held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Observable<Boolean> request(Activity activity, String... permissions) {
        // An empty permissions list keeps this true, so the call returns true without asking.
        boolean all = true;
        for (String permission : permissions) {
            all &= hasPermission(activity, permission);
        }
        if (all) {
            return Observable.just(true);
        }
        if (!(activity instanceof FragmentActivity)) {
            // Only a FragmentActivity can host the request fragment; any other activity gets false
            // with no prompt.
            return Observable.just(false);
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Reusing the tagged fragment keeps a single headless fragment per activity across calls.
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment synchronously, because requestPermissions needs an
            // attached fragment. Allowing state loss lets it run after onSaveInstanceState.
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment.request(permissions);
    }

    /** Tells the user the permissions were refused and offers the app's settings. */
    public static void showDeniedDialog(final Activity activity, String... permissions) {
        new AlertDialog.Builder(activity)
                .setMessage("缺少必要权限，请在设置中开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .show();
    }

    public static class RequestFragment extends Fragment {
        private static final int CODE = 42;
        private PublishSubject<Boolean> subject;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps the fragment, and with it the subject, alive across a
            // configuration change while the system prompt is up, so the result still reaches the
            // subscriber.
            setRetainInstance(true);
        }

        Observable<Boolean> request(String[] permissions) {
            // Each request gets a fresh subject. It does not replay, so the caller must subscribe
            // to the returned Observable before the asynchronous answer arrives.
            subject = PublishSubject.create();
            requestPermissions(permissions, CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Results for other request codes, or with no request pending, are ignored.
            if (requestCode != CODE || subject == null) {
                return;
            }
            // An empty result, which the system gives when the request is interrupted, counts as
            // denied. Otherwise every entry must be granted: for example, granted, denied, granted
            // gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> s = subject;
            // The subject is cleared before emitting, so a request is answered once and any later
            // stray result is ignored.
            subject = null;
            s.onNext(granted);
            s.onComplete();
        }
    }
}
