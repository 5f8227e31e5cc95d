/*
 * Runs a live face capture for a given name and ID card and reports whether the server matched
 * them. Jump passes the two values in the Intent, and onInit reads them and asks for storage and
 * camera permissions. On grant, the FaceDetectManager singleton is initialized, configured and
 * started with this activity as its AppConfig callback. onFinish parses the capture JSON into
 * FaceImages and sends its arrays with the name and ID card to FaceCompareApi.compareFaceAndId.
 * Denial, an empty or failed capture, and every server response or error are reported to the
 * NxFaceCertManager singleton before the screen closes.
 */
package com.garneren.businessface_ningxiang.facecheck;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.syrirex.cloud.R;
import com.syrirex.face.AppConfig;
import com.syrirex.face.FaceDetectManager;
import com.google.gson.Gson;
import com.garneren.businessface_ningxiang.net.CSRespTransformer;
import com.garneren.businessface_ningxiang.net.FaceImages;
import com.garneren.businessface_ningxiang.net.FaceCompareApi;
import com.garneren.businessface_ningxiang.net.result.FaceCheckSummary;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiV2Error;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NxFaceCertFormH5Activity extends BaseActivity implements AppConfig {

    private String name;
    private String idCard;
    public static final String nameKey = "name";
    public static final String idCardKey = "idCard";

    /**
     * It holds the comparison request so that onDestroy can clear it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    HashMap extParams;
    /**
     * It is raised when a capture is sent and lowered by either request callback. onResume reads
     * it to show the loading dialog once, then resets it.
     */
    private boolean loadingOnResume = false;

    public static void Jump(Context context, String name, String idCard) {
        Intent intent = new Intent(context, NxFaceCertFormH5Activity.class);
        intent.putExtra(nameKey, name);
        intent.putExtra(idCardKey, idCard);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only for an Application context.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The detector's progress callbacks take no action here; onFinish alone moves the flow on.
     */
    @Override
    public void onStart(int retCode, String info) {

    }


    @Override
    public void onProcess(int remind, String msg) {

    }

    @Override
    public void onPrompt(int remind, String msg) {

    }

    @Override
    public void onFinish(int resCode, String resMsg) {
        // An empty resMsg and a nonzero resCode are both reported with the same fixed failure text
        // and an empty thirdResult.
        if (TextUtils.isEmpty(resMsg)) {
            NxFaceCertManager.getInstance().notifyFail("人脸数据为空", "");
            finish();
            return;
        }

        if (resCode != 0) {//取流程失败消息
            NxFaceCertManager.getInstance().notifyFail("人脸数据为空", "");
            finish();
            return;
        }
        FaceImages result = new Gson().fromJson(resMsg, FaceImages.class);
        // If parsing yields no object or either array is missing, no request is sent and the
        // screen stays open. Otherwise the flag is raised before the request so the next onResume
        // shows the loading dialog.
        if (result == null || result.images == null || result.alive == null) {
            loadingOnResume = false;
        } else {
            loadingOnResume = true;
            requestFaceVerify(name, idCard, result.images, result.alive);
        }

    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_facecheckformh5;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // This method only reads the extras and asks for permissions; detection starts in the
        // permission callback.
        Intent intent = getIntent();
        name = intent.getStringExtra(nameKey);
        idCard = intent.getStringExtra(idCardKey);
        extParams = (HashMap) intent.getSerializableExtra("extParams");
        //启动人脸识别
        checkLocPermission();
    }

    /**
     * Parameters are collected in a Bundle and handed over before startDetect. This activity is
     * registered as the callback, so the capture result reaches onFinish.
     */
    private void startFaceDetection() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("AliveSwitch", 1);// 活体检测开关,0-关，1-开
        mBundle.putInt("VoiceSwitch", 1); // 语音提示开关,0-关，1-开
        mBundle.putInt("AliveMotionNum", 3);// 活体检测个数
        mBundle.putInt("QualitySwitch", 1);// 质量检测开关,0-关，1-开
        mBundle.putInt("AliveMotionNum", 1);// 覆盖上面的活体检测个数
        mBundle.putInt("AliveFirstMotion", 5); // 活体检测第一个动作
        mBundle.putInt("ContinueFailDetectNum", 1); // 连续几次检测不合格才报错
        mBundle.putInt("ContinueSuccessDetectNum", 1); // 连续几次检测合格
        mBundle.putInt("ColorBottomBarBg", 0);// 底部导航条颜色
        mBundle.putInt("ColorTopBarBg", 0xEE222222);// 顶部导航条颜色
        mBundle.putInt("ShowBackButton", 1);// 是否显示顶部返回键，1-显示，0-不显示
        FaceDetectManager.getInstance().setCallback(this);
        FaceDetectManager.getInstance().setParams(mBundle);
        FaceDetectManager.getInstance().startDetect(this);

    }

    private void checkLocPermission() {
        // Storage and camera are requested together. The result is observed on the main thread,
        // which the toast and finish in the callback need.
        PermissionUtils.request(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission
                        .READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // init must come before startFaceDetection. A denial notifies
                        // NxFaceCertManager of the failure and closes the screen.
                        if (granted) {
                            FaceDetectManager.getInstance().init(NxFaceCertFormH5Activity
                                    .this);
                            startFaceDetection();
                        } else {
                            ToastUtils.toastMsg("人脸核验需要存储权限");
                            NxFaceCertManager.getInstance().notifyFail("人脸核验需要存储权限", "");
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume after a capture is sent shows the dialog, because the flag is
        // cleared right away.
        if (loadingOnResume) {
            showLoading("人脸核验中", false);
            loadingOnResume = false;
        }
    }

    private void requestFaceVerify(String name, String idCard, String[] images, String[]
            alive) {
        // Both callbacks lower the flag and dismiss the dialog before reporting to
        // NxFaceCertManager, and both end with finish.
        Disposable disposable =
                FaceCompareApi.compareFaceAndId(name, idCard, images, alive)
                        .subscribe(new Consumer<FaceCheckSummary>() {
                            @Override
                            public void accept(FaceCheckSummary faceCheckSummary) throws
                                    Exception {
                                loadingOnResume = false;
                                dismissLoading();

                                // Only an allowedAuthCount equal to exactly "0" is treated as out
                                // of attempts. Any other value, an empty string included, counts
                                // as success and forwards thirdResult.
                                if (!faceCheckSummary.allowedAuthCount.equals("0")) {
                                    //成功
                                    NxFaceCertManager.getInstance().notifySuccess(faceCheckSummary.thirdResult);
                                } else {
                                    ToastUtils.toastMsg("您今日的验证次数已超过3次");
                                    NxFaceCertManager.getInstance().notifyFail("您今日的验证次数已超过3次", "");
                                }
                                finish();

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                loadingOnResume = false;
                                dismissLoading();
                                // The face-specific error is checked first because it may carry a
                                // FaceCheckSummary with thirdResult. Any other throwable type
                                // is reported to NxFaceCertManager as a general failure.
                                if (throwable instanceof CSRespTransformer.ApiV2ErrorFace) {
                                    CSRespTransformer.ApiV2ErrorFace apiV2ErrorFace = (CSRespTransformer.ApiV2ErrorFace) throwable;
                                    String thirdResult = null;
                                    // thirdResult is forwarded only when the error's data is a
                                    // FaceCheckSummary; otherwise null is passed.
                                    if (apiV2ErrorFace.data != null && apiV2ErrorFace.data instanceof FaceCheckSummary) {
                                        FaceCheckSummary faceCheckSummary = (FaceCheckSummary) apiV2ErrorFace.data;
                                        thirdResult = faceCheckSummary.thirdResult;
                                    }
                                    NxFaceCertManager.getInstance().notifyFail(apiV2ErrorFace.getMessage(), thirdResult);
                                } else if(throwable instanceof ApiV2Error){
                                    ApiV2Error apiV2Error = (ApiV2Error) throwable;
                                    NxFaceCertManager.getInstance().notifyFail(apiV2Error.getMessage(),null);
                                } else {
                                    NxFaceCertManager.getInstance().notifyFail("人脸核验失败", null);
                                }
                                finish();
                            }
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the pending comparison, so its callbacks no longer call notifyFail,
        // notifySuccess or finish once the activity is destroyed.
        compositeDisposable.clear();
    }

}
