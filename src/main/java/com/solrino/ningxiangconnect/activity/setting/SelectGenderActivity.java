/*
 * Lets the user pick a gender from two rows and saves the choice to the server. The current value
 * arrives as the "sex" extra from startAction. It decides which check mark shows, together with
 * the login state, user id and token read from Hawk. A tap moves the check mark and, when logged
 * in, sends the choice through the injected presenter while a progress dialog shows. The answer
 * comes back to receiveSetUserInfoResult or onFailed. Only a reported success stores the choice
 * under "customer_sex" and closes the screen.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import rx.Subscription;

public class SelectGenderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rl_man)
    RelativeLayout rl_man;

    @BindView(R.id.rl_female)
    RelativeLayout rl_female;

    @BindView(R.id.iv_man)
    ImageView iv_man;

    @BindView(R.id.iv_female)
    ImageView iv_female;

    @Inject
    AboutPersonPresenter aboutPersonPresenter;

    /**
     * Holds the pending save so onDestroy can unsubscribe it; each tap that sends a request
     * replaces it with the newest one.
     */
    Subscription mSubscription;

    /**
     * The value last tapped; receiveSetUserInfoResult stores this one, not the opening value kept
     * in sex.
     */
    String selectedGender = "";

    /**
     * The value the screen was opened with; onFailed rebuilds the check marks from it.
     */
    private String sex = "";
    private int userId;
    private String token = "";
    private boolean isLogin;

    /**
     * The caller passes the gender on record, "男" or "女"; any other string, or no extra at all,
     * opens with neither mark made visible.
     */
    public static void startAction(Context context, String sex){
        Intent intent = new Intent(context, SelectGenderActivity.class);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);
        ButterKnife.bind(this);

        sex = getIntent().getStringExtra("sex");
        // Login state, id and token are read only here, so a login made while this screen is open
        // is not seen until onCreate runs again.
        isLogin = Hawk.get("isLogin", false);
        userId = Hawk.get("user_id", 0);
        token = Hawk.get("token", "");

        initView();

        // The presenter is only used from click handlers, which cannot fire before onCreate
        // returns, so injecting after initView is enough.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "", "", "")).build().inject(this);
    }

    private void initView(){
        mTvTitle.setText("性别");
        if ("男".equals(sex)){
            iv_man.setVisibility(View.VISIBLE);
        }else if("女".equals(sex)){
            iv_female.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The check mark moves before anything is sent. If the request fails it goes back to the opening
     * choice; if saving is refused or login is asked for, it still shows the new choice.
     */
    @OnClick({R.id.rl_man, R.id.rl_female})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_man:
                iv_female.setVisibility(View.GONE);
                iv_man.setVisibility(View.VISIBLE);
                selectedGender = "男";
                // Without login nothing is sent: the check mark and selectedGender still change,
                // and the login dialog opens instead.
                if (isLogin){
                    showDialog();
                    mSubscription = aboutPersonPresenter.setUserInfoSex(selectedGender, userId, token);
                }else{
                    LoginUtil.showLoginDialog(this);
                }
                break;

            case R.id.rl_female:
                iv_female.setVisibility(View.VISIBLE);
                iv_man.setVisibility(View.GONE);
                selectedGender = "女";
                if (isLogin){
                    showDialog();
                    mSubscription = aboutPersonPresenter.setUserInfoSex(selectedGender, userId, token);
                }else{
                    LoginUtil.showLoginDialog(this);
                }
                break;
        }
    }

    @Override
    public void receiveSetUserInfoResult(SetUserInfoResult result) {
        dismissDialog();
        // ret 1 is success; -10 asks for login again with the screen left open; any other code
        // shows the server's msg after the "保存失败--" prefix.
        if (result.ret == 1){
            showToast("保存成功");
            // The local copy is written only after the server confirms, so a refused save leaves
            // the cached gender unchanged.
            Hawk.put("customer_sex", selectedGender);
            finish();
        }else if (result.ret == -10){
            LoginUtil.showLoginDialog(this);
        }else {
            showToast("保存失败--" + result.msg);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        dismissDialog();
        // Example: opened with "男", the user taps the female row and the request errors, so iv_man
        // becomes visible and iv_female gone again; opened with no known value, both marks end up
        // hidden.
        iv_man.setVisibility("男".equals(sex) ? View.VISIBLE : View.GONE);
        iv_female.setVisibility("女".equals(sex) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when nothing was ever sent, for example when the user is not logged in or never
        // tapped a row.
        if (mSubscription != null){
            mSubscription.unsubscribe();
        }
    }
}
