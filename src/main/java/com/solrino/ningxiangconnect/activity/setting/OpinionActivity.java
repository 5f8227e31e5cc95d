/*
 * Sends the user's feedback text and an optional contact number to the presenter. The login flag,
 * user id and stored mobile number are read from Hawk once in onCreate, and the number pre-fills
 * the phone field. Submitting needs a logged-in user and non-empty feedback. A phone number is
 * checked only when one was typed, and a delivered result closes the screen.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.FeedBackResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseActivity {
  private String contact = "";
  /**
   * Cached once in onCreate; a login made while this screen stays open is not seen by onClick.
   */
  private boolean isLogin;
  /**
   * Stays empty when the user is not logged in, so the phone field starts blank.
   */
  private String user_mobile = "";
  private int userId;

  @BindView(R.id.tv_limit) TextView mTvLimit;
  @BindView(R.id.toolbar_right) FrameLayout mToolbarRight;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.ed_opinion) EditText mEdOpinion;
  @BindView(R.id.et_phone) EditText et_phone;
  @BindView(R.id.toolbar_right_text) TextView tv_commit;

  @Inject AppAboutPresenter appAboutPresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_opinon);
    ButterKnife.bind(this);
    DaggerNetComponent
        .builder()
        .netModule(new NetModule(this,this, ""))
        .build()
        .inject(this);
    // userId falls back to 0 when no "user_id" is stored.
    isLogin = Hawk.get("isLogin", false);
    userId = Hawk.get("user_id", 0);
    // 判断用户是否登陆过
    if (Hawk.get("isLogin", false)) {

      // 读取存储的手机号
      user_mobile = Hawk.get("customer_mobile", "");
    }

    initView();
  }

  private void initView() {
    mTvTitle.setText("意见反馈");
    tv_commit.setText("提交");
    mToolbarRight.setVisibility(View.VISIBLE);
    // The number input type limits the keyboard to digits for the contact field.
    et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
    //设置用户手机号
    et_phone.setText(user_mobile);

    mEdOpinion.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // This only updates the counter text against 200; nothing here stops input past that
        // length.
        int max = 200;
        int len = s.toString().length();
        mTvLimit.setText(len + "/" + max);
      }
    });
  }

  @OnClick(R.id.toolbar_right_text)
  public void onClick() {
    // Checks run in order: login, then non-empty feedback, then the phone format only when a phone
    // number was entered.
    if (isLogin==false){
      showToast("您还未登录哦！");
    }else {

      if (TextUtils.isEmpty(mEdOpinion.getText())) {
        showToast("请先输入意见或建议");
      } else {
        //判断手机号
        contact = et_phone.getText().toString().trim();
        // An empty contact skips the format check and is sent as "", so giving a phone number is
        // optional.
        if (contact!=null&&!contact.equals("")){
          if (!JudgeformatUtil.judgePhoneNumber(contact)) {
            showToast("填写的手机号格式不正确哦~");
          }else {
            showDialog();
            appAboutPresenter.submitFeedBack(mEdOpinion.getText().toString(), contact, userId);
          }
        }else{
          showDialog();
          appAboutPresenter.submitFeedBack(mEdOpinion.getText().toString(), contact, userId);
        }

      }
    }

  }

  /**
   * Any result delivered here counts as success; its content is not read.
   */
  @Override public void receiveFeedBackResult(FeedBackResult result) {
    dismissDialog();
    showToast("提交成功");
    finish();
  }


  @Override
  public void onFailed(Throwable e) {
    // Only hides the progress dialog; no error message is shown.
    dismissDialog();
  }
}
