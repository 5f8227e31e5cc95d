/*
 * Vertical list of latest releases. Each row shows a unit's name, description and head image above
 * a nested list of that unit's news items. setNewData replaces all rows and appendNewData adds a
 * page after them. Tapping the row area opens the unit detail, tapping the share icon goes to the
 * ShareClickListener set through setPopWindowInterface, and tapping a nested news item opens that
 * news detail.
 */
package com.evnedor.android.library.subscription.ui.home.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.list.adapter.delegate.NewsListItemDelegate;
import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigator;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

import java.util.List;

/**
 * 功能描述：最新发布 component
 */

public class LatestReleaseComponent extends LinearLayout {
    private ReleaseAdapter releaseAdapter;
    private ShareClickListener shareClickListener;

    public LatestReleaseComponent(Context context) {
        super(context);
        init(context);
    }
    private void init(Context context) {
        this.setOrientation(VERTICAL);
        inflate(context, R.layout.component_subscription_latest_release, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        releaseAdapter = new ReleaseAdapter();
        recyclerView.setAdapter(releaseAdapter);
        // Child clicks fire only for views registered with addOnClickListener in convert, which is
        // why both rl and img_share are registered there.
        releaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LatestReleaseModel latestReleaseModel = (LatestReleaseModel) adapter.getData().get(position);
                if (latestReleaseModel != null) {
                    if (view.getId() == R.id.rl) {
                        SubscriptionNavigator.openSubscriptionDetail(latestReleaseModel.getID());
                    } else if (view.getId() == R.id.img_share) {
                        // Called without a null check, so setPopWindowInterface must be called
                        // before any share tap.
                        shareClickListener.onShareClick(view, position, latestReleaseModel);
                    }
                }
            }
        });
    }
    public void setPopWindowInterface(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }
    public void setNewData(List<LatestReleaseModel> data) {
        releaseAdapter.setNewData(data);
    }

    public void appendNewData(List<LatestReleaseModel> data) {
        // addData already inserts the rows; the full notifyDataSetChanged afterwards also rebinds
        // rows that were already shown.
        releaseAdapter.addData(data);
        releaseAdapter.notifyDataSetChanged();
    }
    public interface ShareClickListener {
        public void onShareClick(View shareView, int position, LatestReleaseModel latestReleaseModel);
    }

    private static class ReleaseAdapter extends BaseAdapter<LatestReleaseModel> {

        @Override
        protected ItemViewDelegate<LatestReleaseModel> createItemDelegate(int viewType) {
            return new ItemViewDelegate<LatestReleaseModel>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_subscription_latest_release;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, LatestReleaseModel item) {
                    holder.setText(R.id.tv_name, item.getResUnitName())
                            .setText(R.id.tv_content, item.getDescription())
                            .addOnClickListener(R.id.rl)
                            .addOnClickListener(R.id.img_share);
                    ImageLoader2.load(holder.getView(R.id.img_head), item.getHeadLogoPicUrl());

                    // Each bind creates a new layout manager and adapter for the nested list, so a
                    // recycled holder shows only the current item's news.
                    RecyclerView recyclerView = holder.getView(R.id.RecyclerView);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    BaseAdapter<NewsListModel> latestAdapter = new BaseAdapter<NewsListModel>() {
                        @Override
                        protected ItemViewDelegate<NewsListModel> createItemDelegate(int viewType) {
                            return new NewsListItemDelegate();
                        }
                    };
                    recyclerView.setAdapter(latestAdapter);
                    // The position passed to this inner listener counts within the nested news
                    // list, not the outer release rows.
                    latestAdapter.setNewData(item.getNews());latestAdapter.setOnItemClickListener(new BaseQuickAdapter
                            .OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewsListModel newsListModel = (NewsListModel) adapter.getItem(position);
                            NewsFragmentFactory.openNewsDetail(newsListModel);
                        }
                    });
                }
            };
        }
    }
}
