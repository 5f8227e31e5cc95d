package com.solrino.ningxiangconnect.util.sms;

/**
 * Receives the verification code that SmsObserver found in a newly arrived SMS.
 */
public interface SmsResponseCallback {

    /** 短信验证码内容 */
    void onCallbackSmsContent(String smsContent);
}
