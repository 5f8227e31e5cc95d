package com.pingan.smt.behavior;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;

public class FaceAuthBehavior implements BehaviorHandler{

    String cardId;
    String name;

    @Override
    public void handler(final Context context, String data, final CallBackFunction function, final ResponseBean response) {
    }

    /**
     * Result shape with the JSON keys passed and thirdResult, mapped by SerializedName.
     */
    public static class FaceAuthResult {
        @SerializedName("passed")
        public boolean passed;
        @SerializedName("thirdResult")
        public String thirdResult;
    }

}
