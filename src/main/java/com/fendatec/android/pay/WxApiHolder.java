/*
 * Shares one static IWXAPI, which stays null until something assigns it.
 */
package com.fendatec.android.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The WeChat API that AppRegister registered for this app; PayActivity sends its payment requests
 * through it.
 */
public class WxApiHolder {

    public static IWXAPI wxApi;
}
