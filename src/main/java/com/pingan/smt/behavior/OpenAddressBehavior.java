/*
 * Lets a page pick a saved address. It opens the address list in result mode and replies once the
 * activity result arrives through the hybrid layer. Success needs request code 1, result code 20
 * and an addressData extra; every other outcome replies with code -1 and no message.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.garneren.business.mine.activity.MyAddressActivity;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.ActivityResultCallback;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;

import java.io.Serializable;

/**
 * 打开地址库Behavior
 */

public class OpenAddressBehavior implements BehaviorHandler ,Serializable{

    private static final int REQUEST_ADDRESS = 1;
    private static final int RESULT_ADDRESS_OK = 20;

    @Override
    public void handler(Context context, String data, CallBackFunction function, ResponseBean response) {
        // The context must be an Activity; otherwise the cast below throws ClassCastException
        // before any callback is registered.
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra("needResult",true);
        ((Activity) context).startActivityForResult(intent,REQUEST_ADDRESS);

        // The anonymous callback keeps this call's response and function, and each branch below
        // replies exactly once.
        PascHybrid.getInstance().setActivityResultCallback(new ActivityResultCallback() {
            @Override
            public void activityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == REQUEST_ADDRESS&&resultCode==RESULT_ADDRESS_OK){

                    if(data != null&&data.getParcelableExtra("addressData") != null){
                        response.code = 0;
                        // The parcelable itself becomes response.data, so Gson serializes its
                        // fields into the reply.
                        response.data = data.getParcelableExtra("addressData");
                        Gson gson = new Gson();
                        String result = gson.toJson(response);
                        function.onCallBack(result);
                    }else{
                        response.code = -1;
                        Gson gson = new Gson();
                        String result = gson.toJson(response);
                        function.onCallBack(result);
                    }
                }else{
                    response.code = -1;
                    Gson gson = new Gson();
                    String result = gson.toJson(response);
                    function.onCallBack(result);
                }
            }
        });

    }

}
