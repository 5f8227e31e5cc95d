/*
 * Holds the more-services settings for the process as a lazily created singleton and starts the
 * remote config library when init runs. init must come before getCachedServices and fetchServices,
 * since those read the stored Application. fetchServices merges the remote service list with a
 * cached list and parses and stores the remote one only when it is newer. launch opens
 * DynamicServiceActivity, with or without config values.
 */
package com.garneren.business.moreservice;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garneren.business.moreservice.all.DynamicServiceActivity;
import com.garneren.business.moreservice.all.data.CacheCustomerServiceBean;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.ServiceListResponse;
import com.garneren.business.moreservice.all.repository.ServiceRepository;
import com.garneren.business.moreservice.cache.BaseCache;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.GsonUtils;
import com.pingan.config.AppConfig;
import com.pingan.config.crypto.CryptoHandler;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MoreServiceManager {
    private Application application;

    private String identifier;
    private MoreServiceClickListener clickListener;
    private List<MoreServiceItem> services;
    private String searchHint;
    private String configId;

    private int spanCount;
    private int displayType;
    private boolean editable;

    private MoreServiceManager() {
    }

    /**
     * The holder class is loaded only on the first call, and class initialisation ensures the
     * instance is created once across threads.
     */
    public static MoreServiceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Copies every config field except moreType, which launch reads directly from a config.
     */
    public void init(Application application, MoreServiceConfig config) {
        this.application = application;

        identifier = config.identifier;
        clickListener = config.clickListener;
        services = config.services;
        searchHint = config.searchHint;
        configId = config.configId;

        spanCount = config.spanCount;
        displayType = config.displayType;
        editable = config.editable;

        initConfigSdk(application);
    }

    private void initConfigSdk(Application application) {
        // Debug mode is taken from the FLAG_DEBUGGABLE bit of the app's flags and passed on as "1"
        // or "0".
        boolean isDebug = application.getApplicationInfo() != null &&
                (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        String versionName = "";
        try {
            // If the package lookup fails, the version name stays empty and setup continues.
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        String appName = application.getPackageName();
        CryptoHandler crypto = new CryptoHandler() {
            @Override
            public String encrypt(String msg) {
                return null;
            }

            @Override
            public String decrypt(String msg) {
                return null;
            }
        };
        // 应用版本号、包名、是否调试、服务端地址、加解密处理
        AppConfig.getInstance().init(application, versionName, appName, null,
                isDebug ? "1" : "0", AppProxy.getInstance().getHost(), crypto);
        AppConfig.getInstance().setEnabled(true);
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isEditable() {
        return editable;
    }

    public MoreServiceClickListener getClickListener() {
        return clickListener;
    }

    public List<MoreServiceItem> getServices() {
        return services;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getConfigId() {
        // This getter and getSearchHint fall back to the same fixed key when their value was never
        // configured.
        if (configId == null) {
            return "pasc.smt.moreServices";
        }
        return configId;
    }

    public String getSearchHint() {
        if (searchHint == null) {
            return "pasc.smt.moreServices";
        }
        return searchHint;
    }

    public void launch(Context context, MoreServiceConfig config) {
        if (config == null) {
            DynamicServiceActivity.actionStart(context);
        } else {
            // The cast needs config.services to be an ArrayList or null; any other List type
            // throws ClassCastException.
            DynamicServiceActivity.actionStart(context, config.moreType, config.searchHint, (ArrayList<MoreServiceItem>)config.services);
        }
    }

    public CacheCustomerServiceBean getCachedServices() {
        boolean login = AppProxy.getInstance().getUserManager().isLogin();
        ArrayList<MoreServiceItem> services = new ArrayList<>();
        CacheCustomerServiceBean cache = null;
        // Logged-in users read the per-user entry that parseAndCache writes, returned as stored.
        if (login) {
            String key = "user_customer_service$$" + AppProxy.getInstance().getUserManager().getUserId();
            cache = (CacheCustomerServiceBean) BaseCache.getInstance(application.getApplicationContext()).getAsObject(key);
        } else {
            // Logged-out users get a fresh bean wrapping the stored default list, or an empty list
            // when the stored object is not an ArrayList. The bean's update time is left at its
            // default.
            Object defaultObj = BaseCache.getInstance(application.getApplicationContext()).getAsObject("user_default_service$$");
            if (defaultObj instanceof ArrayList) {
                services.addAll((ArrayList<MoreServiceItem>) defaultObj);
            }
            cache = new CacheCustomerServiceBean();
            cache.items = new ArrayList<>();
            if (services != null) {
                cache.items.addAll(services);
            }
        }
        return cache;

    }

    // 远端配置更新时重新解析并缓存，否则使用本地缓存
    public Single<List<MoreServiceItem>> fetchServices() {
        // The flatMap tries its cases in order. With no remote details and no cached items it
        // returns an empty list. With no remote details it returns the cached items. With no
        // cached items it parses the remote details. Otherwise it parses and caches the remote
        // list only when updatedDate is later than the cache's updateTime: for example, 200
        // against a cached 150 reparses, while 150 against 150 returns the cache.
        return ServiceRepository.getServiceList().subscribeOn(Schedulers.io()).flatMap(response -> {
            CacheCustomerServiceBean cacheBean = getCachedServices();
            if ((response == null || TextUtils.isEmpty(response.serviceDetails)) && (cacheBean == null || cacheBean.items == null)) {
                return Single.<List<MoreServiceItem>>just(new ArrayList<>());
            }

            if (response == null || TextUtils.isEmpty(response.serviceDetails)) {
                return Single.<List<MoreServiceItem>>just(cacheBean.items == null ? new ArrayList<MoreServiceItem>() : cacheBean.items);
            }

            if (cacheBean == null || cacheBean.items == null) {
                if (!TextUtils.isEmpty(response.serviceDetails)) {
                    return Single.<List<MoreServiceItem>>just(parseAndCache(response));
                } else {
                    return Single.<List<MoreServiceItem>>just(new ArrayList<>());
                }
            }

            if (response.updatedDate > cacheBean.updateTime) {
                if (!TextUtils.isEmpty(response.serviceDetails)) {
                    return Single.<List<MoreServiceItem>>just(parseAndCache(response));
                } else {
                    return Single.<List<MoreServiceItem>>just(new ArrayList<>());
                }
            } else {
                return Single.<List<MoreServiceItem>>just(cacheBean.items);
            }
        });
    }

    private List<MoreServiceItem> parseAndCache(ServiceListResponse response) {
        // The key uses the current user id, matching the logged-in read in getCachedServices.
        String key = "user_customer_service$$" + AppProxy.getInstance().getUserManager().getUserId();
        List<MoreServiceItem> list;
        CacheCustomerServiceBean cacheBean = new CacheCustomerServiceBean();
        // The anonymous TypeToken subclass keeps the generic List<MoreServiceItem> type so Gson
        // can build items rather than untyped maps.
        Type type = new TypeToken<List<MoreServiceItem>>() {

        }.getType();//获取json中解析的数据
        list = GsonUtils.fromJson(response.serviceDetails, type);
        // Storing the response date lets the next fetch compare against it.
        cacheBean.updateTime = response.updatedDate;
        cacheBean.items = (ArrayList<MoreServiceItem>) list;
        BaseCache.getInstance(application).put(key, cacheBean);
        return list;
    }

    private static final class InstanceHolder {
        private static MoreServiceManager INSTANCE = new MoreServiceManager();
    }
}
