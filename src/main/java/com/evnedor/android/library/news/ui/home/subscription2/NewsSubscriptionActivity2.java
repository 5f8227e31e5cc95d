/*
 * Lets the user edit which news channels are subscribed. A draggable four-column grid at the top
 * holds the selected channels. Below it, a vertical list shows one group per parent channel, and
 * each group has its own grid of unselected channels. Tapping a group item moves it into the top
 * grid, and tapping a grid item sends it back to the group whose ID matches its parent ID.
 * initData builds the selected and unselected lists from the greenDAO table and two preference
 * strings, then asks the presenter for the groups; onMultiChannelListLoaded fills the groups and
 * the tab bar. The toolbar's right button runs complete, which saves the order, posts a
 * ChannelListEvent and finishes.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.evnedor.android.library.db.AppGreenDaoHolder;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.event.ChannelListEvent;
import com.evnedor.android.library.news.db.ChannelModelDao;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.common.CustomTabEntity;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.TabEntity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseDraggableAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.PreferenceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

@Route(path = "/news/home/subscription2")
public class NewsSubscriptionActivity2 extends ToolbarActivity implements NewsSubscriptionContract.NewsSubscriptionView {
    /**
     * These views are bound in initView and stay null until it runs. The scroll listener, the tab
     * clicks and onMultiChannelListLoaded all read them.
     */
    protected RecyclerView fixedRecyclerView;
    protected RecyclerView changeRecyclerView;
    protected CommonTabLayout tabLayout;
    protected NestedScrollView scrollView;
    protected AppBarLayout appBarLayout;

    /**
     * The top grid of selected channels. Item clicks move items out of it, group clicks add items
     * to its end, and drags reorder it.
     */
    protected BaseDraggableAdapter<ChannelModel> fixedAdapter;
    /**
     * Holds one row per parent group, and each row builds its own child adapter in convert.
     */
    protected BaseAdapter<ParentChannelModel> parentAdapter;
    protected BaseAdapter<ChannelModel> moreAdapter;

    /**
     * Starts out as the Intent's list, but initData replaces it with a freshly built list.
     */
    @Autowired
    protected ArrayList<ChannelModel> selectedChannels;
    /**
     * Holds the database rows for parentID that are not selected. Only the entries with parent ID
     * "0" are used, to fill the first group.
     */
    protected ArrayList<ChannelModel> unselectedChannels;
    /**
     * Holds the groups shown in the lower list and the tab bar, in the same order. After
     * onMultiChannelListLoaded, index 0 is the local group with ID "0".
     */
    private ArrayList<ParentChannelModel> multiChannelList;

    @Inject
    protected NewsSubscriptionPresenterImpl presenter;

    /**
     * Serves as the ParentId filter for the database query and as the suffix of the recorded-IDs
     * preference key.
     */
    @Autowired
    protected String parentID;

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_subscription2, null);
    }


    /**
     * An overridable hook that sets the adapter used for the top grid.
     */
    protected BaseDraggableAdapter<ChannelModel> createFixedAdapter() {
        return new NewsSubscriptionFixedAdapter();
    }

    /**
     * Called once for each bound group row, so every row gets a new adapter.
     */
    protected BaseAdapter<ChannelModel> createMoreAdapter() {
        return new NewsSubscriptionMoreAdapter();
    }


    /**
     * Binds the views, keeps the tab bar in step with scrolling, sets both adapters and adds drag
     * support to the top grid. initData and onMultiChannelListLoaded use the adapters and views
     * set here.
     */
    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        getToolbar().setTitle("订阅");
        tabLayout = (CommonTabLayout) findViewById(R.id.TabLayout);
        scrollView = (NestedScrollView) findViewById(R.id.NestedScrollView);
        appBarLayout = (AppBarLayout) findViewById(R.id.AppBarLayout);
        fixedRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_fixed);
        changeRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_change);
        // visibleTop holds the scroll view's top edge on screen. It is refreshed on every scroll,
        // and each group row is compared against it.
        visibleRect = new Rect();
        visibleTop = 0;
        visibleBottom = 0;
        // Selects the tab of the first group row whose visible top sits at or below the scroll
        // view's top edge.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                visibleRect = new Rect();
                scrollView.getGlobalVisibleRect(visibleRect);
                visibleTop = visibleRect.top;
                visibleBottom = visibleRect.bottom;
                int childCount = changeRecyclerView.getChildCount();
                if (childCount > 0) {
                    // At the very bottom the last tab is chosen. For example, content 1800 px tall
                    // in a 1200 px viewport reaches scrollY 600, which equals 1800 - 1200. The tab
                    // index comes from the attached child count, so it matches the group index
                    // only while every row is attached.
                    if (scrollView.getScrollY() > 0 && scrollView.getScrollY() == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                        tabLayout.setCurrentTab(childCount - 1);
                    } else {
                        for (int i = 0; i < childCount; i++) {
                            View view = changeRecyclerView.getChildAt(i);
                            visibleRect = new Rect();
                            view.getLocalVisibleRect(visibleRect);
                            view.getGlobalVisibleRect(visibleRect);
                            // Rows are checked from top to bottom, and the first match wins.
                            // Because the test is >=, a row whose top equals visibleTop is picked.
                            // For example, visibleTop 300 with row tops 300 and 650 picks index 0.
                            if (visibleRect.top >= visibleTop) {
                                tabLayout.setCurrentTab(i);
                                return;
                            }
                        }
                    }
                }
            }
        });

        // The top grid has four columns, and each group row's inner grid uses four as well.
        fixedRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        changeRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));

        fixedAdapter = createFixedAdapter();
        parentAdapter = createParentAdapter();

        fixedRecyclerView.setAdapter(fixedAdapter);
        changeRecyclerView.setAdapter(parentAdapter);

        // Only logs the first fully visible row when the scroll state changes; no state is
        // changed.
        changeRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    Log.e("firstItemPosition", "" + ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        // Only view-type-0 items can be dragged (see createDragCallback), and getDragViewId names
        // the view that starts the drag. The final true lets a long press start the drag.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = createDragCallback(fixedAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(fixedRecyclerView);
        fixedAdapter.enableDragItem(itemTouchHelper, getDragViewId(), true);
    }

    /**
     * convert runs on every bind and gives each row a new child adapter loaded with that group's
     * junior list. As a result, parentAdapter.notifyDataSetChanged rebuilds every child grid from
     * its current list.
     */
    private BaseAdapter<ParentChannelModel> createParentAdapter() {
        return new BaseAdapter<ParentChannelModel>() {

            @Override
            protected ItemViewDelegate<ParentChannelModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<ParentChannelModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_channel_subscription;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, ParentChannelModel itemModel) {
                        RecyclerView recyclerView = helper.getView(R.id.RecyclerView);
                        recyclerView.setLayoutManager(new GridLayoutManager(NewsSubscriptionActivity2.this, 4));
                        BaseAdapter<ChannelModel> childAdapter = createMoreAdapter();
                        recyclerView.setAdapter(childAdapter);
                        childAdapter.setNewData(itemModel.getChanneljuniorList());
                        helper.setText(R.id.tv_name, itemModel.getChannelName());
                        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // 忽略过快的重复点击
                                if (System.currentTimeMillis() - lastClickTime < 700l) {
                                    return;
                                }
                                // lastClickTime is a single activity field, so the 700 ms window
                                // is shared by all group rows. A tap in one group blocks a tap in
                                // any other group within 700 ms.
                                lastClickTime = System.currentTimeMillis();
                                ChannelModel channelModel = (ChannelModel) adapter.getItem(position);
                                if (channelModel != null) {
                                    // The item is removed from the group before it is appended to
                                    // the end of the top grid. A null item from a stale position
                                    // is ignored.
                                    childAdapter.remove(position);
                                    fixedAdapter.addData(channelModel);
                                }
                            }
                        });
                    }
                };
            }
        };
    }

    /**
     * Only holders of view type 0 can be dragged, and only onto another type-0 holder. Other types
     * get zero drag and swipe flags, so they stay where they are.
     */
    protected ItemDragAndSwipeCallback createDragCallback(BaseItemDraggableAdapter adapter) {
        return new ItemDragAndSwipeCallback(adapter) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                return target.getItemViewType() == 0;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() == 0) {
                    return super.getMovementFlags(recyclerView, viewHolder);
                }
                int dragFlags = 0;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        };
    }

    /**
     * An overridable ID for the view inside each grid item that starts a drag.
     */
    protected int getDragViewId() {
        return R.id.item;
    }

    /**
     * Returns the injected presenter, which is null until setupComponent has run.
     */
    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and an AsynModule bound to this
        // activity, then injects presenter into this activity.
        DaggerNewsAppComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }


    private int currentTabIndex = 0;

    /**
     * Rebuilds selectedChannels from the database, the saved order and the recorded IDs. It then
     * derives unselectedChannels, wires the top grid's clicks and starts loading the groups.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        getToolbar().setRightText("完成");
        getToolbar().setRightListener(new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                complete();
            }
        });
        // Loads every stored channel whose ParentId equals parentID. This list is the source for
        // both the selected and the unselected channels.
        QueryBuilder queryBuilder = ((ChannelModelDao) AppGreenDaoHolder.getInstance().getDefaultSession().getDao(ChannelModelDao.class)).queryBuilder();
        queryBuilder.where(ChannelModelDao.Properties.ParentId.eq(parentID));
        ArrayList<ChannelModel> databaseChannel = (ArrayList<ChannelModel>) queryBuilder.list();
        // The saved order uses one key with no parentID suffix. complete() writes it as '@'-joined
        // channel entries.
        String savedOrder = PreferenceUtils.getPreferences().getString("NewsSubscription_sort", null);
        // Holds the '@'-joined IDs recorded for this parentID by earlier complete() calls. Step 3
        // treats any ID missing from it as new.
        String recordedChannelIds = PreferenceUtils.getPreferences().getString("NewsSubscription_all_" + parentID, null);

        selectedChannels = new ArrayList<>();
        // When no order has been saved, every database row is selected in query order.
        if (savedOrder == null) {
            for (ChannelModel chDbModel : databaseChannel) {
                selectedChannels.add(chDbModel);
            }
        } else {
            // sortChannelModel is a probe that carries only an ID. indexOf and contains use it to
            // find the matching database row through ChannelModel.equals.
            ChannelModel sortChannelModel = new ChannelModel();
            ChannelModel targetChannelModel = new ChannelModel();
            selectedChannels = new ArrayList<>();
            //1、一级标题，固定在顶部
            for (ChannelModel chDbModel : databaseChannel) {
                // Rows with IsDel "True" (case-insensitive) and parent ID "0" go first. The top
                // grid's click handler refuses to remove these rows.
                if ("True".equalsIgnoreCase(chDbModel.getIsDel()) && TextUtils.equals(chDbModel.getParentId(), "0")) {
                    selectedChannels.add(chDbModel);
                }
            }
            //2、按保存的排序恢复已选栏目
            for (String entry : savedOrder.split("@")) {
                // Each '@'-separated entry is parsed back into a model by ChannelModelUtil, the
                // counterpart of toDelimited in complete().
                ChannelModel channelModelTemp = ChannelModelUtil.parseChannel(entry);
                sortChannelModel.setID(channelModelTemp.getID());
                int index = databaseChannel.indexOf(sortChannelModel);
                // A saved ID found in the database uses the database row. Otherwise the parsed
                // entry is kept unless its parent ID is "0", so a saved entry with parent "12"
                // whose ID has left the table is still shown. An ID already added in step 1 also
                // falls to the else branch.
                if (index >= 0 && !selectedChannels.contains(sortChannelModel)) {
                    selectedChannels.add(databaseChannel.get(index));
                } else if (!TextUtils.equals(channelModelTemp.getParentId(), "0")) {
                    selectedChannels.add(channelModelTemp);
                }
            }
            //3、添加新增数据
            if (!TextUtils.isEmpty(recordedChannelIds)) {
                for (ChannelModel channelModel : databaseChannel) {
                    if (!recordedChannelIds.contains(channelModel.getID())) {
                        if (!selectedChannels.contains(channelModel)) {
                            selectedChannels.add(channelModel);
                        }
                    }
                }
            }
        }
        // Drops entries whose ID is null or empty, whichever step added them. Removing through the
        // iterator avoids a ConcurrentModificationException.
        if (selectedChannels != null) {
            Iterator<ChannelModel> iterator = selectedChannels.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next().getID())) {
                    iterator.remove();
                }
            }
        }
        // Every database row missing from the final selected list becomes unselected.
        // onMultiChannelListLoaded later puts the ones with parent "0" into the first group.
        unselectedChannels = new ArrayList<ChannelModel>();
        for (ChannelModel channelModel : databaseChannel) {
            if (!selectedChannels.contains(channelModel)) {
                unselectedChannels.add(channelModel);
            }
        }

        this.fixedAdapter.setNewData(selectedChannels);
        this.fixedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid cannot be emptied: with one item left, a toast is shown and nothing
                // moves.
                if (fixedAdapter.getData().size() == 1) {
                    ToastUtils.show("至少保留一个栏目");
                    return;
                }
                ChannelModel channelModel = (ChannelModel) adapter.getItem(position);
                if (channelModel != null) {
                    // Items with IsDel "True" cannot be removed. Any other item is appended to
                    // every group whose ID equals its parent ID, so parent-"0" items return to the
                    // first group. An item whose parent matches no group simply leaves the grid.
                    if (!"True".equalsIgnoreCase(channelModel.getIsDel())) {
                        fixedAdapter.remove(position);
                        if (parentAdapter.getData() != null) {
                            for (ParentChannelModel parentChannelModel : parentAdapter.getData()) {
                                if (TextUtils.equals(parentChannelModel.getID(), channelModel.getParentId())) {
                                    parentChannelModel.getChanneljuniorList().add(channelModel);
                                }
                            }
                        }
                        // Rebinding makes each row's convert rebuild its child grid from the
                        // updated junior list.
                        parentAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Empty until onMultiChannelListLoaded fills it. Before then, complete() records only IDs
        // from the selected list.
        multiChannelList = new ArrayList<>();
        presenter.loadMultiChannelList();
    }

    /**
     * Writes two preference values, posts the selected list on RxBus and closes the screen.
     */
    private void complete() {
        if (selectedChannels == null) {
            return;
        }
        // Builds the sort string by joining each selected channel's delimited form with '@'. After
        // the trailing '@' is trimmed, three channels give "A@B@C", and initData splits this back
        // on '@'.
        String sortJson = "";
        for (ChannelModel selectedChannel : selectedChannels) {
            sortJson += ChannelModelUtil.toDelimited(selectedChannel) + "@";
        }
        if (sortJson.endsWith("@")) {
            sortJson = sortJson.substring(0, sortJson.length() - 1);
        }
        // apply() writes in the background, so finish() does not wait for the disk.
        PreferenceUtils.getPreferences().edit().putString("NewsSubscription_sort", sortJson).apply();
        RxBus.getDefault().post(new ChannelListEvent(selectedChannels));

        // Defaults to "" so that contains works when nothing has been recorded yet.
        String recordedChannelIds = PreferenceUtils.getPreferences().getString("NewsSubscription_all_" + parentID, "");
        sortJson = "";
        // sortJson is reused to collect new IDs: selected channels whose parent ID equals parentID
        // and that are not yet recorded.
        for (ChannelModel selectedChannel : selectedChannels) {
            if (!recordedChannelIds.contains(selectedChannel.getID())) {
                if (TextUtils.equals(parentID, selectedChannel.getParentId())) {
                    sortJson += selectedChannel.getID() + "@";
                }
            }
        }
        // The first group holds the unselected channels with parent "0", so their IDs are also
        // collected when their parent equals parentID.
        if (multiChannelList != null && multiChannelList.size() > 0 && TextUtils.equals(multiChannelList.get(0).getID(), "0")) {
            List<ChannelModel> channelModels = multiChannelList.get(0).getChanneljuniorList();
            if (channelModels != null && channelModels.size() > 0) {
                for (ChannelModel juniorModel : channelModels) {
                    if (!recordedChannelIds.contains(juniorModel.getID())) {
                        if (TextUtils.equals(parentID, juniorModel.getParentId())) {
                            sortJson += juniorModel.getID() + "@";
                        }
                    }
                }
            }
        }
        // Adds the IDs collected here to the recorded ones, so channels the user removed stay removed.
        if (!TextUtils.isEmpty(sortJson)) {
            // Appends the new IDs to the old string. For example, with parentID "0", recorded
            // "A@", A selected and B left in the first group, the stored value becomes "A@B@".
            PreferenceUtils.getPreferences().edit().putString("NewsSubscription_all_" + parentID, recordedChannelIds + sortJson).apply();
        }
        finish();
    }

    private Rect visibleRect;
    private int visibleTop;
    private int visibleBottom;
    /**
     * Time of the last accepted group-item tap in milliseconds. It starts at 0, so the first tap
     * always passes.
     */
    private long lastClickTime;

    /**
     * The presenter calls this with false and null on error. In that case only the local first
     * group and its tab are shown; isSuccess itself is not read.
     */
    @Override
    public void onMultiChannelListLoaded(boolean isSuccess, List<ParentChannelModel> multiList) {
        if (multiChannelList != null) {
            multiChannelList.clear();
        } else {
            multiChannelList = new ArrayList<>();
        }

        List<ChannelModel> channelModels = new ArrayList<>();
        for (ChannelModel channelModel : unselectedChannels) {
            if (TextUtils.equals("0", channelModel.getParentId())) {
                channelModels.add(channelModel);
            }
        }
        // The local first group, with ID "0", always sits at index 0, so it lines up with tab 0.
        ParentChannelModel fixedChannelModel = new ParentChannelModel();
        fixedChannelModel.setChannelName("精选");
        fixedChannelModel.setID("0");
        fixedChannelModel.setChanneljuniorList(channelModels);

        multiChannelList.add(fixedChannelModel);

        if (selectedChannels != null && multiList != null) {
            // Removes every selected channel from each fetched group's junior list, matching by ID
            // through a probe. Only the first match is removed for each selected channel in each
            // group.
            ChannelModel exist = new ChannelModel();
            for (ParentChannelModel parentModel : multiList) {
                for (ChannelModel channelModel : selectedChannels) {
                    exist.setID(channelModel.getID());
                    int index = parentModel.getChanneljuniorList().indexOf(exist);
                    if (index >= 0) {
                        parentModel.getChanneljuniorList().remove(index);
                    }
                }
            }
            multiChannelList.addAll(multiList);
        }
        // Creates one tab per group in list order, so tab i maps to row i.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (ParentChannelModel parentChannelModel : multiChannelList) {
            tabEntities.add(new TabEntity(parentChannelModel.getChannelName(), 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        parentAdapter.setNewData(multiChannelList);
        // Replaces the click handler of each tab view inside the tab strip's first child. tabIndex
        // captures the counter's value for each tab.
        for (final int[] i = {0}; i[0] < ((ViewGroup) tabLayout.getChildAt(0)).getChildCount(); i[0]++) {
            final int tabIndex = i[0];
            ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i[0]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected does nothing.
                    if (tabIndex == tabLayout.getCurrentTab()) {
                        return;
                    }
                    // Tab 0 scrolls back to the top. Any other tab collapses the app bar and
                    // scrolls by the summed heights of the rows above it: for tab 2 with rows of
                    // 400 and 250 px, it scrolls to 650.
                    if (tabIndex == 0) {
                        scrollView.scrollTo(0, 0);
                        tabLayout.setCurrentTab(tabIndex);
                    } else if (tabIndex > 0) {
                        appBarLayout.setExpanded(false, true);
                        int distance = 0;
                        for (int k = 0; k <= tabIndex - 1; k++) {
                            visibleRect = new Rect();
                            View childView = changeRecyclerView.getChildAt(k);
                            childView.getLocalVisibleRect(visibleRect);
                            int childHeight = Math.abs(visibleRect.bottom - visibleRect.top);
                            distance += childView.getHeight();
                        }
                        visibleRect = new Rect();
                        scrollView.getLocalVisibleRect(visibleRect);
                        int scrollViewHeight = visibleRect.bottom - visibleRect.top;
                        Log.e("tablayout", " localRect: " + "NestScrollView:" + scrollViewHeight + "distance: " + distance);
                        scrollView.scrollTo(0, distance);
                        tabLayout.setCurrentTab(tabIndex);
                    }
                }
            });
        }
    }

}
