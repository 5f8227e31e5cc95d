/*
 * Stand-in for the Alipay SDK's PayTask (not served by any registry; a billing service): payV2 pays nothing and
 * answers as Alipay does when the user leaves the cashier unpaid (resultStatus "6001"). Only a test's own call to
 * setResultForTest gives another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> sTestResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of later payV2 calls; null restores the unpaid answer. */
    public static void setResultForTest(Map<String, String> result) {
        sTestResult = result == null ? null : new HashMap<>(result);
    }

    /** Blocks like the real cashier; answers with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // No cashier opens and nothing blocks here. The Alipay SDK's payV2 waits on the cashier,
        // so it must run off the main thread.
        if (sTestResult != null) {
            return new HashMap<>(sTestResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
