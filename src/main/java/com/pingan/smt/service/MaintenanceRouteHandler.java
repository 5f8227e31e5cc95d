/*
 * Whatever action or params arrive, it shows a fixed system-maintenance notice in a
 * PermissionDialogFragment rather than opening a page.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.garneren.lib.router.RouteHandler;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.PermissionDialogFragment;
import com.pingan.smt.R;

import java.util.Map;

public class MaintenanceRouteHandler implements RouteHandler {
    /**
     * activity must be a FragmentActivity, because the show call casts it to reach the support
     * fragment manager; any other activity throws ClassCastException.
     */
    @Override
    public void handle(Activity activity, String action, Map<String, String> params) {

        // With the title and close button hidden, the dialog offers one confirm button, and that
        // button only dismisses it.
        new PermissionDialogFragment.PermissionBuilder()
                .setTitleVisible(false)
                .setCloseVisible(false)
                .setDesc("非常抱歉，因系统维护\n该服务暂时无法使用，敬请谅解")
                .setIconResId(R.drawable.img_under_maintenance)
                .setConfirmText("我知道了")
                .setConfirmListener(new OnConfirmListener<PermissionDialogFragment>() {
                    @Override
                    public void onConfirm(PermissionDialogFragment dialog) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "PermissionDialogFragment");
    }
}
