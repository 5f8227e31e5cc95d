/*
 * Builds a home screen fragment with a weather badge, a banner image, a horizontal row of fixed
 * app buttons, a scrolling message marquee and a grid of the user's own app entries. On start it
 * first shows whatever the Hawk cache holds under four keys. When the device is online it then
 * fires five presenter requests, and the handling overrides below refresh the views and write
 * fresh non-empty results back to those same keys. The user's app list is kept twice: customerList
 * holds the raw entries, and setGridView pads them with placeholder entries into the list the grid
 * adapter shows. EventBus messages about login or the app list trigger reloads, and deleting an
 * app runs from doDeleteItem to the deleteHomePageApp reply.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.core.utils.NetUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.ServiceSearchActivity;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomePageBannerBean;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;
import com.solrino.ningxiangconnect.adapter.HomePageCustomerAdapter;
import com.solrino.ningxiangconnect.adapter.HomePageFixnAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.bean.HomePageFixAppBean;
import com.solrino.ningxiangconnect.bean.SuperParser;
import com.solrino.ningxiangconnect.bean.WeatherResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.LoginStatusModel;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.BounceScrollView;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.solrino.ningxiangconnect.widget.MyGridView;
import com.solrino.ningxiangconnect.widget.UPMarqueeView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Overrides several BaseFragment callbacks. showWeather, showHomePageFixApp,
 * showHomePageCustomerApp, deleteHomePageApp, onFailed and loadWeatherFail call the super version
 * first; the banner and top-message handlers do not.
 */
public class ServiceFragment extends BaseFragment {

    @BindView(R.id.flexible_scroll_vew)
    BounceScrollView mBounceScrollView;
    @BindView(R.id.fl_header)
    RelativeLayout fl_header;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.recyclerview_btn)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_banner)
    ImageView img_banner;
    @BindView(R.id.xmly_gridview)
    MyGridView gridView;
    @BindView(R.id.upMarqueeView)
    UPMarqueeView mUPMarqueeView;
    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.ll_banner_bg)
    LinearLayout ll_banner_bg;
    @BindView(R.id.img_weather_icon)
    ImageView img_weather_icon;
    @BindView(R.id.tv_temperature)
    TextView tv_temperature;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;
    @BindView(R.id.btn_service_search)
    Button btn_service_search;
    @BindView(R.id.ll_has_network)
    LinearLayout ll_has_network;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_fixed_btn)
    LinearLayout ll_fixed_btn;
    @BindView(R.id.img_weather_refresh)
    ImageView img_weather_refresh;
    @BindView(R.id.ll_weather)
    LinearLayout ll_weather;
    /**
     * Filled by the Dagger injection in onActivityCreated and null before it, so loadData, the
     * click handlers and the event handlers need that method to have run.
     */
    @Inject
    public MainPresenter mMainPresenter;
    /**
     * Set only by a banner reply with ret 1. Until then a banner click does nothing, even when a
     * cached banner image is already on screen.
     */
    private HomePageBannerBean homePageBanner;
    private HomePageFixnAdapter mHeaderBtnAdapter;

    private Context mContext;
    /**
     * Marquee item views, emptied and rebuilt on each setNews call.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Written by showWeather. A weather click opens it only while isWeatherSuccess is true.
     */
    private String weatherUrl = "";
    private int screenWidth;
    private int screenHeight;

    /**
     * Backing list handed to HomePageFixnAdapter in initData. It is changed in place and then
     * notified, so reassigning the field would leave the adapter showing the old list.
     */
    private List<HomePageFixAppBean.DataBean.ListBean> mHeaderList = new ArrayList<>();
    /**
     * Padded output of setGridView, cleared and rebuilt on every call and given to a new grid
     * adapter each time.
     */
    private List<HomePageCustomerAppBean.DataBean.ListBean> mCustomerList = new ArrayList<>();
    /**
     * Raw app entries from the last reply or the cache, without placeholders; the delete reply
     * searches it by id.
     */
    public List<HomePageCustomerAppBean.DataBean.ListBean> customerList = new ArrayList<>();
    private HomePageCustomerAdapter mHomePageCustomerAdapter;
    private String bannerUrl = "";
    private String bannerTitle = "";
    /**
     * Read from Hawk with 0 as the default when no user id is stored. It is re-read before each
     * login or app-list update.
     */
    private int userId;
    /**
     * Refreshed from Hawk in onResume and sent with delete requests.
     */
    private String token = "";
    /**
     * Replaced on each loadData call. Only showHomePageCustomerApp and onFailed dismiss it.
     */
    private LoadinDialog mLoadinDialog;
    private boolean isWeatherSuccess = false;
    /**
     * Built once by refreshAnimaion during initView and reused for every weather refresh tap.
     */
    private RotateAnimation rotateAnimation;

    public static ServiceFragment newInstance() {
        ServiceFragment mainFragment = new ServiceFragment();
        return mainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInsanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // Binding happens before the view is returned, so every @BindView field is set by the time
        // onActivityCreated sizes and fills them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onActivityCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Injection must come before initData, because loadData calls mMainPresenter. NetModule is
        // given this fragment.
        DaggerNetComponent.builder()
                .netModule(new NetModule(getContext(), this))
                .build()
                .inject(this);

        // Read before initData so the first loadData sends the stored user id.
        userId = Hawk.get("user_id", 0);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on each resume so a token stored while another screen was in front is used for
        // the next delete.
        token = Hawk.get("token", "");

    }

    private void initView() {
        screenWidth = ScreenUtil.getScreenWidth(mContext);
        screenHeight = ScreenUtil.getScreenHeight(mContext);


        // Banner height is 29% of the screen width minus 20 dp. At 1080 px wide with 20 dp = 60
        // px, that is (1080 − 60) × 0.29 = 295.8, which truncates to 295 px; the background adds 9
        // dp, giving 322 px at that density.
        int imgHeight = (int) ((screenWidth - DensityUtil.dp2px(getActivity(), 20)) * 0.29);

        int imgBgHeight = imgHeight + DensityUtil.dp2px(mContext, 9);
        LinearLayout.LayoutParams flHeaderParams = (LinearLayout.LayoutParams) fl_header.getLayoutParams();
        flHeaderParams.width = screenWidth;
        // Header height is a quarter of the screen width, for example 270 px on a 1080 px screen.
        flHeaderParams.height = (int) (ScreenUtil.getScreenWidth(getActivity()) * 0.25);
        fl_header.setLayoutParams(flHeaderParams);

        LinearLayout.LayoutParams llBgParams = (LinearLayout.LayoutParams) ll_banner_bg.getLayoutParams();
        llBgParams.width = screenWidth;
        llBgParams.height = imgBgHeight;
        ll_banner_bg.setLayoutParams(llBgParams);


        RelativeLayout.LayoutParams rlImglayoutParams = (RelativeLayout.LayoutParams) img_banner.getLayoutParams();
        // The image is 10 dp narrower than the screen while its container rl_banner is 20 dp
        // narrower. Both heights derive from imgHeight, with the container 9 dp taller.
        rlImglayoutParams.width = screenWidth - DensityUtil.dp2px(getActivity(), 10);
        rlImglayoutParams.height = imgHeight;
        img_banner.setLayoutParams(rlImglayoutParams);


        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        llParams.width = screenWidth - DensityUtil.dp2px(getActivity(), 20);
        llParams.height = imgHeight + DensityUtil.dp2px(mContext, 9);
        rl_banner.setLayoutParams(llParams);


        LinearLayout.LayoutParams fixBtnParams = (LinearLayout.LayoutParams) ll_fixed_btn.getLayoutParams();
        fixBtnParams.width = screenWidth;
        // Fixed-button strip takes 14.6% of the screen height, for example 280 px of 1920.
        fixBtnParams.height = (int) (screenHeight * 0.146);
        ll_fixed_btn.setLayoutParams(fixBtnParams);


        LinearLayout.LayoutParams searchButtonParams = (LinearLayout.LayoutParams) btn_service_search.getLayoutParams();
        searchButtonParams.width = (int) (screenWidth * 0.14);
        searchButtonParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        btn_service_search.setLayoutParams(searchButtonParams);


        LinearLayout.LayoutParams customerParmas = (LinearLayout.LayoutParams) ll_customer.getLayoutParams();
        customerParmas.width = screenWidth;
        // Customer grid area is 36% of the screen height plus 50 dp, for example 691 + 150 = 841
        // px at 1920 px high and 50 dp = 150 px.
        customerParmas.height = (int) (screenHeight * 0.36) + DensityUtil.dp2px(mContext, 50);
        ll_customer.setLayoutParams(customerParmas);


        RelativeLayout.LayoutParams marqueeLayoutParams = (RelativeLayout.LayoutParams) mUPMarqueeView.getLayoutParams();
        // Marquee height scales with the screen height, but its width is a fixed 219.7 dp.
        marqueeLayoutParams.height = (int) (screenHeight * 0.12);
        marqueeLayoutParams.width = DensityUtil.dp2px(mContext, 219.7f);
        mUPMarqueeView.setLayoutParams(marqueeLayoutParams);


        // Column width here is 108 dp, while setGridView sizes the grid from 108.3 dp per column
        // plus 3.3 dp gaps.
        gridView.setColumnWidth(DensityUtil.dp2px(mContext, 108));
        mBounceScrollView.setHeaderView(fl_header);
        // Pulling the scroll view reloads every section through loadData; unlike the tv_refresh
        // tap, this path does no connectivity check.
        mBounceScrollView.setOnRefresh(new BounceScrollView.OnRefresh() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        refreshAnimaion();
    }

    private void initData() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter holds mHeaderList itself, so the in-place clear and addAll below and in
        // showHomePageFixApp show up after notifyDataSetChanged.
        mHeaderBtnAdapter = new HomePageFixnAdapter(mContext, mHeaderList);
        mRecyclerView.setAdapter(mHeaderBtnAdapter);

        // These keys are written by the reply handlers below. The null defaults on the lists mean
        // "never cached", since those handlers store only non-empty lists.
        String bannerUrlCache = Hawk.get("homepage_banner", "");
        List<HomePageFixAppBean.DataBean.ListBean> headerBtnList = Hawk.get("homepage_fix_app", null);
        List<HomePageCustomerAppBean.DataBean.ListBean> customerBtnList = Hawk.get("homepage_customer_app", null);
        List<ComprehensiveMessageBean.DataBean.ListBean> newsList = Hawk.get("comprehensive_messages", null);

        if (bannerUrlCache != null && !bannerUrlCache.equals("")) {
            Glide.with(this).load(bannerUrlCache).into(img_banner);
        }

        if (headerBtnList != null && headerBtnList.size() > 0) {
            mHeaderList.clear();
            mHeaderList.addAll(headerBtnList);
            mHeaderBtnAdapter.notifyDataSetChanged();
        }

        // Cleared first so a repeated call does not append the cached entries twice.
        customerList.clear();
        if (customerBtnList != null && customerBtnList.size() > 0) {

            customerList.addAll(customerBtnList);
        }

        // Called even when nothing is cached. A null list yields the nine-placeholder grid, so the
        // area is never empty.
        setGridView(customerBtnList);

        if (newsList != null && newsList.size() > 0) {
            setNews(newsList);
        }


        // When online, the cached content stays on screen until the replies from loadData replace
        // it.
        if (NetUtil.isConnected(getActivity())) {
            ll_no_network.setVisibility(View.GONE);
            loadData();
        } else {

            // When offline, this load targets the same ImageView as the cached-URL load above and
            // replaces it, so the bundled default banner is what appears.
            Glide.with(getContext()).load(R.mipmap.default_banner).into(img_banner);
            // The no-network panel appears only when all four caches are empty; otherwise the
            // cached content stays. The weather badge is hidden and its refresh icon shown so the
            // user can retry.
            if ((bannerUrlCache == null || bannerUrlCache.equals("")) && headerBtnList == null && customerBtnList == null && newsList == null) {

                ll_no_network.setVisibility(View.VISIBLE);
                ll_weather.setVisibility(View.GONE);
                img_weather_refresh.setVisibility(View.VISIBLE);
            }

        }
    }

    private void loadData() {
        // The dialog goes up before the requests start. It stays until the customer-app reply or a
        // failure dismisses it, even if other replies come first.
        mLoadinDialog = LoadinDialog.show(getActivity(), "加载中...");
        // Five independent requests; each has a matching override below (showWeather,
        // showHomePageBanner, showHomePageFixApp, showHomePageTopMessage, showHomePageCustomerApp)
        // that updates its own section.
        mMainPresenter.getWeather();
        mMainPresenter.loadHomePageBanner();
        mMainPresenter.loadHomePageFixBtn(userId, "android");
        mMainPresenter.getHomePageTopMessage("", 1, 0, 1, 5);
        mMainPresenter.loadHomePageCustomerBtn(userId);

    }

    /**
     * The parameter shadows the field: the bare name is the raw input, and this.mCustomerList is
     * the padded list the grid shows. Every input of 0 to 6 entries, or null, becomes exactly nine
     * cells, with the two type-3 placeholders always at indexes 3 and 4.
     */
    private void setGridView(List<HomePageCustomerAppBean.DataBean.ListBean> mCustomerList) {
        this.mCustomerList.clear();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // tabCount only drives the last three placeholders of the null case.
        int tabCount = 0;
        int customerSize;
        // A null list gets the same nine placeholders as an empty one: indexes 0–2 type 2, 3–4
        // type 3, 5–8 type 2.
        if (mCustomerList == null) {
            for (int i = 0; i < 3; i++) {
                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(2);
                this.mCustomerList.add(bean);

            }

            for (int i = 0; i < 2; i++) {
                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(3);
                this.mCustomerList.add(bean);

            }

            HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
            bean.setLayoutType(2);
            this.mCustomerList.add(bean);

            while (tabCount < 3) {
                HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean1.setLayoutType(2);
                this.mCustomerList.add(bean1);
                tabCount++;
            }
        } else {

        // Adds 2 for the two type-3 slots. Below 9 means at most 6 real entries, which fit the
        // fixed nine-cell layouts. Seven entries give 7 + 2 = 9 and take the proportional branch.
        customerSize = mCustomerList.size() + 2;

        if (customerSize < 9) {
            // No real entries: the same nine-placeholder layout as the null case.
            if (mCustomerList.size() == 0) {

                for (int i = 0; i < 3; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean.setLayoutType(2);
                    this.mCustomerList.add(bean);

                }

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean.setLayoutType(3);
                    this.mCustomerList.add(bean);

                }

                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(2);
                this.mCustomerList.add(bean);

                for (int i = 0; i < 3; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean1.setLayoutType(2);
                    this.mCustomerList.add(bean1);

                }
            } else if (mCustomerList.size() == 1) {

                // One entry gives r0, t2, t2, t3, t3, t2, t2, t2, t2, where r is a real entry and
                // t a placeholder of that type.
                this.mCustomerList.addAll(mCustomerList);

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean.setLayoutType(2);
                    this.mCustomerList.add(bean);

                }

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean.setLayoutType(3);
                    this.mCustomerList.add(bean);

                }

                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(2);
                this.mCustomerList.add(bean);

                for (int i = 0; i < 3; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean1.setLayoutType(2);
                    this.mCustomerList.add(bean1);
                }
            } else if (mCustomerList.size() == 2) {
                // Two entries give r0, t2, t2, t3, t3, t2, r1, t2, t2.
                this.mCustomerList.add(mCustomerList.get(0));

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean.setLayoutType(2);
                    this.mCustomerList.add(bean);

                }

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean.setLayoutType(3);
                    this.mCustomerList.add(bean);

                }

                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(2);
                this.mCustomerList.add(bean);

                this.mCustomerList.add(mCustomerList.get(1));

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean1.setLayoutType(2);
                    this.mCustomerList.add(bean1);
                }

            } else if (mCustomerList.size() == 3) {
                // Three entries give r0, r1, t2, t3, t3, t2, r2, t2, t2.
                this.mCustomerList.add(mCustomerList.get(0));
                this.mCustomerList.add(mCustomerList.get(1));
                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(2);
                this.mCustomerList.add(bean);

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean1.setLayoutType(3);
                    this.mCustomerList.add(bean1);

                }

                HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean1.setLayoutType(2);
                this.mCustomerList.add(bean1);

                this.mCustomerList.add(mCustomerList.get(2));

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean2 = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean2.setLayoutType(2);
                    this.mCustomerList.add(bean2);
                }

            } else if (mCustomerList.size() == 4) {
                // Four entries give r0, r1, t2, t3, t3, t2, r2, r3, t2.
                this.mCustomerList.add(mCustomerList.get(0));
                this.mCustomerList.add(mCustomerList.get(1));

                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(2);
                this.mCustomerList.add(bean);

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean1.setLayoutType(3);
                    this.mCustomerList.add(bean1);
                }

                HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean1.setLayoutType(2);
                this.mCustomerList.add(bean1);

                this.mCustomerList.add(mCustomerList.get(2));

                this.mCustomerList.add(mCustomerList.get(3));


                HomePageCustomerAppBean.DataBean.ListBean bean2 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean2.setLayoutType(2);
                this.mCustomerList.add(bean2);

            } else if (mCustomerList.size() == 5) {
                // Five entries give r0, r1, r2, t3, t3, t2, r3, r4, t2.
                this.mCustomerList.add(mCustomerList.get(0));
                this.mCustomerList.add(mCustomerList.get(1));
                this.mCustomerList.add(mCustomerList.get(2));

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean1.setLayoutType(3);
                    this.mCustomerList.add(bean1);
                }

                HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean1.setLayoutType(2);
                this.mCustomerList.add(bean1);

                this.mCustomerList.add(mCustomerList.get(3));

                this.mCustomerList.add(mCustomerList.get(4));


                HomePageCustomerAppBean.DataBean.ListBean bean2 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean2.setLayoutType(2);
                this.mCustomerList.add(bean2);


            } else if (mCustomerList.size() == 6) {
                // Six entries give r0, r1, r2, t3, t3, r3, r4, r5, t2, with no type-2 placeholder
                // between the two groups.
                this.mCustomerList.add(mCustomerList.get(0));
                this.mCustomerList.add(mCustomerList.get(1));
                this.mCustomerList.add(mCustomerList.get(2));

                for (int i = 0; i < 2; i++) {
                    HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                    bean1.setLayoutType(3);
                    this.mCustomerList.add(bean1);
                }

                this.mCustomerList.add(mCustomerList.get(3));

                this.mCustomerList.add(mCustomerList.get(4));

                this.mCustomerList.add(mCustomerList.get(5));


                HomePageCustomerAppBean.DataBean.ListBean bean2 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean2.setLayoutType(2);
                this.mCustomerList.add(bean2);
            }


        } else {

            // For seven or more entries, the real entries are split around the type-3 pair using
            // customerSize / 3 and its remainder. For 8 entries, customerSize is 10, everrNum is 3
            // and surplusNum is 1.
            int everrNum = (customerSize) / 3;
            int surplusNum = (customerSize) % 3;

            // Remainder 0, for example 7 entries: everrNum 3, so r0–r2, t2, t3, t3, then
            // subList(3, 4) gives r3, then t2, then r4–r6, then t2, for 12 cells.
            if (surplusNum == 0) {
                this.mCustomerList.addAll(mCustomerList.subList(0, everrNum));

                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(2);
                this.mCustomerList.add(bean);

                HomePageCustomerAppBean.DataBean.ListBean bean2 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean2.setLayoutType(3);

                // The two type-3 slots are the same object added twice.
                this.mCustomerList.add(bean2);
                this.mCustomerList.add(bean2);


                this.mCustomerList.addAll(mCustomerList.subList(everrNum, everrNum * 2 - 2));

                HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean1.setLayoutType(2);
                this.mCustomerList.add(bean1);

                this.mCustomerList.addAll(mCustomerList.subList(everrNum * 2 - 2, mCustomerList.size()));

                HomePageCustomerAppBean.DataBean.ListBean bean3 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean3.setLayoutType(2);
                this.mCustomerList.add(bean3);
            } else if (surplusNum == 1) {
                this.mCustomerList.addAll(mCustomerList.subList(0, everrNum + 1));

                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(3);

                this.mCustomerList.add(bean);
                this.mCustomerList.add(bean);


                this.mCustomerList.addAll(mCustomerList.subList(everrNum + 1, everrNum * 2 - 1));

                HomePageCustomerAppBean.DataBean.ListBean bean1 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean1.setLayoutType(2);
                this.mCustomerList.add(bean1);

                this.mCustomerList.addAll(mCustomerList.subList(everrNum * 2 - 1, mCustomerList.size()));

                HomePageCustomerAppBean.DataBean.ListBean bean3 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean3.setLayoutType(2);
                this.mCustomerList.add(bean3);

            } else if (surplusNum == 2) {

                // Remainder 2, for example 9 entries: everrNum 3, so r0–r3, t3, t3, then r4–r5 and
                // r6–r8 back to back, then one t2, for 12 cells.
                this.mCustomerList.addAll(mCustomerList.subList(0, everrNum + 1));

                HomePageCustomerAppBean.DataBean.ListBean bean = new HomePageCustomerAppBean.DataBean.ListBean();
                bean.setLayoutType(3);

                this.mCustomerList.add(bean);
                this.mCustomerList.add(bean);


                this.mCustomerList.addAll(mCustomerList.subList(everrNum + 1, everrNum * 2));
                this.mCustomerList.addAll(mCustomerList.subList(everrNum * 2, mCustomerList.size()));


                HomePageCustomerAppBean.DataBean.ListBean bean3 = new HomePageCustomerAppBean.DataBean.ListBean();
                bean3.setLayoutType(2);
                this.mCustomerList.add(bean3);
            }


        }
        }
        // A new adapter is built on each call over the rebuilt list, and this fragment is passed
        // in along with it.
        mHomePageCustomerAdapter = new HomePageCustomerAdapter(mContext, this, this.mCustomerList);
        int number = mHomePageCustomerAdapter.getCount();
        int number1 = 0;

        // Column count is the adapter's count divided by 3, rounded up, so the grid keeps at most
        // three rows: 9 cells give 3 columns and 12 cells give 4.
        if (number % 3 == 0) {
            number1 = number / 3;
        } else {
            number1 = number / 3 + 1;
        }

        gridView.setAdapter(mHomePageCustomerAdapter);
        // Width is sized to fit all columns, for example 3 × 108.3 dp + 4 × 3.3 dp = 338.1 dp for
        // three columns. The grid is laid out wider than its parent rather than wrapping.
        int width = number1 * com.solrino.core.utils.DensityUtil.dp2px(mContext, 108.3f) + (number1 + 1) * com.solrino.core.utils.DensityUtil.dp2px(mContext, 3.3f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        // No stretching keeps each column at its set width, so the computed grid width matches the
        // content.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(number1);
    }

    @Override
    public void showWeather(WeatherResult weatherResult) {
        super.showWeather(weatherResult);
        // Detaches the rotation started by a weather refresh tap.
        img_weather_refresh.setAnimation(null);
        isWeatherSuccess = true;
        ll_weather.setVisibility(View.VISIBLE);
        img_weather_refresh.setVisibility(View.GONE);
        Glide.with(mContext).load(weatherResult.weatherPic).into(img_weather_icon);
        // Temperature is shown with a ℃ suffix appended to the raw value.
        tv_temperature.setText(weatherResult.temperature + "℃");
        weatherUrl = weatherResult.url;
    }

    @Override
    public void showHomePageBanner(HomePageBannerBean homePageBanner) {
        // Any banner reply hides the no-network panel, even one with ret other than 1.
        ll_no_network.setVisibility(View.GONE);
        if (homePageBanner.getRet() == 1) {
            this.homePageBanner = homePageBanner;
            // Caching the picture URL lets the next initData show this banner before the network
            // answers.
            Hawk.put("homepage_banner", homePageBanner.getPicUrl());
            Glide.with(this).load(homePageBanner.getPicUrl()).into(img_banner);
            bannerTitle = homePageBanner.getTitle();
            bannerUrl = homePageBanner.getUrl();
        }
    }

    @Override
    public void showHomePageFixApp(HomePageFixAppBean homePageFixAppBean) {
        super.showHomePageFixApp(homePageFixAppBean);
        ll_no_network.setVisibility(View.GONE);
        // The header list is only replaced on a successful, non-empty reply, so a failed or empty
        // reply keeps the current buttons. The adapter is only notified on success.

        if (homePageFixAppBean.getRet() == 1 && homePageFixAppBean.getData() != null && homePageFixAppBean.getData().getList() != null && homePageFixAppBean.getData().getList().size() > 0) {
            // Stored under the key initData reads, so the next start shows these buttons right
            // away.
            Hawk.put("homepage_fix_app", homePageFixAppBean.getData().getList());
            mHeaderList.clear();
            mHeaderList.addAll(homePageFixAppBean.getData().getList());
            mHeaderBtnAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHomePageTopMessage(ComprehensiveMessageBean homePageMessageBean) {
        ll_no_network.setVisibility(View.GONE);
        if (homePageMessageBean.getRet() == 1 && homePageMessageBean.getData() != null && homePageMessageBean.getData().getList() != null && homePageMessageBean.getData().getList().size() > 0) {
            // Cached only when non-empty, so an empty reply keeps the last messages for the next
            // start.
            Hawk.put("comprehensive_messages", homePageMessageBean.getData().getList());
            setNews(homePageMessageBean.getData().getList());
        }
    }

    private void setNews(List<ComprehensiveMessageBean.DataBean.ListBean> newsList) {
        mUPMarqueeView.setVisibility(View.VISIBLE);
        // Both the saved views and the marquee's children are cleared, so repeated replies rebuild
        // the marquee instead of appending to it.
        views.clear();
        mUPMarqueeView.removeAllViews();

        for (int i = 0; i < newsList.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.homepge_news_layout, null);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_content.setText(newsList.get(i).getTitle());
            tv_date.setText(newsList.get(i).getPublishTime());
            views.add(view);
        }
        mUPMarqueeView.setViews(views);
        // Every item opens the same activity, whatever position was tapped.
        mUPMarqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                //通知资讯
                ComprehensiveInformationActivity.startAction(mContext, ComprehensiveInformationActivity.class);
            }
        });
    }

    @Override
    public void showHomePageCustomerApp(HomePageCustomerAppBean homePageCustomerAppBean) {
        super.showHomePageCustomerApp(homePageCustomerAppBean);
        ll_no_network.setVisibility(View.GONE);
        // Dismissing here ends the loading dialog from loadData once this reply arrives, whatever
        // the other four requests are doing.
        if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }

        // Cleared before the ret check. After a reply with ret other than 1, the raw list is empty
        // while the grid still shows its previous cells.
        customerList.clear();
        if (homePageCustomerAppBean.getRet() == 1 && homePageCustomerAppBean.getData() != null) {

            if (homePageCustomerAppBean.getData().getList() != null && homePageCustomerAppBean.getData().getList().size() > 0) {
                Hawk.put("homepage_customer_app", homePageCustomerAppBean.getData().getList());
                customerList.addAll(homePageCustomerAppBean.getData().getList());
            }

            // Also runs when the reply carries a null list, which rebuilds the nine-placeholder
            // grid.
            setGridView(homePageCustomerAppBean.getData().getList());
        }
    }

    /**
     * Holds the id of the pending delete so the reply can find the entry; a second delete before
     * the first reply overwrites it.
     */
    private int appId;

    /**
     * 删除常用按钮
     */
    public void doDeleteItem(int id) {
        // This dialog is closed by deleteHomePageApp or onFailed.
        showDialog();
        appId = id;
        mMainPresenter.deleteHomePageApp(userId, id, token);

    }

    @Override
    public void deleteHomePageApp(SuperParser superParser) {
        super.deleteHomePageApp(superParser);
        dismissDialog();
        // ret 1 means success, -10 asks the user to log in, and any other value shows the server
        // message.
        if (superParser.getRet() == 1) {
            // Drops the Hawk entry under service_button; the homepage_customer_app cache is left
            // unchanged here.
            Hawk.delete("service_button");
            // Only the first entry with a matching id is removed, and the grid is rebuilt from the
            // shorter raw list. If no id matches, nothing changes.
            for (int i = 0; i < customerList.size(); i++) {
                if (appId == customerList.get(i).getId()) {
                    customerList.remove(i);
                    setGridView(customerList);
                    return;
                }
            }
        } else if (superParser.getRet() == -10) {
            LoginUtil.showLoginDialog(mContext);
        } else {
            ToastUtil.showToast(superParser.getMsg());
        }
    }

    /**
     * 登录后更新首页常用和全部按钮
     */
    @Subscribe
    public void onEvent(LoginStatusModel model) {
        // After a login, both the user's apps and the fixed buttons reload with the newly stored
        // user id.
        updateCustomerApp();
        updateFixedApp();
    }

    /**
     * 更新首页常用按钮
     */
    @Subscribe
    public void onEvent(String string) {
        // Only this exact string triggers a reload; other String events are ignored here.
        if (string.equals("updateCustomerApp")) {
            updateCustomerApp();
        }
    }

    private void updateCustomerApp() {
        userId = Hawk.get("user_id", 0);
        mMainPresenter.loadHomePageCustomerBtn(userId);
    }

    private void updateFixedApp() {
        userId = Hawk.get("user_id", 0);
        mMainPresenter.loadHomePageFixBtn(userId, "android");
    }

    @OnClick({R.id.ll_search, R.id.tv_refresh, R.id.img_banner, R.id.ll_weather, R.id.img_weather_refresh, R.id.btn_service_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                ServiceSearchActivity.startAction(mContext);
                break;
            case R.id.tv_refresh:
                // Without a connection, the tap shows a toast and sends no requests.
                if (NetUtil.isConnected(getActivity())) {
                    loadData();
                } else {
                    ToastUtil.showToast("网络连接失败，请连接网络");
                }
                break;
            case R.id.img_banner:
                // Works only after a successful banner reply has set homePageBanner, and shares
                // that banner's icon, introduction, title and URL with the web view.
                if (homePageBanner != null) {
                    ShareableInformationModel model = new ShareableInformationModel();
                    model.setInfoIconUrl(homePageBanner.getIcoUrl());
                    model.setInfoIntroduce(homePageBanner.getIntroduce());
                    model.setInfoTitle(homePageBanner.getTitle());
                    model.setInfoUrl(homePageBanner.getUrl());
                    model.setShowTitle("文章详情");
                    CommonWebViewActivity.startAction(mContext, model);
                }
                break;
            case R.id.ll_weather:
                // Ignored after a weather failure, since weatherUrl may be stale or empty.
                if (isWeatherSuccess) {
                    CommonWebViewActivity.startAction(mContext, weatherUrl, "天气", 0);
                }
                break;
            case R.id.img_weather_refresh:
                if (NetUtil.isConnected(getActivity())) {
                    // The icon keeps spinning until showWeather or loadWeatherFail detaches the
                    // animation.
                    img_weather_refresh.startAnimation(rotateAnimation);
                    mMainPresenter.getWeather();
                } else {
                    ToastUtil.showToast("网络连接失败，请连接网络");
                }
                break;
            case R.id.btn_service_search:
                ServiceSearchActivity.startAction(mContext);
                break;
        }
    }

    private void refreshAnimaion() {

        // Pivots at the view's centre (0.5 of its own width and height) for a full turn.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // 100000 repeats of 200 ms come to about 20000 seconds, so in practice it spins until it
        // is detached.
        rotateAnimation.setRepeatCount(100000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(Throwable error) {
        super.onFailed(error);
        // The null check covers failures that arrive before loadData ever ran, such as a failed
        // delete request.
        if (mLoadinDialog != null) {
            mLoadinDialog.dismiss();
        }
        // Also closes the dialog opened by doDeleteItem.
        dismissDialog();
    }

    @Override
    public void loadWeatherFail() {
        super.loadWeatherFail();
        // Clearing the flag disables the weather click until a later successful reply.
        isWeatherSuccess = false;
        ll_weather.setVisibility(View.GONE);
        img_weather_refresh.setVisibility(View.VISIBLE);
        img_weather_refresh.setAnimation(null);
    }

}
