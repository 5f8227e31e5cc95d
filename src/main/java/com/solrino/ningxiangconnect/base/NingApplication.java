/*
 * Application subclass that sets up the app's third-party SDKs once per process and acts as a
 * shared holder for state that several screens read. attachBaseContext installs MultiDex first.
 * onCreate then publishes the static instance, starts patch polling, and initialises maps, image
 * picking, Hawk storage, the crash handler, push, video recording, the X5 web core and the WeChat
 * API, in that order. A static block sets the default pull-to-refresh header and footer before any
 * of this runs. getResources keeps the font scale at 1 for every caller.
 */
package com.solrino.ningxiangconnect.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.ralmetra.log.CrashHandler;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.constants.Define;
import com.solrino.ningxiangconnect.util.GlideImageLoader2;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;
import com.zero.smallvideorecord.JianXiCamera;

import java.util.List;

public class NingApplication extends Application {
    public static final String SAVE_LOC = "SAVE_LOC";
    public static final String SAVE_LOC_KEY = "SAVE_LOC_KEY";
    /**
     * Assigned as the first step of onCreate, so it is null if read earlier, for example from code
     * running in attachBaseContext.
     */
    public static NingApplication instance;
    public static boolean isCcbConfirm = false;
    //政务的类型，默认160
    public int govWorkActionType = 160;
    /**
     * Route chosen on one screen and picked up on another through the application object; the
     * setter stores the given reference, and the value lasts only as long as the process.
     */
    private TransitRouteLine mTransitRouteLine;
    private List<TransitRouteLine> mTransitRouteLineList;

    /**
     * 微信专用的api
     */
    private IWXAPI mWxApi;
    private ApplicationLike tinkerApplicationLike;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs each time a layout needs its default header, so the primary colours are
                // applied to that layout at that moment.
                layout.setPrimaryColorsId(R.color.app_bg, R.color.black_666666);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    /**
     * Returns the application typed as a Context, so code without an Activity can reach resources;
     * null before onCreate.
     */
    public static Context getInstance() {
        return instance;
    }

    /**
     * Null until registToWX has run at the end of onCreate.
     */
    public IWXAPI getmWxApi() {
        return mWxApi;
    }

    public List<TransitRouteLine> getTransitRouteLineList() {
        return mTransitRouteLineList;
    }

    public void setTransitRouteLineList(List<TransitRouteLine> mTransitRouteLineList) {
        this.mTransitRouteLineList = mTransitRouteLineList;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any initialiser runs, so code that reaches getInstance during set-up
        // gets a non-null context.
        instance = this;
        initTinkerPatch();
        // 在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        //初始化图片框架
        initImagePicker();
        //初始化Hawk存储
        Hawk.init(this).build();
        //设置异常捕获器
        CrashHandler.instance(this);
        //集成极光推送
        JPushInterface.init(this);
        //视频拍摄初始化
        JianXiCamera.setVideoCachePath(Define.SDCARD_DIRECTORY + "/NingXiangConnect/");
        // 是否开启DeBug模式
        JianXiCamera.initialize(false, null);
        //腾讯X5内核
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean success) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("app", " onViewInitFinished is " + success);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // The callback only logs, so nothing in the app waits for this initialisation to finish.
        QbSdk.initX5Environment(getApplicationContext(), callback);
        //注册到微信
        registToWX();
    }

    /**
     * Creates the handle with signature checking enabled (third argument true), then registers the
     * same app id; mWxApi is usable only after both steps.
     */
    private void registToWX() {
        //第二个参数是指你应用在微信开放平台上的AppID
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Configures the shared ImagePicker singleton once, so every picker screen gets single
     * selection with a camera tile and a rectangular crop step: the user frames 800x800 pixels,
     * and that area is scaled to a 1000x1000 output, a factor of 1.25.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader2());//设置图片加载器
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setMultiMode(false);//单选模式
        imagePicker.setCrop(true);//裁剪
        imagePicker.setSaveRectangle(true);//裁剪后的图片是否保存为矩形图片
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状（长方形）
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);//裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//裁剪后生成图片的宽度
        imagePicker.setOutPutY(1000);//裁剪后生成图片的高度
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super runs first so the base context exists; attachBaseContext runs before onCreate, so
        // classes in secondary dex files can be loaded before any SDK starts.
        super.attachBaseContext(base);
        // you must install multiDex whatever tinker is installed!
        MultiDex.install(this);
    }

    public TransitRouteLine getTransitRouteLine() {
        return mTransitRouteLine;
    }

    public void setTransitRouteLine(TransitRouteLine transitRouteLine) {
        mTransitRouteLine = transitRouteLine;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup through the application, so the check is a single float
        // comparison.
        Resources resources = super.getResources();
        // Example: with the system font set larger (fontScale 1.15), this branch runs and the
        // update brings fontScale back to 1.0, so sp-sized text ignores the system setting; later
        // calls see 1 and skip the update.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 初始化tinker
     */
    private void initTinkerPatch() {
        // The ApplicationLike is obtained first and handed to init, which is configured before the
        // with() call below; patch rollbacks and restarts wait for screen-off so they happen
        // outside active use, and patch checks are spaced 3 hours apart.
        tinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();
        // 初始化TinkerPatch SDK
        TinkerPatch.init(tinkerApplicationLike)
                .reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true)
                .setFetchPatchIntervalByHours(3);
        //请求补丁并按间隔轮询
        TinkerPatch.with().fetchPatchUpdateAndPollWithInterval();
    }
}
