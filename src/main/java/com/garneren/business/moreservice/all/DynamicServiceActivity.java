/*
 * Shows a catalogue of services grouped into sections from app config, with a tab strip kept in
 * step with a vertical list, and a per-user row of custom services that can be edited and saved.
 * onInit applies the cached config at once, then requests fresh config. ConfigObserver re-applies
 * any non-null result through parseSections, which refills three ordered maps shared with
 * GroupAdapter, and refreshView rebuilds the tabs. The edit button loads the custom list and calls
 * toggleEditMode. That method hands the list to the edit grid and keeps a snapshot. Save posts the
 * list to the server, writes it to the per-user cache and broadcasts it on EventBus, and back
 * compares the grid against the snapshot.
 */
package com.garneren.business.moreservice.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.garneren.business.moreservice.MoreServiceAdapter;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.net.ServiceRepository;
import com.garneren.business.moreservice.all.data.CacheCustomerServiceBean;
import com.garneren.business.moreservice.all.data.MoreService;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.ServiceListResponse;
import com.garneren.business.moreservice.cache.BaseCache;
import com.garneren.business.moreservice.touch.ItemTouch;
import com.garneren.business.moreservice.util.DimenUtil;
import com.garneren.business.moreservice.util.KeyboardUtil;
import com.garneren.business.moreservice.util.ServiceJsonUtil;
import com.garneren.business.moreservice.view.tablayout.TabLayout;
import com.garneren.business.service.R;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.util.GsonUtils;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.router.interceptor.InterceptorManager;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.widget.dialog2.MessageDialog;
import com.pingan.config.AppConfig;
import com.pingan.config.callback.ConfigCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 全部服务主界面
 * <p>
 */
@Route(path = "/moreservice/home")

public class DynamicServiceActivity extends BaseActivity implements View.OnClickListener, EditServiceAdapter.ItemEditListener, GroupAdapter.GroupEditListener {

    /**
     * Starts the screen with no extras, so onInit reads a null type, hint and service list. The
     * first section is then selected, the hint comes from the manager or the string resource, and
     * the custom row comes from the cache only.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DynamicServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra keys must match the ones read in onInit. The type selects the first tab only if it
     * equals a parsed section type. The list is returned as is by loadCustomServices(true), and is
     * the fallback when the cache yields nothing.
     */
    public static void actionStart(Context context, String type, String hint, ArrayList<MoreServiceItem> serviceData) {
        Intent intent = new Intent(context, DynamicServiceActivity.class);
        intent.putExtra("MORE_TYPE", type);
        intent.putExtra("SEARCH_HINT", hint);
        intent.putParcelableArrayListExtra("SERVICE_DATA", serviceData);
        context.startActivity(intent);
    }

    /**
     * Custom services passed in the intent; may be null when the screen was started without
     * extras.
     */
    private ArrayList<MoreServiceItem> serviceData;

    private static final String LOG_TAG = "moreServcie";
    private Context mContext;
    GroupAdapter sectionAdapter;
    LinearLayoutManager linearLayoutManager;
    TabLayout outsideTabLayout;
    RecyclerView mRecyclerView;
    TextView tvSearch;
    /**
     * Requested section type; refreshView replaces it with the first section key when it is empty
     * or matches no section.
     */
    private String mType;
    /**
     * Keys are section types in config order, because LinkedHashMap keeps insertion order; that
     * order gives both the tab order and the group order. These maps are handed by reference to
     * GroupAdapter in initView, so parseSections clears and refills them in place instead of
     * assigning new maps.
     */
    private Map<String, List<MoreServiceItem>> sectionTypeToItems = new LinkedHashMap<>(); //存储初始的数据，是page
    /**
     * Section type to header title; the titles become the tab texts.
     */
    private Map<String, String> sectionTypeToTitle = new LinkedHashMap<>(); //一级标题
    /**
     * Header title to event id, looked up by tab text when a tab is selected; a later section with
     * the same title overwrites the earlier entry.
     */
    private Map<String, String> titleToEventId = new LinkedHashMap<>();
    private String searchHint;

    private View titleLayout;
    LinearLayout editLayout;
    LinearLayout behaviorBottomLayout;
    RecyclerView customServiceRecyclerView;
    RecyclerView editRecyclerView;
    CoordinatorLayout coordinatorLayout;
    AppBarLayout appBarLayout;
    TextView editTipsTv;
    TextView editCustomServiceTv;
    TextView saveEditTv;
    TextView cancelEditTv;
    TextView titleEditTv;
    ImageView backImage;

    private EditServiceAdapter editAdapter;
    private MoreServiceAdapter customServiceAdapter;
    private String configJson;
    /**
     * True while the edit grid is shown; toggleEditMode flips it, exitEditMode forces it false,
     * and onBackPressed reads it.
     */
    private boolean editMode = false;
    private ItemTouch itemTouchHelper;
    /**
     * The custom list as it was when edit mode was entered; hasUnsavedChanges compares the edit
     * grid's items against it.
     */
    private List<MoreServiceItem> originalItems;

    /**
     * Holds the throttled click subscriptions so onDestroy can dispose them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int layoutResId() {
        return R.layout.more_service_activity_dynamic_service;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // Order matters: bindViews must run before applyServiceConfig, whose refreshView uses the
        // tab layout and list. setupViews creates the custom and edit adapters, which the click
        // handlers bound last depend on.
        StatusBarUtils.setStatusBarLightMode(this, true);
        mContext = this;
        bindViews();
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mType = getIntent().getStringExtra("MORE_TYPE");
        searchHint = getIntent().getStringExtra("SEARCH_HINT");
        serviceData = getIntent().getParcelableArrayListExtra("SERVICE_DATA");
        // Applying the cached config first fills the list before any network reply. If nothing is
        // cached, parseSections returns early, the maps stay empty and refreshView returns without
        // building anything.
        MoreService config = readMoreServiceConfig();
        applyServiceConfig(config);
        // The current cached JSON is sent along with the request; the callback re-parses and
        // redraws only when it delivers a non-null config.
        configJson = AppConfig.getInstance().getConfigJson(MoreServiceManager.getInstance().getConfigId());
        AppConfig.getInstance().requestConfig(MoreServiceManager.getInstance().getConfigId(),
                configJson, MoreService.class, new ConfigObserver());


        updateSearchHint();
        setupViews();
        bindClickListeners();
    }

    /**
     * The hint is chosen by priority: the intent extra, then the manager's hint, then the string
     * resource.
     */
    private void updateSearchHint() {
        if (tvSearch==null)return;
        String hint = getString(R.string.more_service_tip);
        if (!TextUtils.isEmpty(searchHint)) {
            hint = searchHint;
        } else if (!TextUtils.isEmpty(MoreServiceManager.getInstance().getSearchHint())) {
            hint = MoreServiceManager.getInstance().getSearchHint();
        }

        tvSearch.setHint(hint);
    }

    /**
     * Each of the three buttons is throttled to one click per second, so a double tap cannot flip
     * edit mode twice or submit two saves.
     */
    private void bindClickListeners() {
        disposables.add(
                RxView.clicks((editCustomServiceTv))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // A logged-in user enters edit mode at once with the cached list.
                                // Passing false skips the intent list unless the cache yields
                                // nothing.
                                if (AppProxy.getInstance().getUserManager().isLogin()) {
                                    ArrayList<MoreServiceItem> items = loadCustomServices(false);
                                    customServiceAdapter.setServices(items);
                                    toggleEditMode();
                                } else {
                                    // A logged-out user goes through the login interceptor. When
                                    // it continues, the cached or default list is loaded first, so
                                    // it can be used if the server reply is empty or fails.
                                    Map<String, String> params = new HashMap<>();
                                    params.put("needLogin", "true");
                                    InterceptorManager.getInstance().intercept(DynamicServiceActivity.this, "", params, new InterceptorManager.Callback() {
                                        @Override
                                        public void onContinue(Activity currentActivity, String routePath, Map<String, String> params) {
                                            Log.e(LOG_TAG, "InterceptorUtil :" + routePath);
                                            final ArrayList<MoreServiceItem> items = loadCustomServices(false);
                                            // The query runs on the io scheduler and is observed
                                            // on the main thread, because the result goes straight
                                            // into the adapter and the views.
                                            ServiceRepository.queryCustomServices().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Consumer() {

                                                        @Override
                                                        public void accept(Object o) throws Exception {
                                                            handleServiceList((ServiceListResponse) o);
                                                        }

                                                        public void handleServiceList(ServiceListResponse data) throws Exception {
                                                            // serviceDetails holds a JSON array of items, parsed
                                                            // with Gson. A null response or an empty string
                                                            // falls back to the locally loaded list, and edit
                                                            // mode is entered either way.
                                                            if (data != null && !TextUtils.isEmpty(data.serviceDetails)) {
                                                                List<MoreServiceItem> result = GsonUtils.fromJson(data.serviceDetails, new TypeToken<List<MoreServiceItem>>() {
                                                                }.getType());
                                                                customServiceAdapter.setServices(result);
                                                                toggleEditMode();
                                                            } else {
                                                                customServiceAdapter.setServices(items);
                                                                toggleEditMode();
                                                            }
                                                        }
                                                    }, new Consumer<Throwable>() {
                                                        @Override
                                                        public void accept(Throwable throwable) throws Exception {
                                                            // Edit mode is still entered on a network error,
                                                            // using the local list.
                                                            customServiceAdapter.setServices(items);
                                                            toggleEditMode();
                                                        }
                                                    });
                                        }
                                    });
                                }
                            }
                        })
        );

        disposables.add(
                RxView.clicks((cancelEditTv))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Cancel goes through onBackPressed, so unsaved edits raise the
                                // save prompt instead of being dropped silently.
                                onBackPressed();
                            }
                        }));

        disposables.add(RxView.clicks((saveEditTv))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        saveCustomServices();
                    }
                }));
    }

    /**
     * setupRecyclerViews must run first, because refreshCustomServiceList does nothing while
     * customServiceAdapter is null.
     */
    private void setupViews() {
        setupRecyclerViews();
        refreshCustomServiceList();
    }

    private void refreshCustomServiceList() {
        if (customServiceAdapter != null) {
            ArrayList<MoreServiceItem> customServices = loadCustomServices(true);
            customServiceAdapter.setServices(customServices);
        }
    }

    private void setupRecyclerViews() {
        // The read-only custom row uses an 8-column grid; the edit grid below uses 4 columns, and
        // its spacing decoration is built with the same 4.
        int maxColumn = 8;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, maxColumn);
        customServiceRecyclerView.setLayoutManager(gridLayoutManager);
        customServiceAdapter = new MoreServiceAdapter(this);
        customServiceRecyclerView.setAdapter(customServiceAdapter);

        editAdapter = new EditServiceAdapter();
        editRecyclerView.setAdapter(editAdapter);
        int verticalSpacing = DimenUtil.dip2px(this, 1.6f);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(4, verticalSpacing, false);
        editRecyclerView.addItemDecoration(gridSpacingDecoration);
        editRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The drag callback wraps editAdapter, so attaching it to the edit grid lets the user
        // reorder the items that saveCustomServices later sends.
        itemTouchHelper = new ItemTouch(new DragCallback(editAdapter));
        itemTouchHelper.attachToRecyclerView(editRecyclerView);
        // The two adapters are kept in step through this activity. Edit grid clicks arrive in
        // onEditItemClick and go to sectionAdapter; section clicks arrive in onItemClick and go to
        // editAdapter.
        editAdapter.setEditListener(this);
        setAppBarScrollFlags(editMode);
    }

    /**
     * Resolution order. With useConfig true and a non-empty intent list, that same list object is
     * returned. Otherwise a logged-in user gets the cached per-user list, and anyone else gets the
     * cached default list. If that is still empty, the intent list is added.
     */
    private ArrayList<MoreServiceItem> loadCustomServices(boolean useConfig) {
        ArrayList<MoreServiceItem> services = new ArrayList<>();
        if (useConfig && serviceData != null && serviceData.size() > 0) {
            return serviceData;
        }
        boolean isUserLogin = AppProxy.getInstance().getUserManager().isLogin();
        if (isUserLogin) {
            String key = "user_customer_service$$" + AppProxy.getInstance().getUserManager().getUserId();
            CacheCustomerServiceBean customerServiceBean = (CacheCustomerServiceBean) BaseCache.getInstance(getApplicationContext()).get(key);
            // The cached per-user list is accepted only if its last item's identifier contains
            // this identifier. For example, with an empty manager identifier, "allServices" is
            // used, and a last item identified as "x_allServices" passes.
            String identifier = MoreServiceManager.getInstance().getIdentifier();
            if (TextUtils.isEmpty(identifier)) {
                identifier = "allServices";
            }
            if (customerServiceBean == null || customerServiceBean.items == null || customerServiceBean.items.size() == 0 ||
                    !customerServiceBean.items.get(customerServiceBean.items.size() - 1).identifier.contains(identifier)) {
                Object object = BaseCache.getInstance(getApplicationContext()).get("user_default_service$$");
                // The instanceof check skips a missing or non-list cache value, leaving the list
                // empty for the fallback below.
                if (object instanceof ArrayList) {
                    services.addAll((ArrayList) object);
                }
            } else {
                services.addAll(customerServiceBean.items);
            }
        } else {
            Object object = BaseCache.getInstance(getApplicationContext()).get("user_default_service$$");
            if (object instanceof ArrayList) {
                services.addAll((ArrayList) object);
            }
        }

        if (services.isEmpty() && serviceData != null) {
            services.addAll(serviceData);
        }
        return services;
    }

    /**
     * sectionAdapter may still be null when the config produced no sections, since refreshView
     * then returns before initView. It is created here so the calls below have an adapter. The
     * current custom list preselects section items, fills the edit grid and becomes the snapshot
     * for change detection.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        updateEditVisibility();
        setAppBarScrollFlags(editMode);
        if (sectionAdapter == null) {
            initView();
        }
        sectionAdapter.setEditing(editMode);
        List<MoreServiceItem> customServices = customServiceAdapter.getServices();
        sectionAdapter.resetSelection(customServices);
        sectionAdapter.notifyDataSetChanged();
        editAdapter.setDataList(customServices);
        originalItems = customServices;
        StatisticsManager.getInstance().onEvent("更多服务页-编辑自定义服务");
    }


    /**
     * Leaves edit mode without reloading the edit grid or the custom row. It relies on
     * sectionAdapter existing, which toggleEditMode ensures once editing has started.
     */
    private void exitEditMode() {
        editMode = false;
        updateEditVisibility();
        setAppBarScrollFlags(editMode);
        sectionAdapter.setEditing(editMode);
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Confirm runs the normal save. Cancel logs the event and leaves edit mode, so the custom row
     * keeps the list it showed before editing.
     */
    private void showSaveEditDialog() {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setCancelText("");
        messageDialog.setCancelTextColor(R.color.more_service_cancel_color);
        messageDialog.setConfirmText("");
        messageDialog.setConfirmTextColor(R.color.more_service_save_color);
        messageDialog.updateContent("是否保存已编辑的内容？");
        messageDialog.setOnButtonClickListener(new MessageDialog.OnButtonClickListener2() {
            @Override
            public void onSelected() {
                saveCustomServices();
            }

            @Override
            public void onCancel() {
                StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "");
                exitEditMode();
            }
        });
        addDialog(messageDialog);
    }

    private void saveCustomServices() {
        // A non-zero display type acts as a minimum item count. For example, with display type 5
        // and 3 items in the grid, 3 < 5, so a toast formatted with 4 is shown and nothing is sent
        // or cached.
        if (MoreServiceManager.getInstance().getDisplayType() != 0 && editAdapter.getItems().size() < MoreServiceManager.getInstance().getDisplayType()) {
            ToastUtils.toastMsg(String.format(getString(R.string.more_service_min_added), MoreServiceManager.getInstance().getDisplayType() - 1));
            return;
        }
        showLoading();
        final ArrayList<MoreServiceItem> saveItems = editAdapter.getItems();
        String saveJson = ServiceJsonUtil.toJson(saveItems);
        final long updateTime = System.currentTimeMillis();
        final String userId = AppProxy.getInstance().getUserManager().getUserId();
        // The cache entry is built before the request. syncStatus is 1 and becomes 0 only when the
        // server accepts the save.
        final CacheCustomerServiceBean cacheCustomerServiceBean = new CacheCustomerServiceBean();
        cacheCustomerServiceBean.userId = userId;
        cacheCustomerServiceBean.items = saveItems;
        cacheCustomerServiceBean.updateTime = updateTime;
        cacheCustomerServiceBean.syncStatus = 1;

        // bindUntilEvent(DESTROY) stops callbacks once the activity is destroyed, so they never
        // touch views that are gone.
        ServiceRepository
                .saveServices(saveJson, updateTime)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseRespObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        ToastUtils.showToast(R.string.more_service_saved_success);
                        Map<String, String> map = new HashMap<>();
                        String content = titlesToString(saveItems);
                        map.put("", content);
                        StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "", map);
                        dismissLoading();
                        exitEditMode();
                        customServiceAdapter.setServices(saveItems);

                        cacheCustomerServiceBean.syncStatus = 0;
                        String key = "user_customer_service$$" + userId;
                        BaseCache.getInstance(getApplicationContext()).put(key, cacheCustomerServiceBean);
                        BaseEvent collectRefreshEvent =
                                new BaseEvent("");
                        collectRefreshEvent.put("serviceSaveData",
                                GsonUtils.toJson(cacheCustomerServiceBean, CacheCustomerServiceBean.class));
                        EventBus.getDefault().post(collectRefreshEvent);
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        super.onV2Error(code, msg);
                        dismissLoading();
                        exitEditMode();
                        StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "");
                        // For an invalid or kicked token the custom row falls back to the cached
                        // default list and nothing is cached for the user. Any other server error
                        // keeps the edit locally with syncStatus 1 and broadcasts it just like a
                        // success.
                        if ("USER_TOKEN_INVALID".equals(code) || "USER_TOKEN_KICK".equals(code)) {
                            // A missing default list gives an empty row rather than a null one.
                            List<MoreServiceItem> result = (List<MoreServiceItem>) BaseCache.getInstance(getApplicationContext()).get("user_default_service$$");
                            ArrayList<MoreServiceItem> lst = new ArrayList<>();
                            if (result != null && result.size() > 0) {
                                lst.addAll(result);
                            }
                            customServiceAdapter.setServices(lst);
                        } else {
                            cacheCustomerServiceBean.syncStatus = 1;
                            String key = "user_customer_service$$" + userId;
                            BaseCache.getInstance(getApplicationContext()).put(key, cacheCustomerServiceBean);
                            customServiceAdapter.setServices(saveItems);
                            BaseEvent collectRefreshEvent =
                                    new BaseEvent("");
                            collectRefreshEvent.put("serviceSaveData",
                                    GsonUtils.toJson(cacheCustomerServiceBean, CacheCustomerServiceBean.class));
                            EventBus.getDefault().post(collectRefreshEvent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StatisticsManager.getInstance().onEvent("更多服务页--保存自定义服务", "");

                    }
                });
    }

    /**
     * Called by GroupAdapter when a service in a section is tapped in edit mode; the tap is
     * forwarded so the edit grid adds or updates the item.
     */
    @Override
    public void onItemClick(int type, int position, MoreServiceItem item) {
        // 修改自定义服务bean对象
        editAdapter.onItemClick(type, position, item);
        if (item.identifier != null && item.identifier.equals(MoreServiceManager.getInstance().getIdentifier())) {
            return;
        }
    }

    @Override
    public void onEditItemClick(int position, MoreServiceItem item) {
        sectionAdapter.onEditItemClick(position, item);
    }

    /**
     * The two branches are mirror images. Edit mode hides back, search, the edit button and the
     * custom row, and shows the edit panel, tips, title, cancel and save.
     */
    private void updateEditVisibility() {
        if (editMode) {
            backImage.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);
            editCustomServiceTv.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            customServiceRecyclerView.setVisibility(View.GONE);
            editTipsTv.setVisibility(View.VISIBLE);
            cancelEditTv.setVisibility(View.VISIBLE);
            titleEditTv.setVisibility(View.VISIBLE);
            saveEditTv.setVisibility(View.VISIBLE);
        } else {
            backImage.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.VISIBLE);
            editCustomServiceTv.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            customServiceRecyclerView.setVisibility(View.VISIBLE);
            cancelEditTv.setVisibility(View.GONE);
            titleEditTv.setVisibility(View.GONE);
            saveEditTv.setVisibility(View.GONE);
            editTipsTv.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll flags of 0 on the app bar's first child stop it from scrolling or collapsing with the
     * list. The params are set back on the view, because changing the object alone does not
     * relayout it.
     */
    private void setAppBarScrollFlags(boolean switchToEdit) {
        View collapsingToolbarLayout = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout
                .getLayoutParams();
        params.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(params);
    }


    /**
     * onNext re-applies each non-null config. onError leaves the config already shown in place.
     */
    private class ConfigObserver extends ConfigCallback {
        @Override
        public void onNext(Object moreService) {
            handleService((MoreService) moreService);
        }

        public void handleService(MoreService service) {
            if (service != null) applyServiceConfig(service);
        }

        @Override
        public void onError(String message) {

        }
    }

    /**
     * Reads the config cached for the manager's config id without a network call; the result can
     * be null.
     */
    private MoreService readMoreServiceConfig() {
        String configId = MoreServiceManager.getInstance().getConfigId();
        return AppConfig.getInstance()
                .getConfig(configId, MoreService.class);
    }

    private void applyServiceConfig(MoreService service) {
        parseSections(service);
        refreshView();
    }

    /**
     * Null data or null sections leave the current maps untouched. Only visible items are kept,
     * and a section with no visible items is dropped entirely, with no tab and no group. For
     * example, a section with three items, one visible, keeps one; a section with none visible
     * vanishes.
     */
    private void parseSections(MoreService data) {
        if (data == null || data.sections == null) return;

        sectionTypeToItems.clear();
        sectionTypeToTitle.clear();
        titleToEventId.clear();
        for (Iterator<MoreService.ServiceSection> iterator = data.sections.iterator(); iterator.hasNext(); ) {
            final MoreService.ServiceSection section = iterator.next();
            List<MoreServiceItem> items = new ArrayList<>();
            for (Iterator<MoreServiceItem> itemIterator = section.items.iterator(); itemIterator.hasNext(); ) {
                final MoreServiceItem item = itemIterator.next();
                if (item.visible) {
                    items.add(item);
                }
            }
            if (items.size() > 0) {
                sectionTypeToItems.put(section.type, items);
                sectionTypeToTitle.put(section.type, section.header.title);
                titleToEventId.put(section.header.title, section.header.eventId);
            }
        }
    }

    /**
     * Views must be bound before onInit applies config. When the manager's isEditable() returns
     * true, both the edit button and the whole app bar are hidden, so edit mode cannot be entered
     * from this screen.
     */
    private void bindViews() {
        outsideTabLayout = (TabLayout) findViewById(R.id.outside_tab);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        editRecyclerView = (RecyclerView) findViewById(R.id.custom_service_edit_rv);
        editLayout = (LinearLayout) findViewById(R.id.custom_service_edit_ll);
        customServiceRecyclerView = (RecyclerView) findViewById(R.id.custom_service_rv);
        editTipsTv = (TextView) findViewById(R.id.edit_customer_service_tips);
        editCustomServiceTv = (TextView) findViewById(R.id.edit_customer_service_tv);
        backImage = (ImageView) findViewById(R.id.iv_back);
        cancelEditTv = (TextView) findViewById(R.id.cancel_edit_tv);
        titleEditTv = (TextView) findViewById(R.id.title_edit_tv);
        saveEditTv = (TextView) findViewById(R.id.save_edit_tv);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        behaviorBottomLayout = (LinearLayout) findViewById(R.id.behavior_bottom_layout_ll);
        titleLayout = findViewById(R.id.custom_service_title_rl);
        backImage.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        if (MoreServiceManager.getInstance().isEditable()){
            editCustomServiceTv.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * GroupAdapter receives the live maps built by parseSections. Tabs and list rows are matched
     * by index: the first visible position drives the tab indicator, and a selected tab's index is
     * passed straight to scrollToPositionWithOffset.
     */
    private void initView() {
        sectionAdapter = new GroupAdapter(mContext, mRecyclerView, sectionTypeToTitle, sectionTypeToItems);
        sectionAdapter.setEditListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(sectionAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("", "position =" + linearLayoutManager.findFirstVisibleItemPosition());
                outsideTabLayout.setScrollPosition(linearLayoutManager.findFirstVisibleItemPosition(), 0, true);
            }
        });
        outsideTabLayout.setSmoothScrollingEnabled(true);
        outsideTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("", "onTabSelected =" + tab.getPosition());

                linearLayoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                String tabName = tab.getText().toString();
                String eventId = titleToEventId.get(tabName);
                if (!TextUtils.isEmpty(tabName) && !TextUtils.isEmpty(eventId)) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("", "onTabUnselected =" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d("", "onTabReselected =" + tab.getPosition());
                linearLayoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }
        });


    }

    /**
     * Joins the titles in list order with List.toString, so items titled A and B give "[A, B]";
     * null or empty input gives "".
     */
    private String titlesToString(ArrayList<MoreServiceItem> data) {
        if (data == null || data.size() == 0) {
            return "";
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).title);
        }
        return titles.toString();
    }

    /**
     * Returns early with no sections, so initView is never reached without data. The tabs are
     * rebuilt because this runs again when fresh config arrives. For example, with keys [a, b, c]
     * and type "b", tab 1 is selected and the list scrolls to position 1; with type "z", the type
     * becomes "a" and the index is 0.
     */
    private void refreshView() {
        List<String> titleKeys = new ArrayList<>(sectionTypeToTitle.keySet());
        int size = titleKeys.size();
        if (size == 0) return;
        if (sectionAdapter == null) {
            initView();
        }

        sectionAdapter.notifyDataSetChanged();

        if(outsideTabLayout.getChildCount() > 0){
            outsideTabLayout.removeAllTabs();
        }
        //外部tab
        if (TextUtils.isEmpty(mType)||!sectionTypeToItems.keySet().contains(mType)) {
            mType = titleKeys.get(0);
        }
        for (int i = 0; i < titleKeys.size(); i++) {
            if (titleKeys.get(i).equals(mType)) {
                outsideTabLayout.addTab(outsideTabLayout.newTab().setText(sectionTypeToTitle.get(titleKeys.get(i))), true);
            } else {
                outsideTabLayout.addTab(outsideTabLayout.newTab().setText(sectionTypeToTitle.get(titleKeys.get(i))), false);

            }
        }

        //跳转对应的section
        int idx = !TextUtils.isEmpty(mType) ? titleKeys.indexOf(mType) : 0;
        outsideTabLayout.setScrollPosition(idx, 0, true);
        linearLayoutManager.scrollToPositionWithOffset(idx, 0);
    }

    @Override
    public void onClick(View view) {
        // Back finishes the screen directly, without the unsaved-edit prompt that the system back
        // button runs. Search is handed to the manager's listener only if one is set.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            if (MoreServiceManager.getInstance().getClickListener()!= null){
                MoreServiceManager.getInstance().getClickListener().onMoreClick(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        tvSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSearch.requestFocus();
                KeyboardUtil.showKeyboard(DynamicServiceActivity.this);
            }
        }, 300);

    }

    /**
     * Runs on the main thread and ignores every other tag. After a sync succeeds it reloads the
     * current user's cached list into the custom row, keeping the row as it is when the cache is
     * missing or empty. Any exception, such as a cache value of another type, is caught and
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncCustomerServiceDataSucessEvent(BaseEvent event) {
        if (!"event_custom_sync_service_success".equals(event.getTag())) return;
        try {
            boolean isUserLogin = AppProxy.getInstance().getUserManager().isLogin();
            if (isUserLogin){
                String key = "user_customer_service$$" + AppProxy.getInstance().getUserManager().getUserId();
                CacheCustomerServiceBean customerServiceBean = (CacheCustomerServiceBean) BaseCache.getInstance(getApplicationContext()).get(key);
                if (customerServiceBean != null && customerServiceBean.items != null && customerServiceBean.items.size() > 0) {
                    customServiceAdapter.setServices(customerServiceBean.items);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The click streams are disposed and EventBus is unregistered before super, so no handler
        // runs against a destroyed activity.
        disposables.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges() && editMode ) {
            showSaveEditDialog();
        } else {
            finish();
        }
    }

    /**
     * No snapshot or no grid items counts as unchanged. A size change counts as changed. Otherwise
     * items are compared in order with equals, so a reorder counts too: [A, B] against [B, A]
     * differs at index 0 and returns true.
     */
    private boolean hasUnsavedChanges() {
        if (originalItems == null || editAdapter.getItems() == null){
            return false;
        }
        if (originalItems.size()!= editAdapter.getItems().size()){
            return true;
        }
        for (int i = 0; i < originalItems.size(); i++) {
            if (!originalItems.get(i).equals(editAdapter.getItems().get(i))){
                return true;
            }
        }
        return false;
    }
}
