/*
 * Drives a screen whose one RecyclerView switches between two lists: info items filtered by type
 * and author, and a fallback news list for channel chId. Dagger injects the presenter in
 * setupComponent. initView wires the views, the refresh and load-more handlers and both adapters,
 * and setupComponents puts a tab bar and a banner at the top of the container. initData then sets
 * the channel and starts the first refresh. Tab choices and the author picker change listMode,
 * typeId and authorId, and each full reload goes through retry, whose refresh handler reads those
 * fields. The presenter answers through the view callbacks, which fill the adapters, the banner
 * and the author grouping.
 */
package com.evnedor.android.library.wenzheng.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.wenzheng.DaggerWenZhengComponent;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengListAdapter;
import com.evnedor.android.library.wenzheng.ui.common.component.TabComponent;
import com.evnedor.android.library.wenzheng.ui.common.component.WenZhengBannerComponent;
import com.evnedor.android.library.wenzheng.ui.view.BottomGridMenu;
import com.evnedor.android.library.wenzheng.ui.view.BottomGridMenuFactory;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.event.AuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 问政
 */
@Route(path = "/wenzheng/indexf")
public class WenZhengFragment extends EmptyStatusFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, WenZhengContract.WenZhengView, OnBannerListener {
    /**
     * Static, so every instance shares the value. It starts as "944", and initData overwrites it
     * with getChID() before the first load.
     */
    private static String chId = "944";
    private NestedScrollView scrollView;
    private Banner banner;
    private List<ADModel> adList;
    private NewsListAdapter newsAdapter;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout container;
    @Inject
    protected WenZhengPresenterImpl presenter;
    private WenZhengListAdapter authorAdapter;
    private TabComponent tabComponent;
    private WenZhengBannerComponent bannerComponent;
    private TextView questionView;
    private TextView mineView;
    private View pointView;
    /**
     * These filters go with each info-list request. typeId is the selected tab type. authorId is
     * set by the author picker and stays empty until an author is chosen.
     */
    private String typeId = "1";
    private String authorId = "";
    private static final int MODE_AUTHOR = 1;
    private static final int MODE_NEWS = 2;
    /**
     * Decides which adapter is shown and which request refresh and load-more send. Tab type "4"
     * selects MODE_NEWS and every other type selects MODE_AUTHOR.
     */
    private int listMode = MODE_AUTHOR;
    private TextView publishButton;
    private RecyclerView recyclerView;
    private ImageView publishIcon;
    /**
     * Maps each ParentID to the authors that carry it, with keys ordered as strings.
     * showAuthorList builds it and showAuthorPicker reads it, taking key "0" as the first picker
     * column.
     */
    private TreeMap<String, ArrayList<AuthorModle>> authorGroups;
    private OptionsPickerView pickerView;
    /**
     * A sorted copy of the "0" group, rebuilt each time the picker opens. It forms the picker's
     * first column.
     */
    private ArrayList<AuthorModle> authorList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wenzheng_new;
    }

    /**
     * autoRefresh fires the OnRefreshListener set in initView, so this one call reloads whichever
     * mode is current. The status layout's retry, tab changes, picker choices and initData all
     * come through here.
     */
    @Override
    protected void retry() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the module's Dagger component from the app component and injects presenter. This
        // must run before getPresenters or any handler uses presenter.
        DaggerWenZhengComponent
                .builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this)).build().inject(this);

    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.SmartRefreshLayout);
        scrollView = findViewById(R.id.NestedScrollView);
        publishButton = findViewById(R.id.mFabuBtn);
        publishIcon = findViewById(R.id.iv_fabu);
        questionView = findViewById(R.id.tv_question);
        mineView = findViewById(R.id.tv_mine);
        pointView = findViewById(R.id.point);

        ClickUtils.setOnClick(questionView, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                RxBus.getDefault().post(new ScoreModel("100101"));
                WebPageLauncher.launch("http://portal.example/Share/wz_help.html?forbid_share=1",
                        "帮 助",false);
            }
        });
        container = findViewById(R.id.layout_container);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1500) stops the spinner after a fixed delay and does not wait for
                // the response.
                refreshLayout.finishRefresh(1500);
                // Both clear calls run before either load request, so the presenter drops its
                // earlier state before the first page is asked for.
                presenter.clearCache();
                presenter.clearNewsList();
                if (listMode == MODE_AUTHOR) {
                    // Asks for the first page, offset "0" and ten items, filtered by the current
                    // typeId and authorId.
                    presenter.loadInfoList(typeId, authorId, "0", "10");
                } else {
                    // News mode asks for the top 10 items of channel chId, sent with the shared
                    // comment-page sign value.
                    presenter.loadTopNews(RequestParams.create()
                            .putString("top", String.valueOf(10))
                            .putString("sign", AppConstants.CommentPageParams.SIGN)
                            .putString("chid", chId));
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                if (listMode == MODE_AUTHOR) {
                    // The offset is the number of info items already shown. For example, after two
                    // full pages of 10 the request is pos "20" with count "10".
                    presenter.loadInfoList(typeId, authorId, "" + authorAdapter.getData().size(), "10");
                } else {
                    // dtop is the number of news items already loaded, or 0 when the adapter has
                    // no data list. With 10 items shown, the next request is top 10 with dtop 10.
                    presenter.loadMoreTopNews(RequestParams.create()
                            .putString("top", String.valueOf(10))
                            .putString("dtop", String.valueOf(newsAdapter.getData() == null ? 0 : newsAdapter.getData().size()))
                            .putString("sign", AppConstants.CommentPageParams.SIGN)
                            .putString("chid", chId));
                }
            }
        });
        ClickUtils.setOnClick(publishIcon, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                // A logged-in user must also be authenticated when the framework requires it. If
                // not, an AuthenticationEvent is posted on the bus and navigation stops. A user
                // who is not logged in is sent to login instead.
                if (AccountHelper.getInstance().isLogin()) {
                    if (FrameworkConfig.needAuthentication && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new AuthenticationEvent());
                        return;
                    }
                    buildRoute(RouteConstants.WenZheng.PUBLISH)
                            .navigation();
                } else {
                    AccountHelper.accountLogin();
                }
            }
        });

        // 问政信息列表
        authorAdapter = new WenZhengListAdapter();
        authorAdapter.setOnItemClickListener(this);
        authorAdapter.setOnItemChildClickListener(this);
        recyclerView = findViewById(R.id.RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        recyclerView.addItemDecoration(new DividerDecoration(getContext()));

        // 备用新闻列表
        newsAdapter = new NewsListAdapter();
        // The news adapter is built now but attached only in MODE_NEWS. The null check skips taps
        // on positions that have no item.
        newsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                NewsListModel model = (NewsListModel) adapter.getItem(position);
                if (model != null)
                    NewsFragmentFactory.openNews(model);
            }
        });
        recyclerView.setAdapter(authorAdapter);
        // listMode is still its initial MODE_AUTHOR here, so the info adapter stays attached.
        refreshAdapter();
        setupComponents();
    }

    private void refreshAdapter() {
        // Any mode other than MODE_NEWS shows the info adapter.
        if (listMode != MODE_NEWS) {
            recyclerView.setAdapter(authorAdapter);
        } else {
            recyclerView.setAdapter(newsAdapter);
        }
    }

    /**
     * Builds a two-level picker from authorGroups. The first column is the "0" group, and the
     * second column for each entry is the group keyed by that entry's ID. Both columns are sorted
     * by ShowOrder, descending, then by unit name, descending, comparing strings, so "9" comes
     * before "10". Nothing happens when authorGroups is null or empty.
     */
    private void showAuthorPicker() {
        final List<ArrayList<AuthorModle>> childGroups = new LinkedList<>();
        if (authorGroups != null && authorGroups.size() > 0) {
            ArrayList<AuthorModle> list = authorGroups.get("0");
            authorList = new ArrayList<>();
            for (AuthorModle model : list) {
                authorList.add(model);
            }
            Collections.sort(authorList, new Comparator<AuthorModle>() {
                public int compare(AuthorModle author1, AuthorModle author2) {
                    String order1 = author1.getShowOrder();
                    String order2 = author2.getShowOrder();
                    // 按 ShowOrder 降序，相同时按单位名称降序
                    int byOrder = order2.compareTo(order1);
                    if (byOrder == 0) {
                        return author2.getResUnitName().compareTo(author1.getResUnitName());
                    } else {
                        return byOrder;
                    }
                }
            });

            // No picker is built when the top group is empty.
            if (authorList.size() <= 0) return;

            for (AuthorModle parent : authorList) {
                ArrayList<AuthorModle> children = authorGroups.get(parent.getID());
                // An entry with no children still gets an empty list. This keeps childGroups lined
                // up index by index with authorList, which the select listener and setPicker
                // depend on.
                if (children == null) {
                    children = new ArrayList<>();
                }
                Collections.sort(children, new Comparator<AuthorModle>() {
                    public int compare(AuthorModle author1, AuthorModle author2) {
                        String order1 = author1.getShowOrder();
                        String order2 = author2.getShowOrder();
                        // 按 ShowOrder 降序，相同时按单位名称降序
                        int byOrder = order2.compareTo(order1);
                        if (byOrder == 0) {
                            return author2.getResUnitName().compareTo(author1.getResUnitName());
                        } else {
                            return byOrder;
                        }
                    }
                });
                childGroups.add(children);
            }
            // options1 indexes both authorList and childGroups, and options2 picks the child.
            // Choosing a child sets the tab's author label and authorId, then reloads. Choosing a
            // parent that has no children changes nothing.
            pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    List<AuthorModle> list = childGroups.get(options1);
                    if (list != null && list.size() > 0) {
                        AuthorModle author = list.get(options2);
                        tabComponent.setAuthor(author.getResUnitName());
                        authorId = author.getID();
                        retry();
                    }
                }
            })
                    .setTitleText("选择单位")//标题
                    .setContentTextSize(20)
                    .setDividerColor(0xFFCCCCCC)
                    .setSelectOptions(0, 0)
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setTitleColor(Color.BLUE)
                    .setSubmitColor(Color.BLUE)
                    .setCancelText("消除")
                    .setCancelColor(Color.BLUE)
                    .setTextColorCenter(Color.BLACK)
                    .isCenterLabel(true)
                    .isDialog(false)
                    .setOutSideColor(0)
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int option1, int option2, int option3) {
                        }
                    })
                    .build();
            // The picker pairs the first column's item i with childGroups entry i, so both lists
            // must have the same length and order.
            pickerView.setPicker(authorList, childGroups);
            pickerView.show();
        }
    }

    /**
     * Both components are inserted at index 0, so the banner, added second, sits above the tab
     * bar. Each starts hidden until initData or incoming data shows it.
     */
    private void setupComponents() {
        tabComponent = new TabComponent(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabComponent.setLayoutParams(params);
        tabComponent.setVisibility(View.GONE);
        tabComponent.setListener(new TabComponent.TabListener() {
            @Override
            public void onTabSelected(String type) {
                // Tab "4" switches to the news list and leaves typeId as it was. Any other tab
                // returns to the info list with that type.
                if (type.equals("4")) {
                    listMode = MODE_NEWS;
                } else {
                    listMode = MODE_AUTHOR;
                    typeId = type;
                }
                // refreshAdapter runs before retry, so the list on screen matches the mode the
                // reload uses.
                refreshAdapter();
                retry();
            }

            @Override
            public void onAuthorClick() {
                // The result arrives in showAuthorList.
                presenter.loadAuthorList();
            }

            @Override
            public void onSearchClick() {
                buildRoute("/app/wenzheng/search").navigation();
            }
        });
        container.addView(tabComponent, 0);

        bannerComponent = new WenZhengBannerComponent(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerComponent.setLayoutParams(params1);
        bannerComponent.setVisibility(View.GONE);
        bannerComponent.setListener(new WenZhengBannerComponent.BannerItemListener() {
            @Override
            public void onAuthorClick(AuthorModle author, int pos) {
                // Uses the same login and authentication rule as the publish icon, then opens the
                // publish page with the tapped author and an empty channel id.
                if (AccountHelper.getInstance().isLogin()) {
                    if (FrameworkConfig.needAuthentication && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new AuthenticationEvent());
                        return;
                    }
                    WenZhengNavigator.openPublish("", author);
                } else {
                    AccountHelper.accountLogin();
                }
            }

            @Override
            public void onBannerClick(int position) {
                // adList is set only once showBanners receives a list, and position indexes it
                // directly.
                if (adList == null)
                    return;
                WenZhengNavigator.openAdLink(adList.get(position));
            }
        });
        container.addView(bannerComponent, 0);
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // The channel id is fixed before the first retry because news-mode requests read chId.
        chId = getChID();
        retry();
        tabComponent.setVisibility(View.VISIBLE);

        ClickUtils.setOnClick(mineView, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                // Routes to the personal page only for a logged-in user who is authenticated where
                // required. Nothing happens for a user who is not logged in.
                if (AccountHelper.getInstance().isLogin()) {
                    if (FrameworkConfig.needAuthentication && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new AuthenticationEvent());
                        return;
                    }

                    buildRoute("/app/wenzheng/wode")
                            .withBoolean("NEED_LOGIN", true)
                            .navigation();
                }
            }
        });
    }

    /**
     * Click callback from the banner library. It opens the ad through the news factory, while
     * bannerComponent's own clicks go through WenZhengNavigator.openAdLink.
     */
    @Override
    public void OnBannerClick(int position) {
        if (adList == null)
            return;
        NewsFragmentFactory.openAd(adList.get(position));
    }

    @Override
    public void showBanners(List<ADModel> list) {
        // A null list is ignored and the previous banner stays. Otherwise the list is stored for
        // click lookups, the banner is shown, the status layout switches to content and the scroll
        // view returns to the top.
        if (list == null)
            return;
        adList = list;
        if (list == null) {
            bannerComponent.setVisibility(View.GONE);
        } else {
            bannerComponent.setVisibility(View.VISIBLE);
            bannerComponent.setAdData(list);
        }
        mStatusLayout.showContent();
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void showInfoList(List<WenZhengInforModel> list) {
        // Replaces the whole info list.
        authorAdapter.setNewData(list);
    }

    @Override
    public void appendInfoList(List<WenZhengInforModel> list) {
        // Null or empty pages are ignored, so a load-more never clears the list.
        if (list != null && list.size() > 0) {
            authorAdapter.addData(list);
        }
    }

    @Override
    public void showAuthorList(List<AuthorModle> list) {
        // Regroups the authors by ParentID into authorGroups, replacing any earlier grouping. It
        // then shows a three-column grid menu listing every unit name in the order received.
        if (list != null) {
            // Keys are compared as strings, so "10" sorts before "2".
            authorGroups = new TreeMap<String, ArrayList<AuthorModle>>(new Comparator<String>() {
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            for (AuthorModle model : list) {
                // The first author seen with a ParentID creates that key's list. Later authors
                // with the same ParentID are added to it in order.
                if (!authorGroups.containsKey(model.getParentID())) {
                    authorGroups.put(model.getParentID(), new ArrayList<AuthorModle>());
                }
                authorGroups.get(model.getParentID()).add(model);
            }

            BottomGridMenu menu = BottomGridMenuFactory.createTitledMenu(getActivity(), "选择问询对象", 3);
            for (int i = 0; i < list.size(); i++) {
                menu.addItem(list.get(i).getResUnitName(), BottomGridMenu.MenuColor.Black, new BottomGridMenu.ItemClickListener() {
                    @Override
                    public void onClick() {

                    }
                });
            }

            menu.show();
        }
    }

    @Override
    public void showTopAuthorList(List<AuthorModle> list) {
        // Top authors are passed to the banner component only when there is at least one.
        if (list != null && list.size() > 0) {
            bannerComponent.setNewData(list);
        }
    }

    @Override
    public void appendNewsList(boolean isAd, String url, List<NewsListModel> list) {
        // News pages not flagged isAd are ignored.
        if (isAd) {
            newsAdapter.addData(list);
        }
    }

    @Override
    public void showNewsList(boolean isAd, String url, List<NewsListModel> list) {
        // The news list is replaced only by a non-empty list flagged isAd. Anything else leaves
        // the current items in place.
        if (isAd && list != null && list.size() > 0) {
            newsAdapter.setNewData(list);
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Items in the info adapter are WenZhengInforModel, and the tapped item's ID opens the
        // detail page.
        String id = ((WenZhengInforModel) adapter.getData().get(position)).getID();
        WenZhengNavigator.openInfoDetail(id);
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // A tap on a child view reads the item as a PoliticsInfoModel and opens the same detail
        // page by its ID. A null item is skipped.
        PoliticsInfoModel model = (PoliticsInfoModel) adapter.getData().get(position);
        if (model == null) return;
        WenZhengNavigator.openInfoDetail(model.getID());
    }

    /**
     * Returns the channel id that initData writes into chId.
     */
    private String getChID() {
        return "1094";
    }
}
