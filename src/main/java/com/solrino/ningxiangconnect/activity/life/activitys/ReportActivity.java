/*
 * Screen for writing and submitting a tip report: a title, a body with a live character count, a
 * location, and attached pictures and short videos. The location comes from one location fix or
 * from SelectAddressActivity. Each picture or video is uploaded through LifePresenter as soon as
 * it is chosen, and the entry the server returns is added to fileList, which the grid adapter
 * shows. Deletions go through the presenter the same way, and submitting sends the uploaded file
 * ids joined by commas along with the text fields. Presenter replies arrive in the overridden
 * saveReportFile, deleteReportFile, saveReprot and onFailed callbacks, which close the shared
 * loading dialog and then act on the ret code: 1 is success, -10 opens the login dialog, and any
 * other code shows the server message.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.adapter.ReportAdapter;
import com.solrino.ningxiangconnect.base.BDLocationUtil;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.bean.CommitReportFileBean;
import com.solrino.ningxiangconnect.bean.DeleteReportFileBean;
import com.solrino.ningxiangconnect.bean.SaveReportBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.TimeRender;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.solrino.ningxiangconnect.widget.MyGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.hawk.Hawk;
import com.zero.smallvideorecord.LocalMediaCompress;
import com.zero.smallvideorecord.model.AutoVBRMode;
import com.zero.smallvideorecord.model.LocalMediaConfig;
import com.zero.smallvideorecord.model.OnlyCompressOverBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 我要爆料页面
 */
public class ReportActivity extends BaseActivity {


    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     * REQUEST_PERMISSION_CAMERA shares the value 2 with GET_ADDRESS but is passed only to
     * requestPermissions, whose answer arrives in onRequestPermissionsResult, so the two are never
     * compared against each other.
     */
    public static final int IMAGE_PICKER = 1;
    public static final int GET_ADDRESS = 2;
    public static final int VIDEO = 3;
    public static final int REQUEST_PERMISSION_CAMERA = 2;//请求相机权限
    @Inject
    public LifePresenter mLifePresenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_text)
    TextView tv_right;
    @BindView(R.id.gridview)
    MyGridView gridView;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private ReportAdapter mAdapter;
    private LoadinDialog mLoadinDialog;
    /**
     * Created anew on each showSelectedPhotoWin call; dispatchKeyEvent reads it to close the popup
     * on a back press.
     */
    private PopupWindow popupWindow;
    private String imagePath = "";
    /**
     * Set by video() to the file the recorder should write, then replaced by the compressed file's
     * path once compression succeeds.
     */
    private String videoPath = "";//视频在本地的路径
    /**
     * token, userId and isLogin are reloaded from Hawk in every onResume and sent with each
     * presenter call; isLogin decides whether a chosen file is uploaded at all.
     */
    private String token = "";
    private int userId;
    private boolean isLogin;
    private String currentAddress;//当前定位到的地址
    private LocationClient mLocationClient;
    /**
     * picCount and videoCount rise only when the server confirms an upload and fall only when it
     * confirms a delete, so the limits count stored files, not ones still uploading.
     */
    private int picCount;//提交上传图片的个数
    private int videoCount;//提交上传视频的个数
    /**
     * delPosition and type are saved by delFile and read by deleteReportFile when the reply
     * arrives; a later delFile call replaces them, and type is 1 for a picture and 2 for a video.
     */
    private int delPosition;//要删除的提交的图片或视频在集合中的位置
    private int type;
    /**
     * Local path of the file being uploaded; saveReportFile attaches it to the returned entry, so
     * it must be set before saveFile is called.
     */
    private String path = "";
    /**
     * Server entries for uploaded files in upload order; the same list is given to ReportAdapter,
     * and its ids are joined when the report is submitted.
     */
    private List<CommitReportFileBean.DataBean> fileList = new ArrayList<>();
    /**
     * Kept after upload so that a successful submit can delete the compressed video's directory;
     * only the most recent compression is kept.
     */
    private OnlyCompressOverBean onlyCompressOverBean;//压缩后返回的视频相关信息

    /**
     * ButterKnife.bind must run before initLocation and initView because the location callback and
     * initView write to bound views; injection must run before any click can reach mLifePresenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        //注入
        DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);
        //定位
        initLocation();
        initView();
    }

    /**
     * 开始定位
     */
    private void initLocation() {
        mLocationClient = new LocationClient(NingApplication.getInstance().getApplicationContext());
        MyLocationListener myListener = new MyLocationListener();
        //注册监听函数并配置定位参数
        new BDLocationUtil(NingApplication.getInstance()).initLocation(myListener, mLocationClient);
        // The listener stops the client after its first callback, so one fix at most fills in the
        // address.
        mLocationClient.start();
    }

    /**
     * 定位 回调
     */
    private class MyLocationListener implements BDLocationListener {

        /**
         * Stores the address for SelectAddressActivity and writes it into et_address, replacing
         * any typed text; a null location leaves both unchanged but still stops the client.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                currentAddress = bdLocation.getAddrStr();
                et_address.setText(bdLocation.getAddrStr());
            }
            mLocationClient.stop();
        }
    }

    private void initView() {
        fl_right.setVisibility(View.VISIBLE);
        tv_title.setText("我要爆料");
        tv_right.setText("提交");
        // The date is fixed when the screen opens and is neither refreshed nor sent with the
        // report.
        String currentTime = TimeRender.timeStamp2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        tv_date.setText(currentTime);
        mAdapter = new ReportAdapter(this, fileList);
        gridView.setAdapter(mAdapter);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200; for example, 57 characters shows "57/200".
                // This watcher only displays the count and does not cut the text.
                tv_num.setText(s.length() + "/200");
            }
        });
    }

    /**
     * Handles the location row and the toolbar submit button, both wired to this method by
     * ReportActivity_ViewBinding.
     */
    @OnClick({R.id.ll_location, R.id.toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                Intent i = new Intent(this, SelectAddressActivity.class);
                i.putExtra("currentAddress", currentAddress);
                // The chosen address comes back in onActivityResult under GET_ADDRESS.
                startActivityForResult(i, GET_ADDRESS);
                break;
            case R.id.toolbar_right:
                //提交
                if (et_title.getText().toString().trim().equals("")) {
                    showToast("请输入爆料标题");
                    return;
                }
                if (et_content.getText().toString().trim().equals("")) {
                    showToast("请输入爆料内容");
                    return;
                }

                // Builds a comma-separated id list: ids 5 and 9 give "5,9,", and the substring
                // drops the last comma to give "5,9". With no files it stays empty.
                String fileIds = "";
                if (fileList != null && fileList.size() > 0) {
                    for (int i1 = 0; i1 < fileList.size(); i1++) {
                        fileIds += fileList.get(i1).getId() + ",";
                    }
                    fileIds = fileIds.substring(0, fileIds.length() - 1);
                }
                tv_right.setEnabled(false);//防止重复点击
                // The submit button is enabled again only in saveReprot or onFailed.
                mLoadinDialog = LoadinDialog.show(this, "正在提交...");
                mLifePresenter.saveReport(fileIds, userId, token, et_title.getText().toString().trim(), et_content.getText().toString().trim(), et_address.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, except a video capture, which writes to videoPath.
        if (data == null && requestCode != VIDEO)
            return;
        // Each branch acts only on the result code its launch returns on success, so a cancelled
        // picker, address screen or recording changes nothing.
        switch (requestCode) {
            case IMAGE_PICKER:
                if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//选择图片返回

                    if (data != null) {
                        // The picker runs in single-selection mode, so only the first item is
                        // used.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        imagePath = images.get(0).path;
                        // path must be set before saveFile so that saveReportFile can attach it to
                        // the new entry.
                        path = imagePath;

                        File file = new File(imagePath);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        // When logged out, the chosen file is not uploaded or kept; only the login
                        // dialog is shown.
                        if (isLogin) {
                            //上传服务器
                            mLoadinDialog = LoadinDialog.show(this, "上传中...");
                            mLifePresenter.saveFile(part, userId, token);
                        } else {
                            LoginUtil.showLoginDialog(this);
                        }
                    } else
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case GET_ADDRESS:
                if (resultCode == Activity.RESULT_OK) {
                    // data is non-null here because the early return lets a null Intent through
                    // only for VIDEO.
                    String address = data.getStringExtra("address");
                    et_address.setText(address);
                }
                break;
            case VIDEO:
                if (resultCode == Activity.RESULT_OK) {
                    // Compression blocks, so it runs on a new thread. The loading dialog and
                    // toasts are posted back with runOnUiThread because views may only be touched
                    // on the main thread.
                    final LocalMediaConfig config = new LocalMediaConfig.Buidler().setVideoPath(videoPath)
                            .captureThumbnailsTime(1)
                            .doH264Compress(new AutoVBRMode())
                            .setFramerate(15)
                            .build();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadinDialog = LoadinDialog.show(ReportActivity.this, "上传中...");
                                }
                            });
                            // Both the success flag and the output path are checked before
                            // anything is uploaded.
                            onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
                            if (onlyCompressOverBean == null || !onlyCompressOverBean.isSucceed() || onlyCompressOverBean.getVideoPath() == null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mLoadinDialog != null && mLoadinDialog.isShowing())
                                            mLoadinDialog.dismiss();
                                        ToastUtil.showToast("视频压缩失败");
                                    }
                                });
                                return;
                            }

                            //压缩完成后删除原来那段视频
                            File file = new File(videoPath);
                            if (file.exists()){
                                file.delete();
                            }

                            //上传服务器
                            path =  onlyCompressOverBean.getVideoPath();
                            videoPath =  onlyCompressOverBean.getVideoPath();
                            File videofile = new File(videoPath);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), videofile);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", videofile.getName(), requestFile);
                            if (isLogin) {
                                // The loading dialog opened at the start of this thread stays up
                                // until saveReportFile or onFailed closes it.
                                mLifePresenter.saveFile(part, userId, token);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mLoadinDialog != null && mLoadinDialog.isShowing())
                                            mLoadinDialog.dismiss();
                                        LoginUtil.showLoginDialog(ReportActivity.this);
                                    }
                                });
                            }

                        }
                    }).start();
                }
                break;
        }

    }

    /**
     * Shows a full-screen sheet with take-photo, gallery, record-video and cancel choices; tapping
     * the empty container around them closes it.
     */
    public void showSelectedPhotoWin() {
        View layout = View.inflate(this, R.layout.win_select_photo, null);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View fl_container = layout.findViewById(R.id.fl_container); // 空白的容器
        View tvTakePhoto = layout.findViewById(R.id.tv_take_photo);
        View tvPhotoRepo = layout.findViewById(R.id.tv_photo_repo);
        View tvCancel = layout.findViewById(R.id.tv_cancel);
        LinearLayout llVideo = (LinearLayout) layout.findViewById(R.id.ll_video);
        llVideo.setVisibility(View.VISIBLE);


        // The last argument makes the popup non-focusable, so the back key goes to the activity,
        // which closes the popup in dispatchKeyEvent.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation(tv_title, Gravity.BOTTOM, 0, 0);

        fl_container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With three pictures uploaded, this choice shows a toast and returns before
                // dismissing, so the popup stays open.
                if (picCount == 3) {
                    ToastUtil.showToast("最多上传3张图片哦~");
                    return;
                }
                popupWindow.dismiss();

                //单选
                ImagePicker.getInstance().setMultiMode(false);
                //设置是否开启剪切功能
                ImagePicker.getInstance().setCrop(true);
                //设置裁剪的方式：矩形
                ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
                Intent intent = new Intent(ReportActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
        tvPhotoRepo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (picCount == 3) {
                    ToastUtil.showToast("最多上传3张图片哦~");
                    return;
                }
                popupWindow.dismiss();

                //单选
                ImagePicker.getInstance().setMultiMode(false);
                //设置是否开启剪切功能
                ImagePicker.getInstance().setCrop(true);
                //设置裁剪的方式：矩形
                ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
                Intent intent = new Intent(ReportActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two videos uploaded the popup stays open; otherwise it closes, whether
                // recording starts now or waits for the permission answer.
                if (videoCount == 2) {
                    ToastUtil.showToast("最多上传两个视频哦~");
                    return;
                } else {
                    // Recording starts here only when camera permission is already granted;
                    // otherwise onRequestPermissionsResult calls video() once the user allows it.
                    if (ActivityCompat.checkSelfPermission(ReportActivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 申请相机权限
                        ActivityCompat.requestPermissions(ReportActivity.this, new String[]{Manifest.permission.CAMERA},
                                REQUEST_PERMISSION_CAMERA);
                    } else {
                        video();
                    }
                }

                popupWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Asks for confirmation before deleting an uploaded file by its server id. Position and type
     * are stored so that deleteReportFile can remove the right entry and lower the right counter.
     */
    public void delFile(final int id, int position, int type) {
        this.type = type;
        this.delPosition = position;
        CommonDialog commonDialog = new CommonDialog(this, "确定要删除吗？", "取消", "确定");
        commonDialog.show();
        commonDialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
            @Override
            public void onClick() {
                mLoadinDialog = LoadinDialog.show(ReportActivity.this, "正在删除...");
                mLifePresenter.deleteFile(id, userId, token);
            }
        });
    }

    /**
     * 发表爆料
     */
    @Override
    public void saveReprot(SaveReportBean bean) {

        // The submit button is enabled again on every reply, so a failed submit can be retried.
        if (mLoadinDialog != null && mLoadinDialog.isShowing())
            mLoadinDialog.dismiss();
        tv_right.setEnabled(true);
        if (bean.getRet() == 1) {
            ToastUtil.showToast("提交成功");
            // Posts this string on the default EventBus so that subscribers can reload the report
            // list.
            EventBus.getDefault().post("refreshReportList");

            //删除录制的视频
            if (onlyCompressOverBean != null && !onlyCompressOverBean.getDirPath().equals("")){
                File file = new File(onlyCompressOverBean.getDirPath());
                    if (file.exists()){
                        file.delete();
                }
            }

            finish();
        } else if (bean.getRet() == -10) {
            LoginUtil.showLoginDialog(this);
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
    }


    /**
     * 删除上传的文件
     */
    @Override
    public void deleteReportFile(DeleteReportFileBean bean) {
        super.deleteReportFile(bean);
        if (mLoadinDialog != null && mLoadinDialog.isShowing())
            mLoadinDialog.dismiss();

        // The list entry and counter change only when the server confirms; otherwise the file
        // stays listed.
        if (bean.getRet() == 1) {
            // Removes by the saved position, so fileList must not have changed order since delFile
            // was called.
            fileList.remove(delPosition);
            mAdapter.notifyDataSetChanged();
            if (this.type == 1) {
                picCount--;
            } else if (this.type == 2) {
                videoCount--;
            }
        } else if (bean.getRet() == -10) {
            LoginUtil.showLoginDialog(ReportActivity.this);
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
    }

    /**
     * 上传文件
     */
    @Override
    public void saveReportFile(CommitReportFileBean bean) {
        super.saveReportFile(bean);
        if (mLoadinDialog != null && mLoadinDialog.isShowing())
            mLoadinDialog.dismiss();
        if (bean.getRet() == 1) {
            // Attaches the local path set before upload, so the entry holds both the on-device
            // file and the server id.
            bean.getData().setLocalPath(path);
            fileList.add(bean.getData());
            mAdapter.notifyDataSetChanged();
            // The server's type decides which counter grows: 1 for a picture, 2 for a video, and
            // any other value changes neither.
            if (bean.getData().getType() == 1) {//图片
                picCount++;
            } else if (bean.getData().getType() == 2) {//视频
                videoCount++;
            }
        } else if (bean.getRet() == -10) {
            LoginUtil.showLoginDialog(this);
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Failure path shared by every presenter call: it enables submit again and closes any
        // loading dialog so the screen can be used again.
        tv_right.setEnabled(true);
        if (mLoadinDialog != null && mLoadinDialog.isShowing())
            mLoadinDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is interrupted, and the length check treats that
        // as a denial.
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // Request for camera permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted. Start video capture.
                video();
            } else {
                // Permission request was denied.
                showToast("权限被禁止，无法打开相机");
            }
        }
    }

    /**
     * Launches the system video recorder to write to a new file. videoPath is set before launching
     * because the result Intent may be null, and onActivityResult finds the recording through
     * videoPath.
     */
    private void video() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        // This extra is in seconds, so the recorder stops after 10 seconds.
        intent.putExtra("android.intent.extra.durationLimit", 10);//设置录制的视频时间
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // The name is the current time in milliseconds plus ".3gp", so each recording gets a new
        // file.
        String currentTime = System.currentTimeMillis() + ".3gp";
        String saveVideoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NingXiangConnect/";
        File vDirPath = new File(saveVideoPath);
        // mkdirs also creates any missing parent folders.
        if (!vDirPath.exists()){
            vDirPath.mkdirs();
        }
        File file = new File(saveVideoPath,currentTime);
        Uri uri;
        //通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this.getApplicationContext(), "com.solrino.ningconnect.fileprovider", file);
        }else {
            uri = Uri.fromFile(file);
        }
        videoPath = file.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent,VIDEO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that a login completed on another screen takes effect on
        // return. The defaults are logged out, user 0 and an empty token.
        isLogin = Hawk.get("isLogin", false);
        userId = Hawk.get("user_id", 0);
        token = Hawk.get("token", "");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press first closes an open popup and consumes the event; otherwise the event is
        // handled as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN &&
                popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog still showing so that it does not outlive the activity's window.
        if (mLoadinDialog != null)
            mLoadinDialog.dismiss();
    }
}
