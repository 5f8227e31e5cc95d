/*
 * Router service handler that ignores its url and parameters and always shows a
 * service-under-maintenance dialog with an image and one acknowledge button.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.garneren.lib.router.ServiceHandler;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.PermissionDialogFragment;
import com.pingan.smt.R;

import java.util.Map;

public class SmtAppShowTipsServiceHandler implements ServiceHandler {

    @Override
    public void handle(final Activity activity, String url, Map<String, String> param) {
        // The dialog can't be closed by the back key or by touching outside it, only by its
        // confirm button. The activity must be a FragmentActivity, or the cast throws
        // ClassCastException.
        new PermissionDialogFragment.Builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDesc("非常抱歉，因系统维护\n该服务暂时无法使用，敬请谅解")
                .setImageRes(R.drawable.img_under_maintenance)
                .setConfirmText("我知道了")
                .setOnConfirmListener(new OnConfirmListener<PermissionDialogFragment>() {
                    @Override
                    public void onConfirm(PermissionDialogFragment dialog) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "PermissionDialogFragment");

    }
}
