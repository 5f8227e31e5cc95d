/*
 * Builds request bodies for four face-comparison calls and sends them through FaceCheckApi. Each
 * method sets the two image arrays and plat "1", chooses a sysCode, joins the AppProxy host with a
 * path, and composes CSRespTransformer, so the caller gets the payload or an error on the main
 * thread. compareOthersFaceAndId and compareSecondCheck also consume GlobalParams: a pending
 * extParams and a non-empty sysCode are copied into the request and then cleared. This happens
 * when the method is called, not when the Single is subscribed. compareFaceAndId and
 * retrieveAccountCompare do not read GlobalParams and leave it as it is.
 */
package com.garneren.businessface_ningxiang.net;

import android.text.TextUtils;

import com.garneren.businessface_ningxiang.net.result.FaceCheckResult;
import com.garneren.businessface_ningxiang.net.result.FaceCheckSummary;
import com.garneren.businessface_ningxiang.net.pamars.FaceCheckNxPamars;
import com.garneren.businessface_ningxiang.net.pamars.FaceCheckUserParams;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaceCompareApi {

    public static final String FACE_COMPARE_URL = "/api/platform/face/nx/faceAndIdComparison";
    public static final String FACE_SECOND_CHECK_URL = "/api/platform/faceSecondCheck/nx/faceAndIdCompare";
    public static final String RETRIEVE_ACCOUNT_URL = "/api/platform/retrieveAccount/nx/faceAndIdCompare";

    private static final String SYS_CODE_ACCOUNT_LOGOFF = "11"; // 账号注销
    private static final String SYS_CODE_DEFAULT = "12"; // 默认
    private static final String SYS_CODE_CHANGE_MOBILE = "13"; // 变更手机号子业务

    public static Single<FaceCheckSummary> compareFaceAndId(String userName, String idCard, String[] images, String[] alive) {

        FaceCheckUserParams pamars = new FaceCheckUserParams();

        pamars.idCard = idCard;
        pamars.userName = userName;
        pamars.modelImageContent = images;
        pamars.aliveImageContent = alive;
        pamars.plat = "1";

        // Fixed default code; any pending GlobalParams.sysCode is neither used nor cleared here.
        pamars.sysCode = SYS_CODE_DEFAULT;

        CSRespTransformer<FaceCheckSummary> respCSTransformer = CSRespTransformer.create();
        return ApiGenerator.createApi(FaceCheckApi.class).compareFaceAndId(AppProxy.getInstance().getHost() + FACE_COMPARE_URL, pamars).compose(respCSTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public static Single<FaceCheckSummary> compareOthersFaceAndId(String userName, String idCard, String[] images, String[] alive) {

        FaceCheckUserParams pamars = new FaceCheckUserParams();

        pamars.idCard = idCard;
        pamars.userName = userName;
        pamars.modelImageContent = images;
        pamars.aliveImageContent = alive;
        pamars.plat = "1";

        // Takes the pending extras once: the map moves into this request and GlobalParams is
        // reset, so a later call sends none unless they are set again.
        if (GlobalParams.extParams != null) {
            pamars.extParams = GlobalParams.extParams;
            GlobalParams.extParams = null;
        }
        // An empty string counts as unset here, so it neither overrides the request's sysCode nor
        // gets cleared.
        if (!TextUtils.isEmpty(GlobalParams.sysCode)) {
            pamars.sysCode = GlobalParams.sysCode;
            GlobalParams.sysCode = null;
        }

        CSRespTransformer<FaceCheckSummary> respCSTransformer = CSRespTransformer.create();
        // Uses the same interface method as compareFaceAndId; only the path differs.
        return ApiGenerator.createApi(FaceCheckApi.class).compareFaceAndId(AppProxy.getInstance().getHost() + "/api/platform/face/nx/othersFaceAndIdComparison", pamars).compose(respCSTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public static Single<FaceCheckResult> compareSecondCheck(String initCode, String appId, String[] images, String[] alive) {

        FaceCheckNxPamars pamars = new FaceCheckNxPamars();

        pamars.initCode = initCode;
        pamars.appid = appId;
        pamars.modelImageContent = images;
        pamars.aliveImageContent = alive;
        pamars.plat = "1";
        // appId must be non-null, because switching on a null String throws NullPointerException.
        // For example, "wdyc_changemobile" gives "13", "wdyc_accountlogoff" gives "11", and any
        // other id gives "12".
        switch (appId) {
            case "wdyc_accountlogoff":
                pamars.sysCode = SYS_CODE_ACCOUNT_LOGOFF;// 账号注销
                break;
            case "wdyc_changemobile": // 变更手机号子业务
                pamars.sysCode = SYS_CODE_CHANGE_MOBILE;
                break;
            default:
                pamars.sysCode = SYS_CODE_DEFAULT;
        }

        if (GlobalParams.extParams != null) {
            pamars.extParams = GlobalParams.extParams;
            GlobalParams.extParams = null;
        }
        // A non-empty GlobalParams.sysCode wins over the switch: appId "wdyc_accountlogoff" with
        // GlobalParams.sysCode "13" sends "13".
        if (!TextUtils.isEmpty(GlobalParams.sysCode)) {
            pamars.sysCode = GlobalParams.sysCode;
            GlobalParams.sysCode = null;
        }

        CSRespTransformer<FaceCheckResult> respCSTransformer = CSRespTransformer.create();
        return ApiGenerator.createApi(FaceCheckApi.class).compareFaceSecond(AppProxy.getInstance().getHost() + FACE_SECOND_CHECK_URL, pamars).compose(respCSTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public static Single<FaceCheckResult> retrieveAccountCompare(String userName, String idCard, String[] images, String[] alive) {

        FaceCheckUserParams pamars = new FaceCheckUserParams();

        pamars.idCard = idCard;
        pamars.userName = userName;
        pamars.modelImageContent = images;
        pamars.aliveImageContent = alive;
        pamars.plat = "1";

        // Always sends the change-mobile code, whatever the caller's context.
        pamars.sysCode = SYS_CODE_CHANGE_MOBILE;

        CSRespTransformer<FaceCheckResult> respCSTransformer = CSRespTransformer.create();
        return ApiGenerator.createApi(FaceCheckApi.class).retrieveAccountCompare(AppProxy.getInstance().getHost() + RETRIEVE_ACCOUNT_URL, pamars).compose(respCSTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
