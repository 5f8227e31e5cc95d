/*
 * Collects a real-name identity submission: a name, an ID number and three photos (card front,
 * card back, hand-held). Tapping a photo slot records which slot is active in mWhich, then opens a
 * popup that launches the ImagePicker grid. onActivityResult reads mWhich to store the chosen path
 * and show a preview. On commit, the inputs are checked in a fixed order, the three files are
 * wrapped as multipart parts, and the injected presenter sends them. The outcome comes back
 * through receiveAuthenticationResult or onFailed.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.RealNameAuthenActivity;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.AuthenticationResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.SoftKeyboardutil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 实名认证
 */
public class IdCardAuthenActivity extends BaseActivity {
  /**
   * Slot codes stored in mWhich so that onActivityResult knows which path field and preview view
   * the picked image belongs to.
   */
  private static final int FRONT = 0;
  private static final int BACK = 1;
  private static final int HAND = 2;

  @BindView(R.id.iv_id_card) ImageView mIvIdCard;
  @BindView(R.id.iv_id_card_op) ImageView mIvIdCardOp;
  @BindView(R.id.iv_hand_take) ImageView mIvHandTake;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.ed_name) EditText mEdName;
  @BindView(R.id.ed_num) EditText mEdNum;
  @BindView(R.id.iv_delete) ImageView mIvDelete;
  @BindView(R.id.iv_deltete_op) ImageView mIvDelteteOp;

  /**
   * Request code passed to startActivityForResult; onActivityResult ignores picker results that
   * carry any other request code.
   */
  public static final int IMAGE_PICKER = 1;

  private int userId;
  /**
   * Set by onClick just before the popup opens and read when the picker returns, so it must always
   * be assigned before the picker is launched.
   */
  private int mWhich;

  // 相片保存路径
  String frontSidePath;
  /**
   * The three photo paths start as null and are set to "" by the delete buttons; TextUtils.isEmpty
   * treats both as "no photo", so commit is blocked until all three are set.
   */
  String backSidePath;
  String handTakePath;
  /**
   * Filled by the Dagger component built in onCreate; it stays null until that injection has run.
   */
  @Inject AboutPersonPresenter aboutPersonPresenter;
  /**
   * Kept so that cancelDialog can stop an in-flight submission; it is only assigned when commit
   * passes every check.
   */
  private Subscription mSubscription;


  /**
   * Starts this screen with a plain intent that carries no extras.
   */
  public static void startAction(Context context) {
    Intent intent = new Intent(context, IdCardAuthenActivity.class);
    context.startActivity(intent);
  }


  /**
   * The views must be bound before mTvTitle is used, and the presenter must be injected before any
   * commit. userId falls back to 0 when Hawk holds no stored "user_id".
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_idcard_authen);
    ButterKnife.bind(this);
    DaggerNetComponent.builder()
        .netModule(new NetModule(this, this, "", "", "", ""))
        .build()
        .inject(this);

    mTvTitle.setText("实名认证");
    userId = Hawk.get("user_id", 0);



  }

  /**
   * One handler serves all seven bound views; the slot taps close the soft keyboard so the popup
   * is not covered by it.
   */
  @OnClick({
      R.id.iv_id_card, R.id.iv_delete, R.id.iv_id_card_op, R.id.iv_deltete_op, R.id
      .iv_hand_take, R.id.iv_deltete_hand_take, R.id.bt_commit
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_id_card:
        mWhich = FRONT;
        SoftKeyboardutil.dissmissSoftkeyboard(this);
        showSelectedPhotoWin();
        break;
      case R.id.iv_delete:
        // Resets the preview to the upload placeholder and empties the path, so commit asks for
        // this photo again.
        mIvIdCard.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_load));
        frontSidePath = "";
        break;
      case R.id.iv_id_card_op:
        SoftKeyboardutil.dissmissSoftkeyboard(this);
        mWhich = BACK;
        showSelectedPhotoWin();
        break;
      case R.id.iv_deltete_op:
        backSidePath = "";
        mIvIdCardOp.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_load));
        break;
      case R.id.iv_hand_take:
        SoftKeyboardutil.dissmissSoftkeyboard(this);
        mWhich = HAND;
        showSelectedPhotoWin();
        break;
      case R.id.iv_deltete_hand_take:
        handTakePath = "";
        mIvHandTake.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_load));
        break;
      case R.id.bt_commit:
        // Checks run in this order and stop at the first failure: a non-empty name, no emoji in
        // the name, a non-empty number, the number format, then the front, back and hand-held
        // photos.
        String name = mEdName.getText().toString().trim();
        String num = mEdNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
          showToast("请填写真实名字");
          return;
        }
        if (JudgeformatUtil.onContainsEmoji(mEdName.getText().toString().trim())) {
          showToast("名字不能包含表情");
          return;
        }
        if (TextUtils.isEmpty(num)) {
          showToast("请填写身份证号码");
          return;
        }
        //验证15位身份证
        String shortValidata = "^[1-9]\\d{14}$";
        //验证18位身份证
        String longValidata = "^[1-9]\\d{16}[\\d,x,X]$";
        Pattern shortPattern = Pattern.compile(shortValidata);
        Matcher shortMatcher = shortPattern.matcher(num);

        Pattern longPattern = Pattern.compile(longValidata);
        Matcher longMatcher = longPattern.matcher(num);
        // The ^ and $ anchors make find() test the whole string. For example, "123456789012345"
        // passes the 15-digit rule, and "12345678901234567X" passes the 18-digit rule, where the
        // last character may also be x or a digit. A leading 0 or any other length fails both.
        if (!shortMatcher.find() && !longMatcher.find()) {
          showToast("身份证号必须为15或18位数字");
          return;
        }

        if (TextUtils.isEmpty(frontSidePath)) {
          showToast("请先上传图片");
          return;
        }

        if (TextUtils.isEmpty(backSidePath)) {
          showToast("请先上传图片");
          return;
        }

        if (TextUtils.isEmpty(handTakePath)) {
          showToast("请先上传图片");
          return;
        }

        // Each photo is wrapped as a multipart part with a wildcard media type and the file's own
        // name, under the form names frontSide, backSide and handHeld.
        File file = new File(frontSidePath);
        RequestBody frontReqFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part frontBody = MultipartBody.Part.createFormData("frontSide", file.getName(), frontReqFile);

        File backfile = new File(backSidePath);
        RequestBody backReqFile = RequestBody.create(MediaType.parse("*/*"), backfile);
        MultipartBody.Part backBody = MultipartBody.Part.createFormData("backSide", backfile.getName(), backReqFile);

        File handTakeFile = new File(handTakePath);
        RequestBody handReqFile = RequestBody.create(MediaType.parse("*/*"), handTakeFile);
        MultipartBody.Part handBody = MultipartBody.Part.createFormData("handHeld", handTakeFile.getName(), handReqFile);
        // The progress dialog is shown before the request starts; both result callbacks dismiss
        // it.
        showDialog();
        mSubscription = aboutPersonPresenter.submitAuthentication(userId, name, num, frontBody, backBody, handBody);

        break;
    }
  }

  /**
   * Stops the pending submission when the dialog is cancelled.
   */
  @Override protected void cancelDialog() {
    mSubscription.unsubscribe();
  }


  // 回调结果的处理
  @Override public void receiveAuthenticationResult(AuthenticationResult result) {
    // A ret of 1 counts as success. It stores "2" under "is_authentication", then closes this
    // screen and any open RealNameAuthenActivity. On any other ret, the server's msg is shown when
    // it is non-empty, otherwise a generic failure message.
    dismissDialog();
    if (result.ret == 1) {
      showCenterToast("      提交成功\n需要1~3个工作日审核");
      Hawk.put("is_authentication", "2");
      finish();
      AppManager.finishActivity(RealNameAuthenActivity.class);
    }else {
      if (result.msg!=null&&!result.msg.equals("")){
        showToast(result.msg);
      }else {
        showToast("提交失败");
      }
    }
  }

  /**
   * Only hides the progress dialog; the user gets no message for the error.
   */
  @Override public void onFailed(Throwable e) {
    dismissDialog();

  }

  /**
   * Builds a full-screen popup with take-photo, gallery and cancel choices. Tapping the background
   * container or cancel just closes it.
   */
  private void showSelectedPhotoWin() {
    View view = View.inflate(this, R.layout.win_select_photo, null);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    View flContainer = view.findViewById(R.id.fl_container);
    View tvTakePhoto = view.findViewById(R.id.tv_take_photo);
    View tvPhotoRepo = view.findViewById(R.id.tv_photo_repo);
    View tvCancel = view.findViewById(R.id.tv_cancel);
    final PopupWindow popupWindow =
        new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    // The title view is used only as the window token for the popup, which is placed at the
    // bottom.
    popupWindow.showAtLocation(mTvTitle, Gravity.BOTTOM, 0, 0);
    popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

    // The ImagePicker instance is shared, so these settings (single selection and a rectangular
    // crop) apply to every later picker launch as well.
    ImagePicker imagePicker = ImagePicker.getInstance();
    imagePicker.setMultiMode(false);
    imagePicker.setStyle(CropImageView.Style.RECTANGLE);

    flContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.dismiss();
      }
    });
    tvTakePhoto.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.dismiss();
        Intent intent = new Intent(IdCardAuthenActivity.this, ImageGridActivity.class);
        // The "TAKE" extra asks the grid screen to open the camera; the gallery option below sends
        // the same intent without it.
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, IMAGE_PICKER);
      }
    });
    tvPhotoRepo.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.dismiss();
        Intent intent = new Intent(IdCardAuthenActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, IMAGE_PICKER);
      }
    });
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.dismiss();
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Only RESULT_CODE_ITEMS is handled. With single-select mode, only the first returned item is
   * used, and mWhich decides which path and preview it fills. A missing intent, or a different
   * request code, shows a "no data" toast.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      //添加图片返回
      if (data != null && requestCode == IMAGE_PICKER) {
        ArrayList<ImageItem> images =
            (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        switch (mWhich) {
          case FRONT:
            frontSidePath = images.get(0).path;
            Glide.with(this).load(frontSidePath).into(mIvIdCard);
            break;
          case BACK:
            backSidePath = images.get(0).path;
            Glide.with(this).load(backSidePath).into(mIvIdCardOp);
            break;
          case HAND:
            handTakePath = images.get(0).path;
            Glide.with(this).load(handTakePath).into(mIvHandTake);
            break;
        }
      } else {
        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
