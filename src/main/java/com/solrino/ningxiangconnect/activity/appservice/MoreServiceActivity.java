/*
 * Shows the service catalogue as an expandable list of groups, with a grid of the user's
 * subscribed services above it, and lets a logged-in user edit that subscription. Data comes from
 * the cached service_button entry in Hawk or from ServicePresenter, whose results arrive in
 * showServiceButton and updateServiceButton. Edits work on copies (recordServiceList,
 * recordSubscribedServiceList) while serviceList and subscribedServiceList keep the last committed
 * state. Tapping done commits through updateServiceApp, while cancel or a failed save restores
 * from the committed state. ServiceRefreshEvent posts on EventBus trigger refreshes of the grid
 * and of the catalogue flags.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.core.utils.NetUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.adapter.ServiceListAdapter;
import com.solrino.ningxiangconnect.adapter.SubscribedServiceItem2Adapter;
import com.solrino.ningxiangconnect.adapter.SubscribedServiceItemAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.bean.ServiceButtonBean;
import com.solrino.ningxiangconnect.bean.ServiceRefreshEvent;
import com.solrino.ningxiangconnect.bean.SuperParser;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.BeanCloneUtil;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MoreServiceActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.exListView)
    ExpandableListView mExpandableListView;
    @BindView(R.id.toolbar_left)
    FrameLayout fl_back;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.gv_subscribed_services)
    GridView gv_subscribed_services;
    @BindView(R.id.tv_subscribe_service_hint)
    TextView tv_subscribe_service_hint;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.ll_has_network)
    LinearLayout ll_has_network;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_gridview_container)
    LinearLayout llGridviewContainer;

    /**
     * Adapter for the logged-in grid. It stays null while only the logged-out grid has been built,
     * and the edit button uses that null to reload data first.
     */
    private SubscribedServiceItemAdapter subscribedServiceItemAdapter;
    /**
     * Grid adapter used when no login flag is set; it shows the customer apps cached under
     * homepage_customer_app.
     */
    private SubscribedServiceItem2Adapter unLoginSubscribeAdapter;
    private ServiceListAdapter mServiceListAdapter;
    private LoadinDialog mLoadinDialog;
    private Context mContext;
    /**
     * Launch source passed by startAction and compared against SERVICE_TAB, LIFE_PAY and
     * ADD_SERVICE. It may be null when the extra is missing, which the constant-first equals calls
     * tolerate.
     */
    private String from = "";
    private List<ServiceButtonBean.DataBeanX> kindList = new ArrayList<>();
    /**
     * Committed catalogue: the beans last received or saved. Edits never write to it, so cancel
     * restores from it.
     */
    private List<ServiceButtonBean.DataBeanX> serviceList = new ArrayList<>();
    /**
     * Working clone of serviceList that the list adapter shows and whose is_home flags change
     * during editing. setServiceData replaces this list object, while later resets use
     * clear/addAll so the adapter keeps the same instance.
     */
    private List<ServiceButtonBean.DataBeanX> recordServiceList = new ArrayList<>();
    /**
     * Subscribed services as last committed; they are compared with the working list when editing
     * finishes.
     */
    private List<ServiceButtonBean.DataBeanX.DataBean> subscribedServiceList = new ArrayList<>();
    /**
     * Working subscribed list shown by the logged-in grid and rebuilt from the is_home flags.
     */
    private List<ServiceButtonBean.DataBeanX.DataBean> recordSubscribedServiceList = new ArrayList<>();
    private List<HomePageCustomerAppBean.DataBean.ListBean> customServiceList = new ArrayList<>();

    private int userId;
    private String token = "";
    private String addAppId = "";
    private String oldAppId = "";
    /**
     * Number of grid rows shown in full before the container stops growing; see
     * controlContainerHeight.
     */
    private static final int MAX_SUBSCRIBE_SERVICE_LINE = 2;
    private int layoutStatus = 1;//管理状态 1:普通模式 2:编辑模式
    /**
     * Values for the from extra: ADD_SERVICE opens straight into edit mode, LIFE_PAY scrolls to
     * the life-payment group, and SERVICE_TAB gives the plain view.
     */
    public static final String SERVICE_TAB = "SERVICE_TAB";
    public static final String LIFE_PAY = "LIFE_PAY";
    public static final String ADD_SERVICE = "ADD_SERVICE";
    private boolean isMove = true;

    @Inject
    public ServicePresenter mServicePresenter;

    /**
     * Starts the activity with from stored as the extra that onCreate reads back.
     */
    public static void startAction(Context context, String from) {
        Intent intent = new Intent(context, MoreServiceActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_service);
        // Views are bound before injection and before the mode switch below touches tv_cancel,
        // fl_back and tv_edit.
        ButterKnife.bind(this);
        mContext = this;
        DaggerNetComponent.builder().netModule(new NetModule(mContext ,this)).build().inject(this);
        // The check avoids the error EventBus raises when the same subscriber registers twice;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("from");
        }

        fl_back.setVisibility(View.VISIBLE);

        if (SERVICE_TAB.equals(from)) {
            layoutStatus = 1;
        } else if (LIFE_PAY.equals(from)) {
            layoutStatus = 1;
        } else if (ADD_SERVICE.equals(from)) {
            tv_cancel.setVisibility(View.VISIBLE);
            fl_back.setVisibility(View.GONE);
            layoutStatus = 2;
            tv_edit.setText("完成");
        }

        // Session values are read once here; the refresh and manage paths read user_id again
        // because the login may have changed since.
        userId = Hawk.get("user_id", 0);
        token = Hawk.get("token", "");

        initView();
        initData();
    }

    private void initView() {
        // Not focusable, so a tap reaches onClick and opens ServiceSearchActivity instead of a
        // keyboard.
        et_search.setFocusable(false);
        mExpandableListView.setGroupIndicator(null);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh sends no request while offline.
                if (NetUtil.isConnected(mContext)) {
                    userId = Hawk.get("user_id", 0);
                    mServicePresenter.loadServiceButton(userId);
                }
            }
        });
    }

    private void initData() {
        // The cached catalogue is rendered first. The network is asked only when the cache is
        // absent or empty; otherwise fresh data needs a pull-to-refresh.
        ServiceButtonBean serviceButtonBean = Hawk.get("service_button", null);
        setServiceData(serviceButtonBean);
        if (serviceButtonBean == null || serviceButtonBean.getData() == null || serviceButtonBean.getData().size() == 0) {
            loadData();
        }
    }

    private void loadData() {
        // Offline, the no-network panel is shown instead, and its tv_refresh button calls this
        // method again.
        if (NetUtil.isConnected(mContext)) {
            mLoadinDialog = LoadinDialog.show(mContext, "加载中...");
            mServicePresenter.loadServiceButton(userId);
        } else {
            ll_has_network.setVisibility(View.GONE);
            ll_no_network.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(Object object) {
        if (object instanceof ServiceRefreshEvent) {
            ServiceRefreshEvent serviceRefreshEvent = (ServiceRefreshEvent) object;
            switch (serviceRefreshEvent.getRefreshType()) {
                case 10000://刷新已订阅服务
                    refreshSubscribedServiceList();
                    break;
                case 10001://刷新全部服务
                    refreshAllServiceList(serviceRefreshEvent.getGroupId(), serviceRefreshEvent.getServiceId());
                    break;
            }
        }
    }

    private void refreshSubscribedServiceList() {
        // Reopens the grid if it was hidden because nothing was subscribed.
        if (tv_subscribe_service_hint.getVisibility() == View.VISIBLE) {
            tv_subscribe_service_hint.setVisibility(View.GONE);
            llGridviewContainer.setVisibility(View.VISIBLE);
        }
        // Rebuilds the working subscribed list from the is_home flags in recordServiceList. This
        // needs the logged-in adapter to exist.
        List<ServiceButtonBean.DataBeanX.DataBean> temSubscribedServiceList = getSubscribedServiceList();
        recordSubscribedServiceList.clear();
        recordSubscribedServiceList.addAll(temSubscribedServiceList);
        subscribedServiceItemAdapter.notifyDataSetChanged();

        //根据已订阅服务的数量和每行的列数,控制服务展示容器的高度大小
        controlContainerHeight();
        gv_subscribed_services.smoothScrollToPosition(recordSubscribedServiceList.size() - 1);
    }

    private void refreshAllServiceList(int groupId, int serviceId) {
        //根据已订阅服务的数量和每行的列数,控制服务展示容器的高度大小
        controlContainerHeight();
        gv_subscribed_services.smoothScrollToPosition(recordSubscribedServiceList.size() - 1);
        // Finds the first service that matches both group id and service id and clears its is_home
        // flag; flag stops the outer loop once a match is found. For example, groupId 2 with
        // serviceId 15 matches only the item in group 2 with id 15, even if another group reuses
        // id 15.
        boolean flag = false;
        for (int i = 0; i < recordServiceList.size(); i++) {
            if (flag) {
                break;
            }
            List<ServiceButtonBean.DataBeanX.DataBean> dataBean = recordServiceList.get(i).getData();
            for (int j = 0; j < dataBean.size(); j++) {
                int clickGroupId = dataBean.get(j).getGroup_id();
                int clickServiceId = dataBean.get(j).getId();
                if (clickGroupId == groupId && clickServiceId == serviceId) {
                    recordServiceList.get(i).getData().get(j).setIs_home(0);
                    flag = true;
                    break;
                }
            }
        }
        mServiceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showServiceButton(ServiceButtonBean serviceButtonBean) {
        // Runs for every response: it restores the content panel and stops any spinner or dialog
        // before ret is checked.
        super.showServiceButton(serviceButtonBean);
        ll_has_network.setVisibility(View.VISIBLE);
        ll_no_network.setVisibility(View.GONE);
        mSmartRefreshLayout.finishRefresh();
        if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }
        // Only ret 1 is cached and rendered; any other ret keeps the current view and shows msg.
        if (serviceButtonBean.getRet() == 1) {
            Hawk.put("service_button", serviceButtonBean);
            setServiceData(serviceButtonBean);
        } else {
            ToastUtil.showToast(serviceButtonBean.getMsg());
        }
    }

    private void setServiceData(ServiceButtonBean serviceButtonBean) {
        // Nothing is cleared or rebuilt when the bean is null or has no groups.
        if (serviceButtonBean != null && serviceButtonBean.getData() != null && serviceButtonBean.getData().size() > 0) {
            kindList.clear();
            serviceList.clear();
            recordServiceList.clear();
            kindList.addAll(serviceButtonBean.getData());
            serviceList.addAll(serviceButtonBean.getData());
            // recordServiceList was just cleared, so this check always passes and the field is
            // replaced by a fresh clone. The list adapter built below therefore gets the new
            // object.
            if (recordServiceList == null || recordServiceList.size() == 0) {
                recordServiceList = BeanCloneUtil.cloneTo(serviceList);
            }

            // Both subscribed lists start with the same is_home == 1 items taken from the clone,
            // so the committed and working lists share element objects.
            List<ServiceButtonBean.DataBeanX.DataBean> temSubscribedServiceList = getSubscribedServiceList();
            subscribedServiceList.clear();
            subscribedServiceList.addAll(temSubscribedServiceList);
            recordSubscribedServiceList.clear();
            recordSubscribedServiceList.addAll(temSubscribedServiceList);

            // Logged-in users see their editable subscriptions; otherwise the grid shows the
            // cached home-page apps.
            boolean isLogin = Hawk.get("isLogin", false);
            if (isLogin) {
                subscribedServiceItemAdapter = new SubscribedServiceItemAdapter(mContext, recordSubscribedServiceList, layoutStatus);
                gv_subscribed_services.setAdapter(subscribedServiceItemAdapter);
                if (recordSubscribedServiceList.size() > 0) {
                    tv_subscribe_service_hint.setVisibility(View.GONE);
                    llGridviewContainer.setVisibility(View.VISIBLE);
                    //根据已订阅服务的数量和每行的列数,控制服务展示容器的高度大小
                    controlContainerHeight();
                } else {
                    tv_subscribe_service_hint.setVisibility(View.VISIBLE);
                    this.hideSubscribeServiceContainer();
                }
            }else {
                List<HomePageCustomerAppBean.DataBean.ListBean> list = Hawk.get("homepage_customer_app",null);

                customServiceList.clear();
                if (list != null) {
                    customServiceList.addAll(list);
                }
                unLoginSubscribeAdapter = new SubscribedServiceItem2Adapter(mContext,customServiceList);
                gv_subscribed_services.setAdapter(unLoginSubscribeAdapter);
                if (customServiceList.size() > 0) {
                    tv_subscribe_service_hint.setVisibility(View.GONE);
                    llGridviewContainer.setVisibility(View.VISIBLE);
                    //根据已订阅服务的数量和每行的列数,控制服务展示容器的高度大小
                    controlContainerHeight();
                } else {
                    tv_subscribe_service_hint.setVisibility(View.VISIBLE);
                    this.hideSubscribeServiceContainer();
                }
            }
            mServiceListAdapter = new ServiceListAdapter(mContext, recordServiceList, layoutStatus);
            mExpandableListView.setAdapter(mServiceListAdapter);

            // Every group is expanded. The click listener returns true to consume group clicks, so
            // groups cannot be collapsed.
            for (int i = 0; i < mServiceListAdapter.getGroupCount(); i++) {
                mExpandableListView.expandGroup(i);
            }

            mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });

            // From life payment, the list jumps to the first group whose name equals that group
            // label.
            if (LIFE_PAY.equals(from)) {
                for (int i = 0; i < serviceButtonBean.getData().size(); i++) {
                    if (serviceButtonBean.getData().get(i).getGroup().equals("生活缴费")) {
                        isMove = false;
                        // 跳到指定的组，并使组顶部和可见区域的顶部对齐
                        mExpandableListView.setSelectedGroup(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Flattens recordServiceList in group order, then item order, keeping items whose is_home is
     * 1. For example, groups [A: a1=1, a2=0] and [B: b1=1] give [a1, b1].
     */
    private List<ServiceButtonBean.DataBeanX.DataBean> getSubscribedServiceList() {
        List<ServiceButtonBean.DataBeanX.DataBean> list = new ArrayList<>();
        for (int i = 0; i < recordServiceList.size(); i++) {
            List<ServiceButtonBean.DataBeanX.DataBean> dataBeanList = recordServiceList.get(i).getData();
            for (int j = 0; j < dataBeanList.size(); j++) {
                if (dataBeanList.get(j).getIs_home() == 1) {
                    list.add(dataBeanList.get(j));
                }
            }
        }
        return list;
    }

    @OnClick({R.id.ll_search, R.id.et_search, R.id.toolbar_left, R.id.tv_refresh, R.id.tv_cancel, R.id.tv_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
            case R.id.et_search:
                // Both the search bar and the unfocusable field open the search screen.
                ServiceSearchActivity.startAction(mContext);
                break;
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.tv_refresh:
                this.loadData();
                break;
            case R.id.tv_cancel:
                this.recoverServiceListStatus();
                break;
            case R.id.tv_edit:
                // Ignored until a catalogue has been loaded.
                if (serviceList == null || serviceList.size() <= 0) {
                    return;
                }
                String currentText = tv_edit.getText().toString();
                if (currentText.equals("管理")) {
                    if (LoginUtil.isUserLogined()) {
                        // The user is logged in but the grid was built without a login, so data is
                        // reloaded with fresh session values instead of entering edit mode. The
                        // user has to tap again afterwards.
                        if (subscribedServiceItemAdapter == null) {
                            userId = Hawk.get("user_id", 0);
                            token = Hawk.get("token", "");
                            this.loadData();
                            return;
                        }
                        tv_cancel.setVisibility(View.VISIBLE);
                        fl_back.setVisibility(View.GONE);
                        tv_edit.setText("完成");
                        if (tv_subscribe_service_hint.getVisibility() == View.VISIBLE) {
                            tv_subscribe_service_hint.setText("请选择您要订阅的服务");
                        }
                        // Edit mode is passed to both adapters through updateStatus.
                        layoutStatus = 2;
                        mServiceListAdapter.updateStatus(2);
                        subscribedServiceItemAdapter.updateStatus(2);
                    } else {
                        ToastUtil.showToast("您还没有登录哦~");
                    }
                } else if (currentText.equals("完成")) {
                    tv_cancel.setVisibility(View.GONE);
                    fl_back.setVisibility(View.VISIBLE);
                    addAppId = "";
                    oldAppId = "";
                    // The id strings keep list order, so a reorder alone also counts as a change.
                    // For example, working [3,7] gives "3,7," and committed [3] gives "3,"; they
                    // differ, so "3,7" is sent.
                    for (int i = 0; i < recordSubscribedServiceList.size(); i++) {
                        addAppId += recordSubscribedServiceList.get(i).getId() + ",";
                    }
                    for (int i = 0; i < subscribedServiceList.size(); i++) {
                        oldAppId += subscribedServiceList.get(i).getId() + ",";
                    }
                    if (!oldAppId.equals(addAppId)) {
                        // An empty working list sends an empty string, since there is no trailing
                        // comma to trim.
                        if (!addAppId.equals("")) {
                            addAppId = addAppId.substring(0, addAppId.length() - 1);
                        }
                        mLoadinDialog = LoadinDialog.show(mContext, "加载中...");
                        // The button keeps its done label until updateServiceButton handles the
                        // result.
                        mServicePresenter.updateServiceApp(userId, addAppId, token);
                    } else {
                        // With no change, edit mode ends locally and no request is sent.
                        tv_edit.setText("管理");
                        layoutStatus = 1;
                        if (recordSubscribedServiceList.size() == 0) {
                            tv_subscribe_service_hint.setText("您暂无已订阅的服务");
                            tv_subscribe_service_hint.setVisibility(View.VISIBLE);
                            this.hideSubscribeServiceContainer();
                        }
                        mServiceListAdapter.updateStatus(1);
                        subscribedServiceItemAdapter.updateStatus(1);
                        if (ADD_SERVICE.equals(from)) {
                            finish();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Discards edits: returns to normal mode and resets the working lists from the committed ones.
     */
    private void recoverServiceListStatus() {
        tv_cancel.setVisibility(View.GONE);
        fl_back.setVisibility(View.VISIBLE);
        tv_edit.setText("管理");
        layoutStatus = 1;
        // serviceList holds the saved bean objects, which the edits never touched (they went to
        // the clone), so a fresh clone of it restores the pre-edit flags.
        recordServiceList.clear();
        recordServiceList.addAll(BeanCloneUtil.cloneTo(serviceList));
        mServiceListAdapter.updateStatus(1);
        // The subscribed working list is refilled in place, so the grid adapter keeps its list.
        recordSubscribedServiceList.clear();
        recordSubscribedServiceList.addAll(subscribedServiceList);
        subscribedServiceItemAdapter.updateStatus(1);
        if (recordSubscribedServiceList.size() == 0) {
            tv_subscribe_service_hint.setText("您暂无已订阅的服务");
            tv_subscribe_service_hint.setVisibility(View.VISIBLE);
            this.hideSubscribeServiceContainer();
        }
        //根据已订阅服务的数量和每行的列数,控制服务展示容器的高度大小
        controlContainerHeight();
    }

    /**
     * Collapses the grid by setting its height to zero rather than changing visibility, so
     * controlContainerHeight can reopen it just by setting a new height.
     */
    private void hideSubscribeServiceContainer() {
        ViewGroup.LayoutParams layoutParams = llGridviewContainer.getLayoutParams();
        layoutParams.height = 0;
        llGridviewContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void updateServiceButton(SuperParser superParser) {
        super.updateServiceButton(superParser);
        if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }
        // ret 1 means the save succeeded: edit mode ends and the working state becomes the
        // committed one.
        if (superParser.getRet() == 1) {
            tv_edit.setText("管理");
            layoutStatus = 1;
            if (recordSubscribedServiceList.size() == 0) {
                tv_subscribe_service_hint.setText("您暂无已订阅的服务");
                tv_subscribe_service_hint.setVisibility(View.VISIBLE);
                this.hideSubscribeServiceContainer();
            }
            mServiceListAdapter.updateStatus(1);
            subscribedServiceItemAdapter.updateStatus(1);
            serviceList.clear();
            // serviceList gets its own clone so that later edits to the working list cannot change
            // the committed copy.
            serviceList.addAll(BeanCloneUtil.cloneTo(recordServiceList));
            subscribedServiceList.clear();
            subscribedServiceList.addAll(recordSubscribedServiceList);
            ArrayList kindList = new ArrayList(recordServiceList); //这里开辟一个新的内存地址
            // Wrapped as a ret 1 bean so the cache reads like a server response to initData. Its
            // items are still the working list's bean objects.
            ServiceButtonBean serviceButtonBean = new ServiceButtonBean();
            serviceButtonBean.setData(kindList);
            serviceButtonBean.setRet(1);
            Hawk.put("service_button", serviceButtonBean); //存储新的内存地址中的数据
            // Subscribers listening for this string are told that the custom app list changed.
            EventBus.getDefault().post("updateCustomerApp");
            if (ADD_SERVICE.equals(from)) {
                finish();
            }
        } else if (superParser.getRet() == -10) {
            ToastUtil.showToast("您的登录已失效,请重新登陆哦~");
            LoginUtil.clearLoginStatus();
            this.recoverServiceListStatus();
        } else {
            ToastUtil.showToast(superParser.getMsg());
            this.recoverServiceListStatus();
        }
    }

    /**
     * 根据已订阅服务的数量和每行的列数,控制服务展示容器的高度大小
     */
    private void controlContainerHeight() {
        // The logged-in adapter is preferred when both adapters exist.
        BaseAdapter adapter = null;
        if (subscribedServiceItemAdapter != null){
            adapter = subscribedServiceItemAdapter;
        } else if (unLoginSubscribeAdapter != null){
            adapter = unLoginSubscribeAdapter;
        }

        if (adapter != null) {
            ViewGroup.LayoutParams layoutParams = llGridviewContainer.getLayoutParams();
            int totalHeight = 0;
            if (adapter.getCount() != 0) {
                // The first item is measured with unspecified specs, and its height is used for
                // every row.
                View listItem = adapter.getView(0, null, gv_subscribed_services);
                listItem.measure(0, 0);
                totalHeight = listItem.getMeasuredHeight();
                int numColumns = gv_subscribed_services.getNumColumns();
                // Ceiling division. For example, 9 items in 4 columns give (9-1)/4+1 = 3 lines,
                // which is capped at 2, so the height is 2h + 0.5h. 5 items give 2 lines and a
                // height of 2h. The extra half row hints that the grid scrolls.
                int lines = (adapter.getCount() - 1) / numColumns + 1;
                if (lines > MAX_SUBSCRIBE_SERVICE_LINE) {
                    totalHeight *= MAX_SUBSCRIBE_SERVICE_LINE;
                    int extraHeight = (int) (listItem.getMeasuredHeight() * 0.5);
                    totalHeight += extraHeight;
                    lines = MAX_SUBSCRIBE_SERVICE_LINE;
                } else {
                    totalHeight *= lines;
                }
                // Adds 6dp of padding plus 5dp for each gap between shown rows; with 2 rows that
                // is 6dp + 5dp.
                int numSpace = DensityUtil.dp2px(this, 6);
                int verticalSpace = DensityUtil.dp2px(this, (lines - 1) * 5);
                totalHeight += (numSpace + verticalSpace);
            }
            // With no items the height stays 0, which hides the container.
            layoutParams.height = totalHeight;
            llGridviewContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Only closes the dialog and the refresh spinner; the content is left as it was.
        if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
