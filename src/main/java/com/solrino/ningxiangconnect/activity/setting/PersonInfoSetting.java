/*
 * Shows and edits the user's profile: name, gender, age, school and avatar. Values stored in Hawk
 * fill the text fields on every resume. When the user is logged in, a fetch through the injected
 * presenter refreshes name, gender and avatar via receiveUserInfoResult. Tapping a row opens an
 * editor screen with that row's current text. The avatar row opens a bottom popup that starts the
 * image picker, and the picked file is uploaded as multipart data; receiveSetUserInfoResult then
 * shows the image and stores its URL. Each showDialog before a request is closed by a result
 * callback or by onFailed.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.SetUserInfoResult;
import com.solrino.ningxiangconnect.bean.UserInfoResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.widget.RoundCornerImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonInfoSetting extends BaseActivity {

    private static final int CHANGE_NAME = 0;
    @BindView(R.id.iv_me_profile) RoundCornerImageView mIvMeProfile;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_sex) TextView mTvSex;
    @BindView(R.id.tv_age) TextView mTvAge;
    @BindView(R.id.tv_school) TextView mTvSchool;
    @BindView(R.id.ll_change_name) LinearLayout mLlChangeName;

    /**
     * Read from Hawk in onCreate and passed to both presenter calls; it defaults to 0 when nothing
     * is stored.
     */
    private int userId;
    /**
     * Local path of the last picked image; after a successful upload the avatar is drawn from this
     * path rather than from the returned URL.
     */
    private String imagePath = "";
    private String token = "";

    /**
     * True while the photo popup is showing; onBackPressed reads it to close the popup instead of
     * leaving, so every dismiss path resets it.
     */
    boolean isWinShow;
    PopupWindow popupWindow;

    /**
     * Opened by the avatar tap. In this class it is set only after a successful upload, so until
     * then it keeps its initial value.
     */
    private String userIcon = "";

    /**
     * Request code used by both picker launches and checked in onActivityResult.
     */
    public static final int IMAGE_PICKER = 1;

    private boolean isLogin;

    @Inject AboutPersonPresenter aboutPersonPresenter;

    public static void startAction(Context context) {
        Intent intent = new Intent(context,PersonInfoSetting.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Views are bound before any request is made, so the result callbacks can write to them.
        ButterKnife.bind(this);

        // 注入
        DaggerNetComponent
                .builder()
                .netModule(new NetModule(this, this, "", "", "", ""))
                .build()
                .inject(this);

        // Without a stored login the profile fetch is skipped, and the screen shows only what
        // onResume reads from storage.
        isLogin = Hawk.get("isLogin",false);
        userId = Hawk.get("user_id", 0);
        token = Hawk.get("token", "");


        mTvTitle.setText("个人信息");
        if (isLogin){
            // The progress dialog opened here is closed by receiveUserInfoResult or onFailed.
            showDialog();
            aboutPersonPresenter.getUserInfo(userId,token);
        }
    }

    @OnClick({R.id.ll_change_name, R.id.ll_change_profile,
            R.id.ll_change_sex,R.id.ll_change_age,R.id.ll_change_school,R.id.iv_me_profile})
    public void onClick(View view) {
        // Name, age and school all reuse ChangeNameActivity and differ only in the label and the
        // current text passed; gender opens its own selector.
        switch (view.getId()) {
            case R.id.ll_change_profile:
                showSelectedPhotoWin();
                break;
            case R.id.iv_me_profile:
                // Tag 0 makes PhotoWatchActivity fall back to the default header image if the load
                // fails.
                PhotoWatchActivity.startAction(this,userIcon,0);
                break;
            case R.id.ll_change_name:
                ChangeNameActivity.startAction(PersonInfoSetting.this,"昵称",mTvName.getText().toString().trim());
                break;
            case R.id.ll_change_sex:
                SelectGenderActivity.startAction(PersonInfoSetting.this,mTvSex.getText().toString().trim());
                break;
            case R.id.ll_change_age:
                ChangeNameActivity.startAction(PersonInfoSetting.this,"年龄",mTvAge.getText().toString().trim());
                break;
            case R.id.ll_change_school:
                ChangeNameActivity.startAction(PersonInfoSetting.this,"学校",mTvSchool.getText().toString().trim());
                break;
        }
    }

    @Override protected void onResume() {
        super.onResume();

        // Re-read each time the screen comes to the foreground, so values changed in Hawk
        // elsewhere appear without a new request. Age shows as a number, 0 when none is stored.
        String customerNickName = Hawk.get("nick_name","");
        String customerSex = Hawk.get("customer_sex","");
        String customerSchool = Hawk.get("school","");
        int age = Hawk.get("age",0);

        mTvName.setText(customerNickName);
        mTvSex.setText(customerSex);
        mTvSchool.setText(customerSchool);
        mTvAge.setText(age+"");
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the picker returns items with its own result code; any other result, such
        // as a cancel, is ignored.
        if (requestCode == IMAGE_PICKER){//调用相册 裁剪
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // Only the first item is used; the picker is put in single mode before each
                    // launch.
                    ImageItem imageItem = images.get(0);
                    imagePath = imageItem.path;
                    File imageFile = new File(imagePath);
                    // The file is sent with a wildcard media type under the form field name
                    // "file", keeping its own file name.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), imageFile);
                    MultipartBody.Part iconBody = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);

                    //请求上传图片接口
                    if (isLogin){
                        showDialog();
                        aboutPersonPresenter.setUserInfo(iconBody,userId,token);
                    }else {
                        LoginUtil.showLoginDialog(this);
                    }

                } else {
                    Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void receiveUserInfoResult(UserInfoResult infoResult) {
        dismissDialog();
        // A null result only closes the dialog. ret 1 fills the views, -10 opens the login prompt,
        // and any other code shows the server's msg.
        if (infoResult != null){
            if (infoResult.ret == 1){
                //显示信息
                mTvName.setText(infoResult.customerNickname);
                mTvSex.setText(infoResult.customerSex);
                // School and age come from local storage, not from the response.
                String school = Hawk.get("school","");
                int age = Hawk.get("age",0);
                mTvSchool.setText(school);
                mTvAge.setText(age+"");

                // Glide shows the ic_personal drawable if the icon URL fails to load.
                Glide.with(this)
                        .load(infoResult.icoUrl)
                        .error(R.drawable.ic_personal)
                       .into(mIvMeProfile);
            }else  if (infoResult.ret == -10){
                LoginUtil.showLoginDialog(this);
            }else {
                showToast(infoResult.msg);
            }
        }
    }

    @Override
    public void receiveSetUserInfoResult(SetUserInfoResult setUserInfoResult) {
        dismissDialog();
        // Success needs ret 1 and a non-empty icoUrl. For example, ret 1 with an empty icoUrl
        // shows the failure toast, as does any code other than -10.
        if (setUserInfoResult.ret == 1 && setUserInfoResult.icoUrl != null && !setUserInfoResult.icoUrl.equals("")){
            Glide.with(this).load(imagePath).into(mIvMeProfile);
            showToast("修改成功");
            // The returned URL is kept for the avatar viewer and saved under icon_url for other
            // readers of Hawk.
            userIcon = setUserInfoResult.icoUrl;
            Hawk.put("icon_url",setUserInfoResult.icoUrl);

        }else if (setUserInfoResult.ret == -10){
            LoginUtil.showLoginDialog(this);
        }else {
            showToast("修改失败");
        }
    }

    @Override public void onBackPressed() {
        // Back first closes an open photo popup; a second back press then leaves the screen.
        if (isWinShow) {
            isWinShow = false;
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only closes the progress dialog; no message is shown here.
     */
    @Override public void onFailed(Throwable throwable) {
        dismissDialog();
    }

    /**
     * Builds a full-screen popup placed at the bottom of the window. A tap on the backdrop
     * container or on Cancel closes it. Both picker options set the shared ImagePicker for a
     * single circular crop before opening the grid screen.
     */
    private void showSelectedPhotoWin() {
        isWinShow = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.win_select_photo, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View flContainer = view.findViewById(R.id.fl_container);
        View tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        View tvPhotoRepo = view.findViewById(R.id.tv_photo_repo);
        View tvCancel = view.findViewById(R.id.tv_cancel);

        // Created non-focusable, so the back key still reaches onBackPressed; that is why
        // isWinShow is tracked by hand.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // mLlChangeName only supplies the window to attach to; Gravity.BOTTOM with zero offsets
        // places the popup against the bottom edge.
        popupWindow.showAtLocation(mLlChangeName, Gravity.BOTTOM, 0, 0);

        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                isWinShow = false;
                popupWindow.dismiss();
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                isWinShow = false;
                popupWindow.dismiss();
                // Options are set on the shared singleton, so they are applied again before each
                // launch.
                ImagePicker imagePicker = ImagePicker.getInstance();
                //设置单选
                imagePicker.setMultiMode(false);
                //设置裁剪
                imagePicker.setCrop(true);
                imagePicker.setStyle(CropImageView.Style.CIRCLE);
                //打开ImageGridActivity
                Intent intent = new Intent(PersonInfoSetting.this,ImageGridActivity.class);
                // This extra, set to true, is the only difference from the album option below.
                intent.putExtra("TAKE",true);
                startActivityForResult(intent,IMAGE_PICKER);
            }
        });
        tvPhotoRepo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                isWinShow = false;
                popupWindow.dismiss();

                ImagePicker imagePicker = ImagePicker.getInstance();
                //设置单选
                imagePicker.setMultiMode(false);
                //设置裁剪
                imagePicker.setCrop(true);
                imagePicker.setStyle(CropImageView.Style.CIRCLE);
                //打开ImageGridActivity
                Intent intent = new Intent(PersonInfoSetting.this,ImageGridActivity.class);
                startActivityForResult(intent,IMAGE_PICKER);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                isWinShow = false;
                popupWindow.dismiss();
            }
        });
    }

}
