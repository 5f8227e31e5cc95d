/*
 * Supplies the dialog the inherited address-authorization flow shows when the user has no address.
 * The dialog ignores outside touches and the back key and offers cancel or add, where add opens
 * the address editor with an add-address title.
 */
package com.pingan.smt.behavior;

import android.content.Intent;
import android.os.Bundle;

import com.garneren.business.mine.activity.EditAddressActivity;
import com.garneren.lib.hybrid.eh.widget.HybridEHSelectDialog;
import com.garneren.lib.openplatform.UserAddressAuthBehavior;

/**
 * 地址授权真正的实现类，授权主类在 UserAddressAuthBehavior 中
 */

public class UserAddressAuthImplBehavior extends UserAddressAuthBehavior {
    @Override
    protected void showNoAddressDialog() {
        HybridEHSelectDialog dialog = new HybridEHSelectDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setCancelText("取消");
        dialog.setConfirmText("添加");
        dialog.setmTvContext("您还未添加地址");
        dialog.setOnSelectedListener(new HybridEHSelectDialog.OnSelectedListener() {
            @Override
            public void onSelected() {

                // Started without a result request, so nothing here learns whether an address was
                // saved.
                Intent intent = new Intent(context,EditAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("addressTitle","添加地址");
                intent.putExtras(bundle);
                context.startActivity(intent);

            }

            @Override
            public void onCancel() {

            }
        });

        dialog.show();
    }
}
