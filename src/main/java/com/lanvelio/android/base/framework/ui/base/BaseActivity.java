package com.lanvelio.android.base.framework.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.ShareConstants;
import com.gyf.barlibrary.ImmersionBar;
import com.lanvelio.android.base.framework.BaseApplication;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Activity基类。创建顺序：路由参数注入 → setupComponent（依赖注入）→ 绑定Presenter → initContentView
 * → 状态栏 → initView → initData；销毁时解绑Presenter。
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, LifecycleProvider<ActivityEvent> {

    private static final int PERMISSION_REQUEST = 0x501;

    protected Context mContext;
    protected ImmersionBar mImmersionBar;

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private PublishSubject<Boolean> permissionResult;
    private List<BasePresenter> presenters;
    private Dialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        mContext = this;
        ARouter.getInstance().inject(this);
        setupComponent(BaseApplication.getInstance().getAppComponent());
        presenters = getPresenters();
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.attachView(this);
                }
            }
        }
        initContentView();
        initStatusBar(false);
        initView();
        initData(savedInstanceState);
    }

    /**
     * 设置页面布局
     */
    protected abstract void initContentView();

    /**
     * 页面的Presenter，创建时绑定视图，销毁时解绑
     */
    protected abstract List<BasePresenter> getPresenters();

    /**
     * 依赖注入
     */
    protected abstract void setupComponent(AppComponent appComponent);

    protected abstract void initView();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 状态栏样式
     *
     * @param transparent 是否透明状态栏（内容延伸到状态栏下）
     */
    protected void initStatusBar(boolean transparent) {
        mImmersionBar = ImmersionBar.with(this);
        if (transparent) {
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(ShareConstants.STATUS_BAR_DARK_FONT)
                    .init();
        } else {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.statusbar)
                    .statusBarDarkFont(ShareConstants.STATUS_BAR_DARK_FONT)
                    .flymeOSStatusBarFontColor(ShareConstants.FLYME_STATUS_BAR_FONT_COLOR)
                    .init();
        }
    }

    /**
     * 页面摘要，用于统计，默认无
     */
    public String digest() {
        return null;
    }

    public Postcard buildRoute(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * 订阅总线上的事件，页面销毁时自动取消，回调在主线程
     */
    public <T> void subscribeEvent(Class<T> eventType, Consumer<T> consumer) {
        RxBus.getDefault().toObservable(eventType)
                .compose(this.<T>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 把Fragment放入容器（替换已有的）
     */
    public void loadFragment(int containerId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * 申请权限，全部授予时发出true
     */
    public Observable<Boolean> requestPermission(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        permissionResult = PublishSubject.create();
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
        return permissionResult;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && permissionResult != null) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = permissionResult;
            permissionResult = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ProgressBar progressBar = new ProgressBar(this);
            loadingDialog.setContentView(progressBar);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void updateProgress(int progress) {
        if (progress >= 100) {
            hideLoading();
        }
    }

    /**
     * 关闭页面
     *
     * @param toMain 是否回到主页（宿主应用处理），本框架只关闭当前页
     */
    public void exitActivity(boolean toMain) {
        finish();
    }

    public void finishActivity() {
        exitActivity(false);
    }

    @Override
    public void onBackPressed() {
        exitActivity(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        hideLoading();
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.detachView();
                }
            }
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
