/*
 * Edits one profile value: nickname, gender, age or school, chosen by the title passed to
 * startAction, with the current value filled in. onCreate reads the intent extras and the login
 * flag, user id and token that Hawk stores, then injects AboutPersonPresenter. Pressing the
 * toolbar save text first checks that the trimmed input is not empty. For age it also checks the
 * number. It then sends the value through the presenter method that matches the title, or shows
 * the login dialog when no one is logged in. receiveSetUserInfoResult handles the reply: on
 * success it updates the local copy of the nickname, age or school and closes the screen.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.SetUserInfoResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class ChangeNameActivity extends BaseActivity {

    @Inject
    AboutPersonPresenter aboutPersonPresenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ed_name)
    EditText mEdName;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;

    private boolean isLogin;
    private int userId;
    private String token = "";

    private String title;
    private String value = "";

    public static final int name = 0;
    public static final int sex = 1;
    public static final int age = 2;
    public static final int school = 3;
    /**
     * The value last sent, kept so that the success handler can store it locally.
     */
    String newName;


    /**
     * title sets both the heading and the field being edited; a title that matches none of the
     * four labels checked in onClick makes save do nothing.
     */
    public static void startAction(Context context,  String title, String value) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        value = getIntent().getStringExtra("value");
        isLogin = Hawk.get("isLogin", false);
        userId = Hawk.get("user_id", 0);
        token = Hawk.get("token", "");
        mTvTitle.setText(title);
        mToolbarRightText.setText("保存");
        mToolbarRight.setVisibility(View.VISIBLE);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this,"","","",""))
                .build()
                .inject(this);
        // Joining with an empty string turns a missing value extra into the text "null".
        mEdName.setText(""+ value);
    }


    @OnClick(R.id.toolbar_right_text)
    public void onClick() {
        // The input is trimmed, so a field holding only spaces counts as empty in isNull.
        newName = mEdName.getText().toString().trim();
       // The cases match the exact title strings, and the same labels decide what
       // receiveSetUserInfoResult stores locally.
       switch (title){
           /*昵称*/
           case "昵称":
               if (!isNull(newName, title)){
                   if (isLogin) {

                       showDialog();
                       aboutPersonPresenter.setUserInfo(newName,userId,token);

                   } else {
                       LoginUtil.showLoginDialog(this);
                   }
               }
               break;
           /*性别*/
           case "性别":
               if (!isNull(newName, title)){
                   if (isLogin) {

                       showDialog();
                       aboutPersonPresenter.setUserInfoSex(newName,userId,token);

                   } else {
                       LoginUtil.showLoginDialog(this);
                   }
               }
               break;
           /*年龄*/
           case "年龄":
               if (!isNull(newName, title)){
                   char[] chars = newName.toCharArray();
                   // A leading zero is refused only when there is more than one character: "07"
                   // fails here, while "0" passes this test and is then refused by the range
                   // check.
                   if (chars.length>1&&chars[0]=='0' ){
                       showToast("年龄格式不正确");
                   }else if (parseAge(newName)<=0 ||parseAge(newName)>100){
                       showToast("请输入1-100的数字");
                   }else {
                       if (isLogin) {

                           // The dialog is shown before the request and stays up until
                           // receiveSetUserInfoResult or onFailed closes it.
                           showDialog();
                           aboutPersonPresenter.setUserInfoAge(newName,userId,token);

                       } else {
                           LoginUtil.showLoginDialog(this);
                       }
                   }
               }
               break;
           /*学校*/
           case "学校":
               if (!isNull(newName, title)){
                   if (isLogin) {

                       showDialog();
                       aboutPersonPresenter.setUserInfoSchool(newName,userId,token);

                   } else {
                       LoginUtil.showLoginDialog(this);
                   }
               }
               break;
       }
    }

    /**
     * Returns -1 for anything that is not a whole int, including numbers beyond int range, and the
     * caller's range check then rejects it.
     */
    private static int parseAge(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 保存信息为空
     *
     * @param mString
     */
    private boolean isNull(String mString, String title) {
        // Returns true and shows a prompt that names the field by its title; callers send nothing
        // in that case.
        if (mString == null || mString.equals("")) {
            showToast("请输入"+ title);
            return true;
        }
        return false;
    }
    @Override
    public void receiveSetUserInfoResult(SetUserInfoResult result) {
        dismissDialog();
        // ret 1 is success, -10 sends the user to log in, and any other code shows the server's
        // msg.
        if (result.ret == 1) {
            showToast("保存成功");
            switch (title){
                case "昵称":
                    /*更新本地保存的昵称*/
                    Hawk.put("nick_name", newName);
                    break;
                case "年龄":
                    // newName already passed the 1-100 check before the request was sent, so it
                    // parses here.
                    Hawk.put("age", Integer.parseInt(newName));
                    break;
                case "学校":
                    Hawk.put("school", newName);
                    break;
            }

            // The screen closes only on success, so after a failure the input stays in place for
            // another try.
            finish();
        } else {
            if(result.ret == -10){
                LoginUtil.showLoginDialog(this);
            }else {
                showToast("保存失败--"+result.msg);
            }
        }
    }


    @Override
    public void onFailed(Throwable e) {
            // Only the waiting dialog is closed; the user sees no message.
            dismissDialog();
    }

}
