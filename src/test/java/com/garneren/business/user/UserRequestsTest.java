/*
 * Tests UserRequests' Flowable calls against stubbed endpoints: each call runs until its first
 * value or error, then the parsed result and the JSON body the backend received are checked. A
 * response whose code is not "200" is expected to end the stream with an ApiV2Error carrying the
 * server's code and msg.
 */
package com.garneren.business.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garneren.business.user.net.UserRequests;
import com.garneren.business.user.net.pamars.MobileChangeParams;
import com.garneren.business.user.net.pamars.ResetMobileParams;
import com.garneren.business.user.net.result.CredentialResult;
import com.garneren.business.user.net.result.MobileResult;
import com.garneren.business.user.net.result.ResetMobileResult;
import com.garneren.business.user.net.result.VerifyCodeResult;
import com.garneren.lib.base.Platform;
import com.garneren.lib.net.ApiV2Error;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class UserRequestsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        Platform.signIn("u1", "token-1");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Waits only for the first value or error, not for completion, because the tests need just one
     * result per call.
     */
    private static <T> TestSubscriber<T> run(Flowable<T> flowable) throws Exception {
        TestSubscriber<T> subscriber = flowable.test();
        Platform.await(() -> subscriber.valueCount() > 0 || subscriber.errorCount() > 0);
        return subscriber;
    }

    @Test
    public void smsCodeMobileCheckRebindingAndAccountRetrieval() throws Exception {
        // Every endpoint is stubbed up front, because each is called once in the sequence below.
        backend.put("api/platform/user/sendVerifyCode", "{\"code\":\"200\",\"data\":{}}");
        backend.put("api/platform/user/legalityOfMobile", "{\"code\":\"200\",\"data\":{\"result\":\"1\",\"mobile\":\"13900000000\"}}");
        backend.put("api/platform/user/rebindingMobile", "{\"code\":\"200\",\"data\":{\"result\":\"1\",\"mobile\":\"13900000000\"}}");
        backend.put("api/platform/retrieveAccount/sendCheckMessage", "{\"code\":\"200\",\"data\":{\"credential\":\"c-2\"}}");
        backend.put("api/platform/retrieveAccount/resetMobile", "{\"code\":\"200\",\"data\":{}}");

        TestSubscriber<VerifyCodeResult> code = run(UserRequests.requestVerifyCode("13900000000", "2"));
        code.assertNoErrors();
        // An exact match pins both the field names and their order: mobile, then verificationType.
        assertEquals("{\"mobile\":\"13900000000\",\"verificationType\":\"2\"}",
                backend.requests("api/platform/user/sendVerifyCode").get(0).body);

        MobileResult legal = run(UserRequests.checkMobileLegality("13900000000")).values().get(0);
        assertEquals("13900000000", legal.mobile);

        // The body check shows the first argument goes to newMobile, the second to
        // verificationCode and the fourth to oldMobile; the third is not checked.
        MobileResult rebound = run(UserRequests.rebindMobile(
                new MobileChangeParams("13900000000", "1234", "2", "13800000000"))).values().get(0);
        assertEquals("1", rebound.result);
        String body = backend.requests("api/platform/user/rebindingMobile").get(0).body;
        assertTrue(body, body.contains("\"newMobile\":\"13900000000\"") && body.contains("\"oldMobile\":\"13800000000\"")
                && body.contains("\"verificationCode\":\"1234\""));

        // The credential c-2 returned here is passed into ResetMobileParams, so the reset request
        // carries it back with the new code.
        CredentialResult credential = run(UserRequests.sendCheckMessage("13900000000", "face-1")).values().get(0);
        assertEquals("c-2", credential.credential);
        TestSubscriber<ResetMobileResult> reset = run(UserRequests.resetMobile(new ResetMobileParams("13900000000", "c-2", "5678")));
        reset.assertNoErrors();
        body = backend.requests("api/platform/retrieveAccount/resetMobile").get(0).body;
        assertTrue(body, body.contains("\"credential\":\"c-2\"") && body.contains("\"messageCode\":\"5678\""));
    }

    @Test
    public void aRefusalEndsTheStreamWithTheServersCodeAndMessage() throws Exception {
        backend.put("api/platform/user/legalityOfMobile", "{\"code\":\"USER_MOBILE_EXIST\",\"msg\":\"该手机号已注册\"}");
        // With a refusal the stream emits no value, and its first error is the ApiV2Error built
        // from the response.
        TestSubscriber<MobileResult> refused = run(UserRequests.checkMobileLegality("13900000000"));
        refused.assertNoValues();
        ApiV2Error error = (ApiV2Error) refused.errors().get(0);
        assertEquals("USER_MOBILE_EXIST", error.code);
        assertEquals("该手机号已注册", error.getMessage());
    }
}
