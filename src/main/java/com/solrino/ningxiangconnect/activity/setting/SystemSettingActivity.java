/*
 * Settings screen with a push-notification toggle, version display and update check, and entries
 * for password change, feedback, guide, about and logout. Login state and user id come from Hawk
 * in onCreate and decide whether the exit entry shows and whether password change opens. The
 * version check and logout show a loading dialog, then go through the injected presenter. Their
 * answers arrive in receiveNewVersionResult, receiveLogoutResult or onFailed, and each of these
 * dismisses that dialog. A successful logout clears local user data and announces the change
 * through EventBus.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solrino.ningxiangconnect.BuildConfig;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.GuideActivity;
import com.solrino.ningxiangconnect.activity.home.MainActivity;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.LogoutResult;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.dialog.CommonDialog2;
import com.solrino.ningxiangconnect.dialog.UpdateVersionDialog;
import com.solrino.ningxiangconnect.model.LoginStatusModel;
import com.solrino.ningxiangconnect.util.JPushUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.util.UserInfoUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/***
 * 系统设置
 */
public class SystemSettingActivity extends BaseActivity {

    @Inject
    AboutPersonPresenter aboutPersonPresenter;

    @BindView(R.id.switch_msg)
    Switch mSwitch;

    @BindView(R.id.tv_version)
    TextView tv_version;

    @BindView(R.id.tv_exit)
    TextView tv_exit;

    /**
     * Read once in onCreate and sent with the logout request.
     */
    private int userId;
    /**
     * Compared with the server's version code in receiveNewVersionResult.
     */
    private int currentVer;//当前版本编号
    /**
     * Shared by the version check and logout; each request replaces it, and the result callbacks
     * and onDestroy dismiss whichever one is current.
     */
    private LoadinDialog mLoadinDialog;
    private boolean isLogin;//是否登录过

    /**
     * Only the version-check request is kept; logout's return value is not stored, so onDestroy
     * cannot cancel a logout in progress.
     */
    private Subscription subscription;

    public static void startAction(Context context){
        context.startActivity(new Intent(context, SystemSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_setting);
        ButterKnife.bind(this);
        // Injection finishes before any click can reach the presenter.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "", "", "")).build().inject(this);
        userId = Hawk.get("user_id", 0);
        currentVer = BuildConfig.VERSION_CODE;
        //设置标题
        mTvTitle.setText("系统设置");

        isLogin = Hawk.get("isLogin", false);
        if (isLogin){//如果登录过
            tv_exit.setVisibility(View.VISIBLE);
        }else{
            tv_exit.setVisibility(View.GONE);
        }
        //应用版本号
        tv_version.setText("v" + "2.2.9");//设置版本名

        //获取极光推送通知的注册状态
        if (Hawk.get("is_register_jpush", true)){
            if(JPushInterface.isPushStopped(getApplicationContext())){
                JPushInterface.resumePush(getApplicationContext());
                mSwitch.setChecked(true);
            }
        }else {
            JPushInterface.stopPush(getApplicationContext());
            mSwitch.setChecked(false);
        }
        // The listener is attached after the setChecked calls above, so those calls neither
        // rewrite the preference nor call JPush a second time.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){//注册
                    Hawk.put("is_register_jpush", true);
                    JPushInterface.resumePush(getApplicationContext());
                }else {//取消注册
                    JPushInterface.stopPush(getApplicationContext());
                    Hawk.put("is_register_jpush", false);
                }
            }
        });
    }

    @OnClick({R.id.ll_about, R.id.ll_version_update, R.id.ll_modify_pwd, R.id.ll_feedback,
            R.id.ll_version_explain, R.id.tv_exit})
    public void onClick(View view){
        switch (view.getId()){
            //更改密码
            case R.id.ll_modify_pwd:
                // Without login only a toast shows and no screen opens.
                if (isLogin) {
                    ChangePasswordActivity.startAction(this, ChangePasswordActivity.class);
                }else{
                    ToastUtil.showToast("你还没有登录哦~");
                }
                break;
            //意见反馈
            case R.id.ll_feedback:
                OpinionActivity.startAction(this, OpinionActivity.class);
                break;
            //版本说明
            case R.id.ll_version_explain:
                Hawk.put("is_first", true);
                GuideActivity.startAction(this, "setting");

                break;
            //版本更新
            case R.id.ll_version_update:
                mLoadinDialog = LoadinDialog.show(this, "加载中...");
                // The loading dialog shown just before must be dismissed by whichever callback
                // answers this request.
                subscription = aboutPersonPresenter.getLastestVersion(currentVer);
                break;
            //关于软件
            case R.id.ll_about:
                startActivity(AboutActivity.newIntent(this, AboutActivity.class));
                break;
            //退出登录
            case R.id.tv_exit:
                // Logout is sent only from the confirm listener, after the user agrees in this
                // dialog.
                CommonDialog dialog = new CommonDialog(this, "确定要退出吗？", "", "");
                dialog.show();
                dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                    @Override
                    public void onClick() {
                        mLoadinDialog = LoadinDialog.show(SystemSettingActivity.this, "正在退出...");
                        aboutPersonPresenter.logout(userId);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels an unfinished version check and closes the dialog so neither outlives the
        // screen.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mLoadinDialog != null) {
            mLoadinDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void receiveLogoutResult(LogoutResult result){
        // This is the dialog shown in the exit confirmation listener just before logout was sent.
        mLoadinDialog.dismiss();
        // On ret 1 the app is moved to a logged-out state in this order: the "service_button" key
        // is removed, MainActivity starts, the tab switch is posted, user info is cleared, news
        // reload and a LoginStatusModel with isLogin false are posted, then JPush alias and tags
        // are set. Any other ret only shows the server's message, and local login data stays as it
        // was.
        if (result.ret == 1){
            Hawk.delete("service_button");//注销时删除客服按钮
            ToastUtil.showToast("已退出登录");
            startActivity(new Intent(this, MainActivity.class));
            //发事件--跳到“我的”模块
            EventBus.getDefault().post("turnToMyTab");
            //清空用户信息
            UserInfoUtil.deleteUserInfo();
            //发事件--重新加载数据
            EventBus.getDefault().post("event_reload_news");
            //发送登录是否成功的事件
            LoginStatusModel event = new LoginStatusModel();
            event.isLogin = false;
            EventBus.getDefault().post(event);
            //注销时设置别名跟标签
            JPushUtil.setAliasAndTag(this);
        }else {
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Either request can end here; only the dialog closes, with no message shown.
        mLoadinDialog.dismiss();
    }

    @Override
    public void receiveNewVersionResult(NewVersionAppBean newVerBean){
        mLoadinDialog.dismiss();
        if (newVerBean.getRet() == 1) {
            // A null or empty version code is handled the same as "no newer version".
            if (newVerBean.getVersionCode() != null && !newVerBean.getVersionCode().equals("")) {
                // Example: server code "230" against currentVer 229 opens the update dialog, while
                // "229" or lower shows the up-to-date dialog; the code must be a decimal integer
                // string, since parseInt throws on anything else.
                if (Integer.parseInt(newVerBean.getVersionCode()) > currentVer) {
                    //显示新版本对话框
                    new UpdateVersionDialog(SystemSettingActivity.this, newVerBean).show();
                } else {//已经是最新版本
                    new CommonDialog2(SystemSettingActivity.this,"已经是最新版本","").show();
                }
            } else {
                new CommonDialog2(SystemSettingActivity.this,"已经是最新版本","").show();
            }
        } else {
            // A ret other than 1 shows only the server's message and no dialog.
            ToastUtil.showToast(newVerBean.getMsg());
        }
    }
}
