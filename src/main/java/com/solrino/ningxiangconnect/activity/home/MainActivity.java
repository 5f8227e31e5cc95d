/*
 * Hosts three bottom-bar tabs that swap an information, a service and a personal fragment in one
 * container. onCreate binds views, injects the presenter, registers with EventBus, requests
 * permissions and styles the status bar before initView builds the tabs and asks for the latest
 * version, which is answered in receiveNewVersionResult. Bottom-bar clicks and a turnToMyTab event
 * both go through setTabSelection, which resets the bar, hides the existing fragments and shows or
 * adds the chosen one. The service tab also floats a more-services popup, and two back presses
 * within two seconds exit the app.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.BuildConfig;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.MoreServiceActivity;
import com.solrino.ningxiangconnect.activity.gov.bean.WorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.WorkBeanDetail;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.activity.information.InformationFragment;
import com.solrino.ningxiangconnect.activity.my.MyFragment;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutView;
import com.solrino.ningxiangconnect.bean.AppDownLoadBean;
import com.solrino.ningxiangconnect.bean.CancelCollectionResult;
import com.solrino.ningxiangconnect.bean.CheckCollectionResult;
import com.solrino.ningxiangconnect.bean.CollectionListResult;
import com.solrino.ningxiangconnect.bean.FeedBackResult;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.MyTakeNumBean;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.bean.SaveCollectionResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.UpdateVersionDialog;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.util.JPushUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends FragmentActivity implements AppAboutView, EasyPermissions.PermissionCallbacks{

  /**
   * Window in milliseconds for the second back press; exitHintRunnable clears backCount once this
   * much time has passed since the first press.
   */
  private final int EXIT_HINT_INTERVAL = 2000; // 两次返回退出的时间间隔（毫秒）
  /**
   * Only 0 and 1 survive between presses: the exiting press sets it back to 0, and so does
   * exitHintRunnable after the window.
   */
  private int backCount; // 设置记数器，记录重复按返回键次数

  /**
   * Set by the Dagger component in onCreate; injection must happen before initView, which calls
   * getLastestVersion on it.
   */
  @Inject AppAboutPresenter appAboutPresenter;

  // 底部导航栏
  @BindView(R.id.img_service_icon) ImageView img_service_icon;
  @BindView(R.id.img_homepage_icon) ImageView img_homepage_icon;
  @BindView(R.id.img_my_icon) ImageView img_my_icon;
  @BindView(R.id.tv_homepage) TextView tv_homepage;
  @BindView(R.id.tv_service) TextView tv_service;
  @BindView(R.id.tv_my) TextView tv_my;
  @BindView(R.id.img_msg_red_point) public ImageView img_msg_red_point;


  @BindView(R.id.fl_main) FrameLayout fl_main;
  @BindView(R.id.ll_service_normal) LinearLayout ll_service_normal;
  private ImageView iv_more_service;
  /**
   * Built once in initPopupWindow and shown only while the service tab is selected; tabs 0 and 2
   * dismiss it.
   */
  private PopupWindow popupWindow_more_services;


  /**
   * Assigned in initView; setTabSelection uses it, so no tab can be selected before initView has
   * run.
   */
  public FragmentManager fragmentManager; // Fragment的管理者
  /**
   * Each tab fragment stays null until its tab is first shown, or until initView finds it by tag
   * after the activity was recreated.
   */
  private InformationFragment informationFragment; // 信息
  private ServiceFragment serviceFragment; // 服务

  private MyFragment myFragment; // 我的
  @BindView(R.id.rl_root) RelativeLayout rlRoot;

  private ImmersionBar mImmersionBar; // 设置状态栏Bar

  private int currentVer; // 当前版本


  public static final int All_PERMISSION = 0x01;//读写权限+相机+获取设备信息

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    DaggerNetComponent.builder()
        .netModule(new NetModule(this,this,""))
        .build()
        .inject(this);
    // EventBus throws when the same subscriber registers twice, so the check keeps registration to
    // one.
    if(!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }
    currentVer = BuildConfig.VERSION_CODE;
    //权限
    initPermission();
    //状态栏
    mImmersionBar = ImmersionBar.with(this);
    mImmersionBar.statusBarDarkFont(true)
        .fitsSystemWindows(false)
        .flymeOSStatusBarFontColor(R.color.black)// 修改flyme OS状态栏字体颜色
        .transparentStatusBar()// 透明状态栏，不写默认透明色
        .init();
    //初始化界面
    initView();
    // 设置标签和别名
    JPushUtil.setAliasAndTag(this);
    // Push stays on unless the stored is_register_jpush flag is false; a missing key defaults to
    // true, so a fresh install keeps push running.
    if (Boolean.valueOf(Hawk.get("is_register_jpush", true))) {
      if (JPushInterface.isPushStopped(getApplicationContext())) {
        JPushInterface.resumePush(getApplicationContext());
      }
    } else {
      JPushInterface.stopPush(getApplicationContext());
    }
    Hawk.put("clientType","android");
  }

  private void initView() {
    // The popup must exist before setTabSelection(0), because showMoreServiceIcon dismisses it
    // when a non-service tab is shown.
    initPopupWindow();
    fragmentManager = getSupportFragmentManager();
    // After a recreation the fragment manager can still hold the tab fragments; finding them by
    // the tags setTabSelection adds them with keeps them from being added a second time.
    informationFragment = (InformationFragment) fragmentManager.findFragmentByTag("tab_information");
    serviceFragment = (ServiceFragment) fragmentManager.findFragmentByTag("tab_service");
    myFragment = (MyFragment) fragmentManager.findFragmentByTag("tab_my");
    setTabSelection(0); //选定显示第一个
    appAboutPresenter.getLastestVersion(currentVer);
  }

  /**
   * Builds the popup once at 90 by 70 dp, converted to pixels; its icon opens MoreServiceActivity
   * with the SERVICE_TAB marker.
   */
  private void initPopupWindow() {
    View view = View.inflate(this, R.layout.pop_more_service, null);
    int width = DensityUtil.dp2px(this, 90);
    int height = DensityUtil.dp2px(this, 70);
    popupWindow_more_services = new PopupWindow(view, width, height);
    iv_more_service = (ImageView) view.findViewById(R.id.iv_more_service);
    iv_more_service.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        MoreServiceActivity.startAction(MainActivity.this, "SERVICE_TAB");
      }
    });
  }

  /***
   * 请求权限.
   */
  @AfterPermissionGranted(All_PERMISSION)
  private void initPermission() {
    //需要申请的权限
    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE};
    // Asks only when at least one of the five is missing. Because of @AfterPermissionGranted,
    // EasyPermissions calls this method again once all are granted, and the check then passes
    // without a new request.
    if (!EasyPermissions.hasPermissions(this, perms)) {
      EasyPermissions.requestPermissions(this, "需要获取应用的相关权限", All_PERMISSION, perms);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
    // and reruns initPermission when everything is granted.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // The settings dialog appears only when a permission was denied permanently; an ordinary
    // denial shows nothing, and the request is made again on the next onCreate.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this)
          .setTitle("需要权限")
          .setRationale("某些权限没有授予,继续运行可能会崩溃,是否要去设置?")
          .build()
          .show();
    }
  }

  @OnClick({R.id.ll_service_normal,
      R.id.ll_homepage,
      R.id.ll_my}) public void onClick(View view) {
    // Maps each bottom-bar entry to its setTabSelection index: information 0, service 1, personal
    // 2.
    switch (view.getId()) {
      case R.id.ll_service_normal: // 服务
        setTabSelection(1); // 选中“服务”
        break;
      case R.id.ll_homepage: // 信息
        setTabSelection(0); // 选中“信息”
        break;
      case R.id.ll_my: // 我的
        setTabSelection(2); // 选中“我的”
        break;
    }
  }

  /**
   * Clears the bar and hides every existing fragment, then in one transaction shows or adds the
   * one for index; e.g. index 2 the first time adds a new MyFragment tagged tab_my, and later
   * calls only show it. An index outside 0 to 2 leaves every fragment hidden.
   */
  public void setTabSelection(int index) {
    // 清除掉所有的选中状态。
    clearSelection();
    // 开启一个Fragment事务
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // 先隐藏掉所有的Fragment
    hideFragments(transaction);
    switch (index) {
      case 0:
        Glide.with(this).load(R.mipmap.info_tab_icon_selected).into(img_homepage_icon);
        tv_homepage.setTextColor(getResources().getColor(R.color.colorPrimary));
        showMoreServiceIcon(false);
        if (informationFragment == null) {
          // 如果InformationFragment为空，则创建一个并添加到界面上
          informationFragment = InformationFragment.newInstance();
          transaction.add(R.id.frame_container, informationFragment, "tab_information");
        } else {
          // 如果InformationFragment不为空，则直接将它显示出来
          transaction.show(informationFragment);
        }
        break;
      case 1:
        // This case changes no icon or text colour; it only shows the popup.
        showMoreServiceIcon(true);
        if (serviceFragment == null) {
          // 如果ServiceFragment为空，则创建一个并添加到界面上
          serviceFragment = ServiceFragment.newInstance();
          transaction.add(R.id.frame_container, serviceFragment, "tab_service");
        } else {
          // 如果ServiceFragment不为空，则直接将它显示出来
          transaction.show(serviceFragment);
        }
        break;
      case 2:
        Glide.with(this).load(R.mipmap.my_tab_selected).into(img_my_icon);
        tv_my.setTextColor(getResources().getColor(R.color.colorPrimary));
        showMoreServiceIcon(false);
        if (myFragment == null) {
          // 如果myFragment为空，则创建一个并添加到界面上
          myFragment = MyFragment.newInstance();
          transaction.add(R.id.frame_container, myFragment, "tab_my");
        } else {
          // 如果myFragment不为空，则直接将它显示出来
          transaction.show(myFragment);
        }
        break;
      default:
        break;
    }
    transaction.commit();//最后一步不要忘了提交
  }

  /**
   * Shows the popup at the bottom centre of the root layout, or dismisses it if it is showing; any
   * exception is printed and swallowed so the tab switch still commits.
   */
  private void showMoreServiceIcon(boolean isShow) {
    try {
      if (isShow) {
        popupWindow_more_services.showAtLocation(rlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
      } else {
        if (popupWindow_more_services.isShowing()) popupWindow_more_services.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void clearSelection() { // 清除掉所有的选中状态
    // Puts every tab back to its unselected icon and grey text; setTabSelection then highlights
    // the chosen tab.
    img_service_icon.setImageResource(R.mipmap.service_tab_unseclected);
    img_homepage_icon.setImageResource(R.mipmap.info_tab_icon_unselected);
    img_my_icon.setImageResource(R.mipmap.my_tab_unselected);
    tv_homepage.setTextColor(getResources().getColor(R.color.black_text3));
    tv_service.setTextColor(getResources().getColor(R.color.black_text3));
    tv_my.setTextColor(getResources().getColor(R.color.black_text3));
  }

  private void hideFragments(FragmentTransaction transaction) {
    if (informationFragment != null) transaction.hide(informationFragment);
    if (serviceFragment != null) transaction.hide(serviceFragment);
    if (myFragment != null) transaction.hide(myFragment);
  }

  /**
   * 监听退出键
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Only the back key's down action counts, so its matching up action is not taken as a second
    // press.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_DOWN) {
      backCount++;
      // The first press shows the hint and schedules the reset after 2000 ms; a second press
      // before then exits through AppManager. E.g. presses at 0 and 1500 ms exit, while presses at
      // 0 and 2500 ms show the hint twice.
      if (backCount == 1) {
        ToastUtil.showToast("再按一次退出智慧宁乡");
        exitHintHandler.postDelayed(exitHintRunnable, EXIT_HINT_INTERVAL);
      } else {
        backCount = 0;
        AppManager.appExit();
      }
      // Consuming the event keeps the default back handling from finishing the activity on the
      // first press.
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  private Handler exitHintHandler = new Handler();
  Runnable exitHintRunnable = new Runnable() {
    @Override
    public void run() { backCount = 0; }
  };

  // EventBus事件

  @Subscribe
  public void onEvent(String str) {
    // Any String posted on the default EventBus reaches this method; only turnToMyTab acts,
    // switching to the personal tab.
    if ("turnToMyTab".equals(str)) {
      setTabSelection(2); // 选中“我的”
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    ImmersionBar.with(this).destroy();
  }

  @Override public void receiveBannerResult(HomeBannersNewBean homeBannersNewBean) {

  }

  @Override public void receiveWorkBeanResult(WorkBean workBean) {

  }

  @Override public void receiveWorkBeanDetailResult(WorkBeanDetail workBeanDetail) {

  }

  @Override public void receiveNewVersionResult(NewVersionAppBean newVersionAppBean) {
    // Acts only on ret 1 with a non-empty version code, which is parsed as an int and compared to
    // the installed one. E.g. a server code of 12 against installed 11 shows the update dialog; 11
    // or lower does nothing.
    if (newVersionAppBean.getRet() == 1 && newVersionAppBean.getVersionCode() != null && !newVersionAppBean.getVersionCode().equals("")) {
      //判断新版本
      if (Integer.parseInt(newVersionAppBean.getVersionCode()) > currentVer) {
        new UpdateVersionDialog(this, newVersionAppBean).show();
      }
    }
  }

  @Override public void receiveAppDownLoadMsg(AppDownLoadBean appDownLoadBean) {

  }

  @Override public void receiveFeedBackResult(FeedBackResult feedBackResult) {

  }

  @Override public void receiveSaveCollectionResult(SaveCollectionResult saveCollectionResult) {

  }

  @Override public void receiveCollectionList(CollectionListResult collectionListResult) {

  }

  @Override public void receiveCheckCollectionResult(CheckCollectionResult checkCollectionResult) {

  }

  @Override public void receiveDeleteCollectionResult(CancelCollectionResult cancelCollectionResult) {

  }

  @Override public void showToast(String errorMsg) {

  }

  @Override public void onFailed(Throwable t) {

  }

  @Override public void showMyTakeNumList(MyTakeNumBean myTakeNumBean) {

  }

  @Override public void deleteQueue(MsgCodeResult msgCodeResult) {

  }
}
