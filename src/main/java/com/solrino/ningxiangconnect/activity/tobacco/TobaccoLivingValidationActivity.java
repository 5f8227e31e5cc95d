/*
 * Runs a face liveness check for a tobacco-monopoly approval and sends the captured images to the
 * server for comparison with the person named in the intent extras. A button click picks a camera
 * id. judgePermission makes sure camera and storage permissions are held. startRecog then
 * configures the AEFacePack SDK and starts recognition, with this activity as its listener.
 * onFinish turns a successful capture into a LivingValidateRequest for presenter.personCompare,
 * and personCompareSuccess either posts a pass event and closes the screen or shows why the check
 * failed.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.activity.tobacco.bean.PersonValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class TobaccoLivingValidationActivity extends BaseActivity implements AEFaceInterface, EasyPermissions.PermissionCallbacks {

    public static final int All_PERMISSION = 1;

    /**
     * Set by the Dagger injection in onCreate and must not be used before that call.
     */
    @Inject
    TobaccoSellApprovalPresenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Camera chosen by the last button click (1 for btn_for_own, 0 for btn_for_other). It is kept
     * in a field so the permission round-trip can reuse it.
     */
    private int cameraId;

    /**
     * initView replaces these defaults with the intent extras, and getStringExtra returns null
     * when an extra is missing, so these fields can end up null.
     */
    private String idCard = "";
    private String username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_authen_attention);
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("烟草专卖活体认证");
        username = getIntent().getStringExtra("username");
        idCard = getIntent().getStringExtra("idCard");
    }


    /**
     * Both buttons share this handler and differ only in the camera id they set before the same
     * permission check.
     */
    @OnClick({R.id.btn_for_own, R.id.btn_for_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_for_own:
                cameraId = 1;
                judgePermission();
                break;
            case R.id.btn_for_other:
                cameraId = 0;
                judgePermission();
                break;
            default:
                break;
        }
    }

    /**
     * When EasyPermissions calls this again after a grant, hasPermissions is now true, so
     * startRecog runs with the cameraId saved by the earlier click.
     */
    @AfterPermissionGranted(All_PERMISSION)
    private void judgePermission() {
        // Versions 23 and above ask for permissions at runtime here; below 23 recognition
        // starts straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (EasyPermissions.hasPermissions(this, perms)) {
                startRecog(cameraId);
            } else {
                // 没有申请过权限，现在去申请
                EasyPermissions.requestPermissions(this, "需要获取照相机和存储权限", All_PERMISSION, perms);
            }
        } else {
            startRecog(cameraId);
        }
    }

    /**
     * Initialises the SDK, checks available memory, builds the parameter bundle and starts
     * capture. A failed memory check ends here with a toast, and recognition never starts.
     */
    private void startRecog(int cameraId) {
        AEFacePack.getInstance().AEYE_Init(this);
        // 1024 * 1024 * 200 = 209,715,200 bytes (200 MiB), the amount handed to AEYE_EnvCheck.
        int size = 1024 * 1024 * 200;
        if (!AEFacePack.getInstance().AEYE_EnvCheck(this, size)) {
            ToastUtil.showToast("运行内存过低，请先清除内存后重试");
            return;
        }

        Bundle bundle = new Bundle();

        // 单个活体动作检测时间
        bundle.putInt("SingleAliveMotionTime", 15);
        // 简单动作活体检测总动作数
        bundle.putInt("AliveMotionNum", 2);
        // 是否开启活体检测
        bundle.putInt("AliveSwitch", 1);
        // 是否开启语音提示
        bundle.putInt("VoiceSwitch", 1);
        // 连续多少帧被检测为在预览框之内，即为人脸有效数
        bundle.putInt("ContinueSuccessDetectNum", 5);
        // 是否开启质量检测
        bundle.putInt("QualitySwitch", 1);
        // 0关闭简单动作model 1开启简单动作model
        bundle.putInt("AliveFixMotionSwitch", 0);
        // 连续多少帧没检测到人脸,提示人脸不在框内
        bundle.putInt("ContinueFailDetectNum", 2);
        bundle.putInt("TimeoutNotice", 1);
        bundle.putInt("FaceStartTimer", 1);
        bundle.putInt("ShowBackButton", 1);
        // top bar title
        bundle.putString("toptitle", "");


        // The only parameter that varies between runs: the camera picked by the button click.
        bundle.putInt("CameraId", cameraId);


        // Listener and parameters are set before AEYE_BeginRecog. The activity is its own
        // listener, so SDK results arrive in the AEFaceInterface callbacks such as onFinish.
        AEFacePack.getInstance().AEYE_SetListener(this);
        AEFacePack.getInstance().AEYE_SetParameter(bundle);
        AEFacePack.getInstance().AEYE_BeginRecog(this);
    }

    /**
     * Start, process and prompt callbacks are left empty; only onFinish acts on the outcome.
     */
    @Override
    public void onStart(int i, String s) {

    }

    @Override
    public void onProcess(int i, String s) {

    }

    @Override
    public void onPrompt(int i, String s) {

    }

    /**
     * Maps the SDK return code to an action. 0 means the capture data is in result, and each
     * listed negative code gets its own message. Any other code, for example -2, falls through to
     * the generic failure toast at the end.
     */
    @Override
    public void onFinish(int iRet, String result) {
        switch (iRet) {
            case 0:
                try {
                    JSONObject o = new JSONObject(result);
                    JSONArray images = o.getJSONArray("images");
                    JSONArray alives = o.getJSONArray("alive");
                    List<String> modelPics = new ArrayList<>();
                    // Takes only the first entry of each array. An empty array or a non-string
                    // entry throws, and the catch reports it as a capture failure.
                    for (int i = 0; i < 1; i++) {
                        modelPics.add((String) images.get(i));
                    }
                    List<String> alivePics = new ArrayList<>();
                    for (int i = 0; i < 1; i++) {
                        alivePics.add((String) alives.get(i));
                    }

                    LivingValidateRequest request = new LivingValidateRequest();
                    request.setModelPics(modelPics);
                    request.setAlivePics(alivePics);
                    // The progress dialog opened here is closed by personCompareSuccess or
                    // onFailed.
                    showDialog("活体信息验证中...");
                    presenter.personCompare(idCard, username, "40001", request);
                    return;
                } catch (Exception e) {
                    ToastUtil.showToast("人脸采集失败");
                    return;
                }
            case -1:
                ToastUtil.showToast("人脸采集失败");
                return;
            case -4:
                ToastUtil.showToast("认证超时");
                return;
            case -9:
                ToastUtil.showToast("用户取消");
                return;
            case -10:
                ToastUtil.showToast("打开摄像头失败");
                return;
        }
        ToastUtil.showToast("活体检测失败");
    }

    /**
     * A pass needs both ret == 1 and data.isPass == 1. ret == 1 with null data or with isPass
     * other than 1 counts as a mismatch, and any other ret shows the server's message.
     */
    @Override
    public void personCompareSuccess(PersonValidResult result) {
        dismissDialog();
        if (result.getRet() == 1) {
            PersonValidResult.DataBean data = result.getData();
            if (data != null && data.getIsPass() == 1) {
                ToastUtil.showToast("活体检测通过");
                // Posts the pass as a plain String event on the default EventBus, then closes this
                // screen.
                EventBus.getDefault().post("event_tobacco_living_valid_pass");
                finish();
            } else {
                ToastUtil.showToast("活体检测不匹配,请重试");
            }
        } else {
            ToastUtil.showToast(result.getMsg());
        }
    }

    /**
     * Only closes the progress dialog; no message is shown for a failed request.
     */
    @Override
    public void onFailed(Throwable t) {
        dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Only a permanent denial shows the dialog that leads to the app settings screen. After a
     * plain denial the user stays here and can tap a button again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //被永久拒绝授权的权限
            // 弹窗弹出提示句柄
            new AppSettingsDialog.Builder(this)
                    .setTitle("需要权限")
                    .setRationale("需要获取照相机和存储权限，是否去设置?")
                    .build()
                    .show();
        }

    }

    /**
     * Releases the SDK even if startRecog never ran, before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        // 释放活体检测SDK
        AEFacePack.getInstance().AEYE_Destory(this);
        super.onDestroy();
    }
}
