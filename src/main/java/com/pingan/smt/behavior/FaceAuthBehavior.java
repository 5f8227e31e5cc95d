/*
 * Handles a page request for face verification. It reads name and cardId from the request JSON,
 * registers a result callback on the face-check manager, and then opens the face-check screen. The
 * shared response is later serialized back to the page with a passed flag and the thirdResult
 * string.
 */
package com.pingan.smt.behavior;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garneren.businessface_ningxiang.facecheck.NxFaceCertFormH5Activity;
import com.garneren.businessface_ningxiang.facecheck.NxFaceCertManager;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;

public class FaceAuthBehavior implements BehaviorHandler{

    /**
     * Filled only on the copy Gson parses from the request; the JSON keys match the field names.
     */
    String cardId;
    String name;

    @Override
    public void handler(final Context context, String data, final CallBackFunction function, final ResponseBean response) {
        FaceAuthBehavior request = new Gson().fromJson(data, FaceAuthBehavior.class);
        final FaceAuthResult result = new FaceAuthResult();
        // Attached before the callbacks fill it, so both outcomes serialize the same result
        // object; on failure passed stays false.
        response.data = result;
        NxFaceCertManager.getInstance().setCallback(new NxFaceCertManager.FaceCertCallback() {
            @Override
            public void onSuccess(String thirdResult) {
                result.passed = true;
                result.thirdResult = thirdResult;
                response.code = 0;
                function.onCallBack(new Gson().toJson(response));
            }

            @Override
            public void onFail(String msg, String thirdResult) {
                result.thirdResult = thirdResult;
                response.code = -1;
                response.message = msg;
                function.onCallBack(new Gson().toJson(response));
            }
        });
        NxFaceCertFormH5Activity.Jump(context, request.name, request.cardId);
    }

    public static class FaceAuthResult {
        @SerializedName("passed")
        public boolean passed;
        @SerializedName("thirdResult")
        public String thirdResult;
    }

}
