/*
 * Runs a face-liveness capture for pension certification, sends the captured images for comparison
 * with a person, and then opens a success, failure or network-failure screen. A button chooses the
 * camera and calls judgePermission. That method checks camera and storage permissions, then
 * startRecog configures AEFacePack and starts it with this activity as listener. onFinish parses
 * the capture result, builds a LivingValidateRequest and calls the presenter. comparePerson or
 * onFailed then routes on the answer. The name and ID card come from the starting Intent, and the
 * request field is shared by onFinish and the later callbacks.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.PersonCompareBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class OldManAuthenAttentionActivity extends BaseActivity implements AEFaceInterface,
        EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_for_own)
    Button btn_for_own;
    @BindView(R.id.btn_for_other)
    Button btn_for_other;

    /**
     * Overwritten in initView by the Intent extra, which is null when the extra is absent.
     */
    private String idCard = "";
    private String username = "";
    /**
     * Read from Hawk under "user_id", defaulting to 0 when nothing is stored.
     */
    private int customerId;
    /**
     * Set by onClick before judgePermission, and still holds the last choice when the permission
     * callback runs judgePermission again.
     */
    private int cameraId;

    @Inject
    public LifePresenter mLifePresenter;
    public static final int All_PERMISSION = 1;
    /**
     * Built in onFinish. comparePerson reads its first model picture, and both failure paths hand
     * it to the network-failure screen.
     */
    private LivingValidateRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_authen_attention);

        ButterKnife.bind(this);

        // Injection must finish before any capture result arrives, because onFinish calls
        // mLifePresenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
    }

    private void initView() {
        tv_title.setText("企业养老认证");
        username = getIntent().getStringExtra("username");
        idCard = getIntent().getStringExtra("idCard");
        customerId = Hawk.get("user_id", 0);
    }

    @OnClick({R.id.btn_for_own, R.id.btn_for_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_for_own:      //为本人认证
                // Following the CameraId note in startRecog, 1 selects the front camera for the
                // user and 0 the rear camera for someone else.
                cameraId = 1;
                judgePermission();
                break;
            case R.id.btn_for_other:    //为他人认证
                cameraId = 0;
                judgePermission();
                break;
        }
    }

    @AfterPermissionGranted(All_PERMISSION)
    private void judgePermission() {
        // API level M and above ask at runtime; older levels take the else branch and start
        // capture without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
            // When both permissions are already held, capture starts at once; otherwise the
            // request result comes back through onRequestPermissionsResult.
            if (EasyPermissions.hasPermissions(OldManAuthenAttentionActivity.this, perms)) {
                startRecog(cameraId);
            } else {
                EasyPermissions.requestPermissions(OldManAuthenAttentionActivity.this
                        , "需要获取照相机和存储权限", All_PERMISSION, perms);
            }
        } else {
            startRecog(cameraId);
        }
    }


    private void startRecog(int cameraId) {
        AEFacePack.getInstance().AEYE_Init(OldManAuthenAttentionActivity.this);
        // The second argument is 200 * 1024 * 1024 = 209,715,200. When the check fails, the user
        // is told memory is low and no capture starts.
        boolean bRet = AEFacePack.getInstance().AEYE_EnvCheck(OldManAuthenAttentionActivity.this, 200 * 1024 * 1024);
        if (!bRet) {
            ToastUtil.showToast("运行内存过低，请先清除内存后重试");
            return;
        }

        Bundle parameters = new Bundle();
        parameters.putInt("SingleAliveMotionTime", 15);//单个动作超时时间(s)
        parameters.putInt("AliveMotionNum", 2);//随机活体动作个数
        parameters.putInt("AliveSwitch", 1);// 活体采集开关（0关闭，1打开）
        parameters.putInt("VoiceSwitch", 1);//语音播放开关(0关闭，1打开)
        parameters.putInt("ContinueSuccessDetectNum", 5);//动作完整性检测反馈连续N帧
        parameters.putInt("QualitySwitch", 1);//采集图像质量开关
        parameters.putInt("AliveFixMotionSwitch", 0);//固定活体开关（0关闭，1打开）
        parameters.putInt("ContinueFailDetectNum", 2);//检测连续失败帧数
        parameters.putInt("TimeoutNotice", 1);//超时提醒（0关闭，1打开）

        parameters.putInt("FaceStartTimer", 1);// 正脸检测秒数
        parameters.putInt("ShowBackButton", 1);// 显示返回按键
        parameters.putString("toptitle", "");// 标题栏文字
        parameters.putInt("CameraId", cameraId);// 摄像头ID(0后置，1前置)
        // The listener is registered before BeginRecog so that onFinish reaches this activity.
        AEFacePack.getInstance().AEYE_SetListener(this);
        AEFacePack.getInstance().AEYE_SetParameter(parameters);
        AEFacePack.getInstance().AEYE_BeginRecog(OldManAuthenAttentionActivity.this);
    }

    @Override
    public void onStart(int i, String s) {

    }

    @Override
    public void onProcess(int i, String s) {

    }

    @Override
    public void onPrompt(int i, String s) {

    }

    @Override
    public void onFinish(int ret, String s) {

        // ret 0 means success, and s is then JSON holding "images" and "alive" arrays. Each other
        // code only shows a toast and leaves the user on this screen.
        switch (ret) {
            case 0:
                //人脸采集成功
                try {
                    JSONObject json = new JSONObject(s);
                    JSONArray jsImage = json.getJSONArray("images");
                    JSONArray jsAlive = json.getJSONArray("alive");
                    List<String> images = new ArrayList<>();
                    // A loop bound of 1 keeps only the first entry of each array. An empty array
                    // makes get(0) throw, and the catch reports a capture failure.
                    for (int i = 0; i < 1; i++) {
                        images.add((String) jsImage.get(i));
                    }
                    List<String> alives = new ArrayList<>();
                    for (int i = 0; i < 1; i++) {
                        alives.add((String) jsAlive.get(i));
                    }

                    request = new LivingValidateRequest();
                    request.setModelPics(images);    //人脸图片
                    request.setAlivePics(alives);   //人脸动作序列
                    // The progress dialog opened here is closed by comparePerson or onFailed.
                    showDialog();
                    mLifePresenter.comparePerson(
                            idCard,
                            username,
                            customerId,
                            request
                    );
                } catch (Exception e) {
                    turnToAuthenFailActivity("人脸采集失败");
                }
                break;
            case -9:
                turnToAuthenFailActivity("用户取消");
                break;
            case -10:
                turnToAuthenFailActivity("打开摄像头失败");
                break;
            case -4:
                turnToAuthenFailActivity("认证超时");
                break;
            case -1:
                turnToAuthenFailActivity("人脸采集失败");
                break;
            // Any code other than 0, -9, -10, -4 and -1 is reported as a liveness failure.
            default:
                //活体检测
                turnToAuthenFailActivity("活体检测失败");
                break;
        }

    }

    @Override
    public void comparePerson(PersonCompareBean data) {
        super.comparePerson(data);
        dismissDialog();

        // With ret 1 and non-null data, isPass -1 leads to the failure screen and any other value
        // to the success screen. With ret 1 and null data, only the dialog closes and the user
        // stays here.
        if (data.getRet() == 1) {
            if (data.getData() != null) {
                if (data.getData().getIsPass() == -1) {
                    OldManRecogFailActivity.startAction(this, idCard, username);
                    // Closing the history and detail screens as well means Back does not return to
                    // a stale record.
                    AppManager.finishActivity(OldManHistoryAuthenActivity.class);
                    AppManager.finishActivity(OldManAuthenDetailActivity.class);
                    finish();
                } else {
                    Intent intent = new Intent(OldManAuthenAttentionActivity.this, OldManRecogSuccessActivity.class);
                    intent.putExtra("data",data.getData());
                    // The first captured face image goes along for display on the success screen.
                    intent.putExtra("imgBase64",request.getModelPics().get(0));
                    startActivity(intent);
                    AppManager.finishActivity(OldManHistoryAuthenActivity.class);
                    AppManager.finishActivity(OldManAuthenDetailActivity.class);
                    finish();
                }
            }
        }else{
            // This activity is not finished, so it stays underneath the network-failure screen.
            OldManAuthenNetFailActivity.startAction(this, idCard, username, request);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        dismissDialog();

        // A transport error takes the same path as a non-1 ret from the server.
        OldManAuthenNetFailActivity.startAction(this, idCard, username, request);
    }

    private void turnToAuthenFailActivity(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then runs the annotated judgePermission or
        // calls onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial leaves the screen
        // unchanged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            new AppSettingsDialog.Builder(this)
                    .setTitle("需要权限")
                    .setRationale("需要获取照相机和存储权限，是否去设置?")
                    .build()
                    .show();
        }
    }
    @Override
    protected void onDestroy() {
        // Releases the face SDK before the base class tears down the activity.
        AEFacePack.getInstance().AEYE_Destory(OldManAuthenAttentionActivity.this);
        super.onDestroy();
    }
}
