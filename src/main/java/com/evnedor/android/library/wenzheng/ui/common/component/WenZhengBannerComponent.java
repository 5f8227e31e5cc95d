/*
 * Horizontal view that places an ad banner beside a list of authors and forwards taps on either
 * one to a single BannerItemListener. The constructor inflates the layout, sets up the author list
 * adapter, and creates and sizes the banner. From the banner's height it derives the list height
 * that setNewData later divides into row heights. setAdData feeds the banner and starts it, while
 * setNewData sets the row height first and then passes the list to the adapter. Both click
 * handlers read the listener when a tap happens, so setListener may be called at any time.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.BannerFactory;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.ReflectUtils;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class WenZhengBannerComponent extends LinearLayout {
    private RecyclerView mRecyclerView;
    private Banner banner;

    private LinearLayout bannerContainer;
    private LinearLayout bannerWrapper;
    private BannerItemListener itemListener;
    private BaseAdapter<AuthorModle> adapter;

    private int listHeight;
    private int itemHeight;

    public interface BannerItemListener {

        /**
         * Receives the position of the tapped banner page.
         */
        void onBannerClick(int position);

        /**
         * Receives the tapped author and its list position; it is called only for a non-null item.
         */
        void onAuthorClick(AuthorModle model, int position);
    }


    public WenZhengBannerComponent(Context context) {
        super(context);

        init(context);
    }

    public void setListener(BannerItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.component_wenzheng_banner, this);

        bannerContainer = (LinearLayout) findViewById(R.id.container);
        bannerWrapper = (LinearLayout) findViewById(R.id.container2);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        adapter = new BaseAdapter<AuthorModle>() {
            @Override
            protected ItemViewDelegate<AuthorModle> createItemDelegate(int viewType) {
                return new ItemViewDelegate<AuthorModle>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_wenzheng_banner;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, AuthorModle model) {
                        // Each row takes the itemHeight current when it is bound, so setNewData
                        // must set that value before handing data to the adapter.
                        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
                        holder.setText(R.id.tv_name, model.getResUnitName());
                    }
                };
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is ignored when the item at that position is null or no listener is set.
                AuthorModle model = (AuthorModle) adapter.getItem(position);
                if (model != null && itemListener != null) {
                    itemListener.onAuthorClick(model, position);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        mRecyclerView.setAdapter(adapter);

        // banner is still null when init runs from the constructor, so this block creates the
        // banner once per instance.
        if (banner == null) {
            banner = BannerFactory.createBanner(getContext(), 4);

            // Width is 76% of the first getScreenSize value minus 20 dp, and height is 0.637 of
            // that width. For example, with 1080 px and dp2px returning 60 and 75, width =
            // (int)(1020 × 0.76) = 775, height = 493, and listHeight = 493 − 75 = 418.
            int width = (int) ((ScreenUtils.getScreenSize(context)[0] - ScreenUtils.dp2px(context, 20)) * 0.76);
            int height = (int) (width * 0.637f);
            listHeight = height - ScreenUtils.dp2px(context, 25);

            LinearLayout.LayoutParams params = new LayoutParams(width, height);
            banner.setLayoutParams(params);
            banner.setBannerStyle(1);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (itemListener != null) {
                        itemListener.onBannerClick(position);
                    }
                }
            });

            // The wrapper spans the full width at the banner's height, so the banner and the list
            // beside it share one height.
            LinearLayout.LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            bannerWrapper.setLayoutParams(params2);

            bannerContainer.addView(banner);

            // 通过反射修改Banner标题栏的背景
            ReflectUtils.setField(Banner.class, "titleBackground", banner, Color.WHITE);

            // Reads the banner's private titleView by reflection and gives it a drawable
            // background; the null check skips this when no view is returned.
            View view = (View) ReflectUtils.getField(Banner.class, "titleView", banner);
            if (view != null) {
                view.setBackgroundResource(R.drawable.bg_ad);
            }
        }
    }

    public void setAdData(List<ADModel> models) {
        // A null list is ignored and the banner is not started; start() runs only after its data
        // is set.
        if (models != null) {
            BannerFactory.setBannerData(banner, models);
            banner.start();
        }
    }

    public void setNewData(List<AuthorModle> authorModles) {
        // A null or empty list leaves the earlier data and row height as they were, which also
        // keeps size() from being zero in the division below.
        if (authorModles != null && authorModles.size() > 0) {
            // With four or more authors, each row is a quarter of the list height; for example,
            // listHeight 418 gives 104 px per row. With three authors, each row is 139 px, so the
            // rows fill the list height, less the integer remainder.
            if (authorModles.size() >= 4) {
                itemHeight = listHeight / 4;
            } else {
                itemHeight = listHeight / authorModles.size();
            }

            adapter.setNewData(authorModles);
        }
    }
}
