/*
 * Calls FaceCompareApi's four comparisons against a local Backend. Each time it checks the path
 * used, the system code and other fields in the JSON body, and how error answers come out of the
 * Single. GlobalParams is shared static state: sysCode and extParams set on it go into the next
 * others-comparison, and the test shows they are gone by the call after. run subscribes and then
 * pumps the main looper until the Single has emitted.
 */
package com.garneren.businessface_ningxiang.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garneren.businessface_ningxiang.net.result.FaceCheckResult;
import com.garneren.businessface_ningxiang.net.result.FaceCheckSummary;
import com.garneren.lib.base.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class FaceCompareApiTest {
    /**
     * Sent as the capture data on every call. Their text is later searched for in request bodies.
     */
    private static final String[] IMAGES = {"img-1"};
    private static final String[] ALIVE = {"alive-1"};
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
     * test() subscribes at once. The wait ends on either one value or one error, so error tests
     * can read errors() the same way success tests read values(), both within Platform.await's ten
     * seconds.
     */
    private static <T> TestObserver<T> run(Single<T> single) throws Exception {
        TestObserver<T> observer = single.test();
        Platform.await(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        return observer;
    }

    /**
     * Reads the last request on a path, since several calls here hit the same path and only the
     * newest body is of interest.
     */
    private String body(String path) {
        return backend.requests(path).get(backend.requests(path).size() - 1).body;
    }

    @Test
    public void selfOthersSecondCheckAndAccountRetrievalEachGoToTheirComparisonWithTheirSystemCode() throws Exception {
        backend.put("api/platform/face/nx/faceAndIdComparison", "{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-1\",\"allowedAuthCount\":\"2\"}}");
        backend.put("api/platform/face/nx/othersFaceAndIdComparison", "{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-2\",\"allowedAuthCount\":\"1\"}}");
        backend.put("api/platform/faceSecondCheck/nx/faceAndIdCompare", "{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-3\"}}");
        backend.put("api/platform/retrieveAccount/nx/faceAndIdCompare", "{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-4\"}}");

        // With nothing set on GlobalParams, the self comparison sends sysCode "12".
        FaceCheckSummary self = run(FaceCompareApi.compareFaceAndId("张三", "430100199001010011", IMAGES, ALIVE)).values().get(0);
        assertEquals("2", self.allowedAuthCount);
        String body = body("api/platform/face/nx/faceAndIdComparison");
        assertTrue(body, body.contains("\"sysCode\":\"12\"") && body.contains("\"idCard\":\"430100199001010011\"") && body.contains("img-1"));

        // Set just before the call, so the next others-comparison sends sysCode "11" and the
        // orderNo from extParams.
        GlobalParams.sysCode = "11";
        GlobalParams.extParams = new HashMap<>();
        GlobalParams.extParams.put("orderNo", "o-1");
        assertEquals("r-2", run(FaceCompareApi.compareOthersFaceAndId("李四", "430100199001010022", IMAGES, ALIVE)).values().get(0).thirdResult);
        body = body("api/platform/face/nx/othersFaceAndIdComparison");
        assertTrue(body, body.contains("\"sysCode\":\"11\"") && body.contains("o-1"));
        // A repeat call with nothing set again sends neither sysCode nor orderNo. The body has no
        // sysCode field at all rather than a default, which shows the globals were cleared after
        // one request.
        run(FaceCompareApi.compareOthersFaceAndId("李四", "430100199001010022", IMAGES, ALIVE));
        body = body("api/platform/face/nx/othersFaceAndIdComparison");
        assertTrue("the global values serve one request only: " + body, !body.contains("sysCode") && !body.contains("o-1"));

        // For the second check, the sysCode follows the scene: "wdyc_changemobile" sends "13" and
        // "wdyc_accountlogoff" sends "11". initCode goes into the body as given.
        FaceCheckResult second = run(FaceCompareApi.compareSecondCheck("init-1", "wdyc_changemobile", IMAGES, ALIVE)).values().get(0);
        assertEquals("r-3", second.thirdResult);
        body = body("api/platform/faceSecondCheck/nx/faceAndIdCompare");
        assertTrue(body, body.contains("\"sysCode\":\"13\"") && body.contains("\"initCode\":\"init-1\""));
        run(FaceCompareApi.compareSecondCheck("init-2", "wdyc_accountlogoff", IMAGES, ALIVE));
        assertTrue(body("api/platform/faceSecondCheck/nx/faceAndIdCompare").contains("\"sysCode\":\"11\""));

        // Account retrieval uses its own path and sends sysCode "13".
        assertEquals("r-4", run(FaceCompareApi.retrieveAccountCompare("张三", "430100199001010011", IMAGES, ALIVE)).values().get(0).thirdResult);
        assertTrue(body("api/platform/retrieveAccount/nx/faceAndIdCompare").contains("\"sysCode\":\"13\""));
    }

    @Test
    public void aFailedOrUsedUpComparisonKeepsTheServersAnswerForTheCaller() throws Exception {
        // A used-up code comes back as an ApiV2ErrorFace instead of a value. It carries the
        // server's msg as its message and the parsed data, so the caller still gets thirdResult.
        backend.put("api/platform/face/nx/faceAndIdComparison",
                "{\"code\":\"USER_CERT_BY_FACE_COUNTS_OUT\",\"msg\":\"今日次数已用完\",\"data\":{\"thirdResult\":\"r-9\",\"allowedAuthCount\":\"0\"}}");
        Throwable error = run(FaceCompareApi.compareFaceAndId("张三", "430100199001010011", IMAGES, ALIVE)).errors().get(0);
        CSRespTransformer.ApiV2ErrorFace face = (CSRespTransformer.ApiV2ErrorFace) error;
        assertEquals("今日次数已用完", face.getMessage());
        assertEquals("r-9", ((FaceCheckSummary) face.data).thirdResult);

        // Any other failing code gives a plain ApiV2Error. The exact-class check fails if the face
        // subclass is returned instead.
        backend.put("api/platform/face/nx/faceAndIdComparison", "{\"code\":\"500\",\"msg\":\"系统繁忙\"}");
        error = run(FaceCompareApi.compareFaceAndId("张三", "430100199001010011", IMAGES, ALIVE)).errors().get(0);
        assertEquals(com.garneren.lib.net.ApiV2Error.class, error.getClass());
    }
}
