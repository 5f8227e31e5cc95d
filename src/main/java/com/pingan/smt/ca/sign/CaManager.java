/*
 * Singleton entry point for the signing flows. startSign parses the JSON request into
 * CaConstants.signInfo and rejects an empty list with code -5. It then stores the result callback
 * and opens CaCertSignActivity when InfosecCert.Z returns true for CaConstants.uniqueId, or
 * NoCaCertActivity otherwise. Those screens read the callback back through getResultCallback.
 * startSignatureBoard likewise keeps a SignDataCallback and opens SignatureBoardActivity.
 */
package com.pingan.smt.ca.sign;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import com.google.gson.annotations.SerializedName;
import com.garneren.lib.base.util.GsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:CA 签名
 */
public class CaManager {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that thread-safe without locks.
     */
    private static class SingletonHolder {
        public static final CaManager INSTANCE = new CaManager();
    }

    public static CaManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Passed to onError when the request has nothing to sign.
     */
    public static final int errorCodeNoContent = -5;

    private CaManager() {
    }

    public interface SignDataCallback {
        void onSignedData(byte[] data);

        void onCancel();
    }

    /*
    接口:签名板
     */
    private SignDataCallback dataCallback;

    public void startSignatureBoard(Context context, SignDataCallback callback) {
        // Only one callback is kept; a later call replaces the earlier one.
        dataCallback = callback;

        Intent intent = new Intent();
        intent.setClass(context, SignatureBoardActivity.class);
        // An Application context has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; an activity context starts it in its own task.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /*
    接口:签名
     */

    public static class CaSignInfo implements Serializable {
        @SerializedName("needSignList")
        public List<String> needSignList;
    }

    public static class CaSignResultInfo implements Serializable {
        @SerializedName("signText")
        public String originalText;     //签名的原文

        @SerializedName("caCert")
        public String caCert;         //用户证书

        @SerializedName("signedText")
        public String signedText;       //签名后文本
    }


    public interface SignResultCallback {
        void onSuccess(List<CaSignResultInfo> resultList);

        void onError(int code, String error);
    }

    /**
     * Set only after validation, so a rejected request leaves the previous callback in place.
     */
    private SignResultCallback resultCallback;

    public void startSign(Context context, String signInfoJson, SignResultCallback callback) {
        // Written to a static field so the sign screen can read it without Intent extras; it is
        // overwritten even when the request is then rejected.
        CaConstants.signInfo = GsonUtils.fromJson(signInfoJson, CaSignInfo.class);

        // A null parse result, a missing list and an empty list all give -5; for example,
        // {"needSignList":[]} returns here without opening any screen.
        if (CaConstants.signInfo == null || CaConstants.signInfo.needSignList == null || CaConstants.signInfo.needSignList.isEmpty()) {
            callback.onError(errorCodeNoContent, "没有要签名的内容");
            return;
        }

        this.resultCallback = callback;

        InfosecCert infosecCert = new InfosecCert();
        if (infosecCert.Z(CaConstants.uniqueId)) {
            Intent intent = new Intent();
            intent.setClass(context, CaCertSignActivity.class);
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(context, NoCaCertActivity.class);
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public SignResultCallback getResultCallback() {
        return resultCallback;
    }

    public SignDataCallback getDataCallback() {
        return dataCallback;
    }
}
