/*
 * Drives the wenzheng home screen: a header with an ad banner, a news marquee and a grid of
 * sections, above one RecyclerView whose adapter is swapped by a string category code. The code
 * held in category keeps three things in step: which adapter switchCategory installs, which
 * presenter call loadData makes, and which adapter a show* callback from the presenter fills. The
 * list filters tabType, timeRange and sortType are fields written by the tab headers, the ranking
 * popups and switchCategory, and read by loadData. Header data comes from retry() and list data
 * from loadData(offset); both run on first load and on pull-to-refresh, while load-more passes the
 * current item count as the offset.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.wenzheng.DaggerWenZhengComponent;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigator;
import com.evnedor.android.library.wenzheng.ui.common.component.TabNew2Component;
import com.evnedor.android.library.wenzheng.ui.common.component.TabNewComponent;
import com.evnedor.android.library.wenzheng.ui.index.adapter.BumenListAdapter;
import com.evnedor.android.library.wenzheng.ui.index.adapter.WzItem1Adapter;
import com.evnedor.android.library.wenzheng.ui.index.adapter.WzItem2Adapter;
import com.evnedor.android.library.wenzheng.ui.index.adapter.WzItem4Adapter;
import com.evnedor.android.library.wenzheng.ui.index.component.PaoMaDengComponent;
import com.evnedor.android.library.wenzheng.ui.view.CountdownNoticeDialog;
import com.evnedor.android.library.wenzheng.ui.view.WenzhengGridView;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.event.AuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.view.BannerFactory;
import com.lanvelio.android.base.framework.ui.control.view.CustomPopWindow;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/wenzheng/index")
public class WenZhengIndexFragment extends EmptyStatusFragment implements WenZhengIndexContract.IndexView, OnBannerListener {


    private Banner banner;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout containerLayout;
    private WenzhengGridView gridView;
    /**
     * Four instances of the same adapter type, one per info category: itemAdapter1 for code 1,
     * itemAdapter1b for 9, itemAdapter1c for 2 and itemAdapter1d for 3. Only the first two get a
     * tab header.
     */
    private WzItem1Adapter itemAdapter1;
    private WzItem1Adapter itemAdapter1b;
    private WzItem1Adapter itemAdapter1c;
    private WzItem1Adapter itemAdapter1d;
    private WzItem2Adapter rankingAdapter;
    private NewsListAdapter newsAdapter;
    private WzItem4Adapter wenjiAdapter;
    private BumenListAdapter bumenAdapter;
    /**
     * Set only when showAds receives a non-empty list; banner clicks index into it by position.
     */
    private List<ADModel> adList;
    /**
     * Last section picked in the grid, assigned in onGridItemSelected.
     */
    private LanmuModel selectedLanmu;
    private ImageView publishButton;
    private CountdownNoticeDialog replyPopup;
    @Inject
    WenZhengIndexPresenter presenter;
    /**
     * Both tab components are assigned as a side effect of createTabNew and createTabNew2 in
     * initView, and the grid listener later calls selectDefaultTab on them.
     */
    TabNewComponent tabComponent;
    TabNew2Component tabComponent2;
    private LinearLayout containerLayout2;
    private PaoMaDengComponent marqueeComponent;
    private RecyclerView recyclerView;

    /**
     * Category code that selects adapter, load call and publish button; starts at "1", and the
     * grid replaces it with the picked model's getJumpTo() value.
     */
    private String category = "1";
    /**
     * Filter passed to loadInfoList for codes 1, 2, 3 and 9. switchCategory sets it to "", "7",
     * "6" or "0" respectively, and the tab headers overwrite it with the selected tab's type.
     */
    private String tabType = "";
    /**
     * Ranking filters for loadPaihangList, set by the two header popups; "" for timeRange is what
     * the all-time option stores, and sortType stays "" until an option is picked.
     */
    private String timeRange = "";
    private String sortType = "";

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wenzheng_index2;
    }

    @Override
    protected void retry() {
        presenter.loadAds();
        presenter.loadLanmu();
        presenter.loadMarquee();
        presenter.loadCategories();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // The injected presenter is the only one handed to the base fragment.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component and fills the @Inject presenter field; every presenter call
        // in this class relies on that field.
        DaggerWenZhengComponent.builder().appComponent(appComponent)
                .asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void initView(View contentView, @Nullable Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);
        containerLayout = (LinearLayout) findViewById(R.id.layout_container);
        containerLayout2 = (LinearLayout) findViewById(R.id.layout_container2);
        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        publishButton = (ImageView) findViewById(R.id.iv_fabu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not dispatch nested scroll events to its parent
        // layout.
        recyclerView.setNestedScrollingEnabled(false);
        itemAdapter1 = new WzItem1Adapter();
        itemAdapter1b = new WzItem1Adapter();
        // Creating these headers also assigns tabComponent and tabComponent2, which the grid
        // listener set up in initBanner uses.
        itemAdapter1.setHeaderView(createTabNew());
        itemAdapter1b.setHeaderView(createTabNew2());
        itemAdapter1c = new WzItem1Adapter();
        itemAdapter1d = new WzItem1Adapter();
        rankingAdapter = new WzItem2Adapter();
        newsAdapter = new NewsListAdapter();
        wenjiAdapter = new WzItem4Adapter();
        bumenAdapter = new BumenListAdapter();
        // Ranking header carrying the time-range and sort selectors; it is visible only while
        // category 4 shows rankingAdapter.
        rankingAdapter.setHeaderView(createPaihangHeader());
        replyPopup = new CountdownNoticeDialog(getContext());
        replyPopup.init();
        //选中默认栏目
        switchCategory(category);
        initBanner();
        //绑定监听
        bindClickListeners();
    }

    private void bindClickListeners(){
        //我的
        ClickUtils.setOnClick(findViewById(R.id.tv_mine),
                new ClickListener() {
                    @Override
                    protected void onViewClick(View v) {
                        // Logged-in users pass only if authentication is not required or their
                        // flag equals the exact string "True"; otherwise an AuthenticationEvent is
                        // posted and navigation stops. Logged-out users are sent to login.
                        if (AccountHelper.getInstance().isLogin()) {
                            if (FrameworkConfig.needAuthentication
                                    && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                                RxBus.getDefault().post(new AuthenticationEvent());
                                return;
                            }
                            buildRoute(RouteConstants.WenZheng.MY_WENZHENG)
                                    .withBoolean("NEED_LOGIN", true)
                                    .navigation();
                        }
                        else {
                            AccountHelper.accountLogin();
                        }
                    }
                });
        //搜索
        ClickUtils.setOnClick(findViewById(R.id.iv_search),
                new ClickListener() {
                    @Override
                    protected void onViewClick(View v) {
                        // Search needs no login.
                        buildRoute("/wenzheng/search").navigation();
                    }
                });
        //返回
        ClickUtils.setOnClick(findViewById(R.id.iv_toback),
                new ClickListener() {
                    @Override
                    protected void onViewClick(View v) {
                        // Back closes the whole host activity, not just this fragment.
                        getActivity().finish();
                    }
                });
        //发布
        ClickUtils.setOnClick(publishButton,
                new ClickListener() {
                    @Override
                    protected void onViewClick(View v) {
                        // Same login and authentication gate as the mine button. After it, only
                        // codes 1 and 9 open the confirm dialog, which matches switchCategory
                        // showing the button only for those codes.
                        if (AccountHelper.getInstance().isLogin()) {
                            if (FrameworkConfig.needAuthentication
                                    && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                                RxBus.getDefault().post(new AuthenticationEvent());
                                return;
                            }
                            if(category.equals("1") ){
                                replyPopup.show();
                            }
                            else if(category.equals("9")) {
                                replyPopup.show();
                            }
                        }
                        else {
                            AccountHelper.accountLogin();
                        }
                    }
                });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads header data and restarts the current list at offset "0".
                retry();
                loadData("0");
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset for the next page is the item count of the adapter that belongs to
                // the current category. For example, 20 items already shown sends "20". Any code
                // not listed falls back to wenjiAdapter, which matches loadData's fallback to the
                // wenji list.
                loadData(
                        "1".equals(category) ? itemAdapter1.getData().size() + "" :
                                "2".equals(category) ? itemAdapter1c.getData().size() + "" :
                                        "3".equals(category) ? itemAdapter1d.getData().size() + "" :
                                                "4".equals(category) ? rankingAdapter.getData().size() + "" :
                                                        "6".equals(category) ? newsAdapter.getData().size() + "" :
                                                                "9".equals(category) ? itemAdapter1b.getData().size() + "" : wenjiAdapter.getData().size() + ""
                );
            }
        });
        // Info rows in the four info adapters open the detail screen by ID; the cast assumes these
        // adapters hold only WenZhengInforModel items.
        itemAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WenZhengNavigator.openInfoDetail(((WenZhengInforModel) adapter.getData().get(position)).getID());
            }
        });
        itemAdapter1b.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WenZhengNavigator.openInfoDetail(((WenZhengInforModel) adapter.getData().get(position)).getID());
            }
        });
        itemAdapter1c.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WenZhengNavigator.openInfoDetail(((WenZhengInforModel) adapter.getData().get(position)).getID());
            }
        });
        itemAdapter1d.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WenZhengNavigator.openInfoDetail(((WenZhengInforModel) adapter.getData().get(position)).getID());
            }
        });
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Null entries are skipped instead of being opened.
                NewsListModel item = (NewsListModel) adapter.getData().get(position);
                if (item != null) {
                    NewsFragmentFactory.openNews(item);
                }
            }
        });
        wenjiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the collection detail with the row's ID as the "id" extra.
                WenjiModel item = (WenjiModel) adapter.getData().get(position);
                if (item != null) {
                    buildRoute(RouteConstants.WenZheng.WENJI_DETAIL)
                            .withString("id", item.getID())
                            .navigation();
                }
            }
        });
        bumenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a department name toggles it. Expanding marks the row checked and asks
                // for its children with isRefresh false; showAuthors then stores them on this row
                // and calls notifyItemChanged. Collapsing needs no load, so the redraw is
                // requested here.
                if (view.getId() == R.id.name) {
                    AuthorModle item = (AuthorModle) adapter.getData().get(position);
                    if (!bumenAdapter.isChecked(position)) {
                        bumenAdapter.setChecked(position, true);
                        presenter.loadAuthors(position, false, item.getID());
                    } else {
                        bumenAdapter.setChecked(position, false);
                        bumenAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        bumenAdapter.setOnBumenItemListener(new BumenListAdapter.BumenItemListener() {
            @Override
            public void onBumenItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the department item itself, rather than its name, opens that
                // department's history.
                AuthorModle item = (AuthorModle) adapter.getData().get(position);
                if (item != null) {
                    WenZhengNavigator.openDepartmentHistory(item.getID());
                }
            }
        });
        //点击发布按钮弹窗的确定
        replyPopup.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then routes by the current code: 1 opens publishing with
                // isLiuyan false and 9 with isLiuyan true. Other codes only close the dialog.
                replyPopup.dismiss();
                if(category.equals("1")){
                    buildRoute(RouteConstants.WenZheng.PUBLISH)
                            .withBoolean("isLiuyan", false)
                            .navigation();
                }
                else if( "9".equals(category)){
                    buildRoute(RouteConstants.WenZheng.PUBLISH)
                            .withBoolean("isLiuyan", true)
                            .navigation();
                }
            }
        });
    }


    private void initBanner() {
        // The banner stays hidden until showAds receives at least one ad.
        banner = BannerFactory.createLinearBannerDefault(getContext(), 0.5625F);
        banner.setOnBannerListener(this);
        banner.setVisibility(View.GONE);
        // Fixed order in the header: banner at index 0 and marquee at index 1 of containerLayout,
        // section grid at index 0 of containerLayout2.
        containerLayout.addView(banner, 0);
        marqueeComponent = new PaoMaDengComponent(getContext());
        containerLayout.addView(marqueeComponent, 1);
        gridView = new WenzhengGridView(getContext());
        containerLayout2.addView(gridView, 0);
        gridView.setOnItemClick(new WenzhengGridView.OnGridItemClickListener() {
            @Override
            public void onGridItemSelected(LanmuModel model) {
                // Picking a section replaces category with its jump code, swaps adapter and
                // tabType through switchCategory, resets the tab bar for codes 1 and 9, then
                // reloads the list from offset "0". For example, a section whose code is "2"
                // installs itemAdapter1c with tabType "7" and calls loadInfoList with offset "0".
                category = model.getJumpTo();
                selectedLanmu = model;
                switchCategory(category);
                if(category.equals("1")){
                    tabComponent.selectDefaultTab();
                }
                else if(category.equals("9")){
                    tabComponent2.selectDefaultTab();
                }
                loadData("0");
            }
        });
    }

    @Override
    protected void initData(View contentView, @Nullable Bundle savedInstanceState) {
        // First load: shows the content state, then fetches header data and the first page of the
        // default category.
        mStatusLayout.showContent();
        retry();
        loadData("0");
    }

    @Override
    public void OnBannerClick(int position) {
        // Clicks before any ad list has arrived are ignored.
        if (adList == null) return;
        NewsFragmentFactory.openAd(adList.get(position));
    }

    private void switchCategory(String key) {
        //处理adapter和上拉下拉加載
        if ("1".equals(key)) {
            recyclerView.setAdapter(itemAdapter1);
            refreshLayout.setEnableLoadMore(true);
            tabType = "";
        }  else if ("2".equals(key)) {
            tabType = "7";
            refreshLayout.setEnableLoadMore(true);
            recyclerView.setAdapter(itemAdapter1c);
        } else if ("3".equals(key)) {
            tabType = "6";
            refreshLayout.setEnableLoadMore(true);
            recyclerView.setAdapter(itemAdapter1d);
        }  else if ("4".equals(key)) {
            refreshLayout.setEnableLoadMore(false);
            recyclerView.setAdapter(rankingAdapter);
        } else if ("6".equals(key)) {
            refreshLayout.setEnableLoadMore(true);
            recyclerView.setAdapter(newsAdapter);
        } else if ("5".equals(key)) {
            refreshLayout.setEnableLoadMore(true);
            recyclerView.setAdapter(wenjiAdapter);
        } else if ("7".equals(key)) {
        } else if ("8".equals(key)) {
            refreshLayout.setEnableLoadMore(false);
            recyclerView.setAdapter(bumenAdapter);
        } else if("9".equals(key)) {
            recyclerView.setAdapter(itemAdapter1b);
            refreshLayout.setEnableLoadMore(true);
            tabType = "0";
        }
        //处理发布按钮
        if ("1".equals(key)) {
            publishButton.setImageResource(R.drawable.icon_wenzheng_wyw);
            publishButton.setVisibility(View.VISIBLE);
        } else if ("9".equals(key)) {
            publishButton.setImageResource(R.drawable.icon_wenzheng_wyly);
            publishButton.setVisibility(View.VISIBLE);
        } else {
            publishButton.setVisibility(View.GONE);
        }
    }

    private View createPaihangHeader() {
        // Each selector opens a dropdown anchored under its own label; the chosen option is stored
        // in timeRange or sortType and reloads the ranking.
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_paihangbai, null);
        TextView tvTime = (TextView) convertView.findViewById(R.id.tv_select_time);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePopup(tvTime);
            }
        });
        TextView tvNumber = (TextView) convertView.findViewById(R.id.tv_select_number);
        tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberPopup(tvNumber);
            }
        });
        return convertView;
    }

    private View createTabNew() {
        // Selecting a tab stores its type in tabType and reloads from offset "0", so load-more
        // paging starts again under the new filter.
        tabComponent = new TabNewComponent(getContext());
        tabComponent.setListener(new TabNewComponent.TabNewListener() {
            @Override
            public void onTabSelected(String type) {
                tabType = type;
                loadData("0");
            }
        });
        return tabComponent;
    }

    private View createTabNew2() {
        // Same as createTabNew, but for the code 9 list's own tab set.
        tabComponent2 = new TabNew2Component(getContext());
        tabComponent2.setListener(new TabNew2Component.Tab2Listener() {
            @Override
            public void onTabSelected(String type) {
                tabType = type;
                loadData("0");
            }
        });
        return tabComponent2;
    }

    @Override
    public void showInfoList(boolean isRefresh, List<WenZhengInforModel> list) {
        // Both refresh and load-more indicators are stopped before the null check, so a null
        // result still ends any spinner.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list == null) return;
        // The list goes to whichever info adapter matches the category at arrival time; isRefresh
        // replaces the data, otherwise it is appended. A list that arrives while the category is
        // not 1, 2, 3 or 9 is dropped.
        if (isRefresh) {
            if ("1".equals(category)) {
                itemAdapter1.setNewData(list);
            }  else if ("2".equals(category)) {
                itemAdapter1c.setNewData(list);
            } else if ("3".equals(category)) {
                itemAdapter1d.setNewData(list);
            } else if("9".equals(category)) {
                itemAdapter1b.setNewData(list);
            }
        } else {
            if ("1".equals(category)) {
                itemAdapter1.addData(list);
            }  else if ("2".equals(category)) {
                itemAdapter1c.addData(list);
            } else if ("3".equals(category)) {
                itemAdapter1d.addData(list);
            } else if("9".equals(category)) {
                itemAdapter1b.addData(list);
            }
        }
    }

    @Override
    public void showPaihangList(List<PaiHangBangModel> items) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (items == null) return;
        // Rankings are replaced whole, since the ranking has no paging (load-more is off for code
        // 4).
        rankingAdapter.setNewData(items);
    }

    @Override
    public void showNewsList(boolean isRefresh, List<NewsListModel> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list == null) return;
        // A refresh replaces the news rows, and a later page is appended after them.
        if (isRefresh) {
            newsAdapter.setNewData(list);
        } else {
            newsAdapter.addData(list);
        }
    }

    @Override
    public void showWenjiList(boolean isRefresh, List<WenjiModel> items) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (items == null) return;
        // Same replace-or-append rule as the news list, applied to the collection adapter.
        if (isRefresh) {
            wenjiAdapter.setNewData(items);
        } else {
            wenjiAdapter.addData(items);
        }
    }

    @Override
    public void showPaoMaDeng(List<NewsListModel> items) {
        // An empty or null list leaves the marquee as it was.
        if(items!=null && items.size()>0) {
            marqueeComponent.setData(items, new PaoMaDengComponent.PaoMaDengListener() {
                @Override
                public void onNewsSelected(NewsListModel news) {
                    NewsFragmentFactory.openNews(news);
                }
            });
        }
    }

    @Override
    public void showAds(List<ADModel> items) {
        // Empty or null hides the banner. Otherwise the list is kept for click lookups, bound to
        // the banner, and playback starts.
        if (items == null || items.size() <= 0) {
            banner.setVisibility(View.GONE);
        } else {
            adList = items;
            banner.setVisibility(View.VISIBLE);
            BannerFactory.setBannerData(banner, items);
            banner.setBannerStyle(0);
            banner.start();
        }
    }

    @Override
    public void showLanmu(List<LanmuModel> lanmus) {
        // The grid becomes visible for any non-empty list, but its entries are replaced only while
        // category is "1".
        if(lanmus!=null && lanmus.size()>0) {
            gridView.setVisibility(View.VISIBLE);
            if (category.equals("1")) {
                gridView.setData(lanmus);
            }
        }
        else{
            gridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAuthors(int position, boolean isRefresh, List<AuthorModle> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list == null) return;
        // A refresh replaces the top-level department rows. Otherwise the list becomes the child
        // list of the row at position, which must be the same index passed to loadAuthors.
        if (isRefresh) {
            bumenAdapter.setNewData(list);
        } else {
            bumenAdapter.getData().get(position).setModleList(list);
            bumenAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showPopupMessage(String title) {
        // Sets the text of the confirm dialog opened by the publish button.
        replyPopup.setMessageText(title);
    }

    /**
     * startOffset is the paging offset: "0" restarts the list, and load-more passes the current item
     * count. The info-list calls request 10 items per page. Category 9 differs from 1 to 3 only in
     * the last argument, "1". Codes 4 and 8 ignore the offset. Every other code, including 5 and
     * 7, loads the wenji list.
     */
    private void loadData(String startOffset) {
        if ("1".equals(category) || "2".equals(category) || "3".equals(category)) {
            presenter.loadInfoList("1", "", startOffset, "10", tabType, "");
        } else if ("4".equals(category)) {
            presenter.loadPaihangList(timeRange, sortType);
        } else if ("6".equals(category)) {
            presenter.loadNewsList(startOffset);
        } else if ("8".equals(category)) {
            // Departments always load as a full refresh of the top level: position 0, isRefresh
            // true, parent ID "0".
            presenter.loadAuthors(0, true, "0");
        } else if ("9".equals(category)) {
            presenter.loadInfoList("1", "", startOffset, "10", tabType, "1");
        }
        else {
            presenter.loadWenjiList(startOffset);
        }
    }

    private void showTimePopup(final TextView tvTime) {
        // Dropdown placed at offset (-30, 10) from the label. The label text doubles as the
        // current choice: picking the option already shown only closes the popup. Otherwise, for
        // example, choosing 本月 while the label reads 本周 sets timeRange to "month" and reloads,
        // which calls loadPaihangList("month", sortType).
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_paihangbang_time, null);
        final CustomPopWindow popupWindow = new CustomPopWindow.Builder(getContext())
                .setContentView(view)
                .setDimBackground(false)
                .setDimAlpha(0.7f)
                .build()
                .showAsDropDownWithOffset(tvTime, -30, 10);
        view.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (tvTime.getText().equals("本周")) return;
                timeRange = "week";
                tvTime.setText("本周");
                loadData("0");
            }
        });
        view.findViewById(R.id.tv_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (tvTime.getText().equals("本月")) return;
                timeRange = "month";
                tvTime.setText("本月");
                loadData("0");
            }
        });
        view.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (tvTime.getText().equals("全部时间")) return;
                timeRange = "";
                tvTime.setText("全部时间");
                loadData("0");
            }
        });
    }

    private void showNumberPopup(final TextView tvNumber) {
        // Same pattern as showTimePopup for sort order: 回复数 stores "replynum" and 办结数 stores
        // "handnum". Neither option sets sortType back to "".
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_paihangbang_number, null);
        final CustomPopWindow popupWindow = new CustomPopWindow.Builder(getContext())
                .setContentView(view)
                .setDimBackground(false)
                .setDimAlpha(0.7f)
                .build()
                .showAsDropDownWithOffset(tvNumber, -30, 10);
        view.findViewById(R.id.tv_huifushu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (tvNumber.getText().equals("回复数")) return;
                sortType = "replynum";
                tvNumber.setText("回复数");
                loadData("0");
            }
        });
        view.findViewById(R.id.tv_jiaobanshu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (tvNumber.getText().equals("办结数")) return;
                sortType = "handnum";
                tvNumber.setText("办结数");
                loadData("0");
            }
        });
    }

}
