/*
 * Shows the about screen with a version label and two buttons: one asks the server for the newest
 * Android build, the other opens the feedback screen for a logged-in user. onCreate binds the
 * views with ButterKnife, then has Dagger inject the AppAboutPresenter, then reads the login flag
 * that Hawk stores. The update button shows the waiting dialog and keeps the presenter's
 * subscription. The reply arrives in receiveNewVersionResult, which compares the server's version
 * code with this build's and opens an UpdateVersionDialog only when the server's is higher.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.BuildConfig;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.UpdateVersionDialog;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import rx.Subscription;

public class AboutActivity extends BaseActivity {

    @Inject
    AppAboutPresenter appAboutPresenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_about)
    TextView mTvAbout;
    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * This install's build number, compared with the version code the server sends back.
     */
    private int currentVer = BuildConfig.VERSION_CODE;

    Subscription subscription;
    NewVersionAppBean mResult;

    /**
     * Read once in onCreate, so a login made while this screen stays open counts only after the
     * activity is created again.
     */
    private  boolean  isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        ButterKnife.bind(this);

        // Injection runs after view binding, so appAboutPresenter is set only once this chain has
        // finished.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this,""))
                .build()
                .inject(this);

        mTvTitle.setText("关于产品");
        isLogin = Hawk.get("isLogin", false);
       tv_version.setText("v2.2.9");
    }
    @Override
    protected void cancelDialog() {
        // Unsubscribing stops the pending version request, so its answer no longer reaches
        // receiveNewVersionResult.
        subscription.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        // The subscription only exists once the update button has been pressed, so it can still be
        // null here.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.bt_update, R.id.bt_feekback})
    public void OnClick(View view) {
        switch (view.getId()) {
        /*获取android版本更新接口*/
            case R.id.bt_update:
                showDialog();
                // Sends the build number BuildConfig.VERSION_CODE, the one that currentVer holds.
                // cancelDialog unsubscribes the returned subscription.
                subscription = appAboutPresenter.getLastestVersion(BuildConfig.VERSION_CODE);
                break;
        /*获取意见与反馈接口*/
            case R.id.bt_feekback:

                // Uses the login flag read in onCreate.
                if (isLogin){
                    startActivity(OpinionActivity.newIntent(this, OpinionActivity.class));
                }else{
                    showToast("您还没有登录哦！");
                }

                break;
        }
    }

    @Override
    public void receiveNewVersionResult(NewVersionAppBean result) {
        dismissDialog();
        // A ret of 1 marks a good reply; any other value is shown as a server error.
        if (result.getRet() == 1){
            // versionCode arrives as a string. With currentVer at 230, a server value of "231"
            // opens the update dialog and "230" shows the up-to-date toast; text that is not a
            // number makes parseInt throw NumberFormatException.
            if (Integer.parseInt(result.getVersionCode())>currentVer){
                // Kept so that showMyDialog can pass the reply to UpdateVersionDialog.
                mResult = result;
                showMyDialog();
            }else {
                showToast("已是最新版本了！");
            }
        }else {
            showToast("服务器内部错误");
        }
    }

    @Override
    public void onFailed(Throwable e) {
        // Only the waiting dialog is closed; the user sees no message.
        dismissDialog();
    }


    /*show自定义对话框-----版本更新*/
    private void showMyDialog() {
        new UpdateVersionDialog(this, mResult).show();
    }



}
