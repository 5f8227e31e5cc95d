/*
 * Shows a paged list of recommended apps with pull-to-refresh and load-more, plus a banner
 * carousel. onCreate connects the RecyclerView to an adapter over appList, shows a loading dialog
 * and requests page 1 through AppAboutPresenter. Refresh resets page to 1, and load-more advances
 * it, stopping once page passes page_count. Results arrive in receiveAppDownLoadMsg, which
 * replaces the list on page 1 and appends on later pages; onFailed steps a load-more back.
 * receiveBannerResult fills the banner from a banner response.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;
import com.solrino.ningxiangconnect.adapter.AppDownLoadAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.AppDownLoadBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppDownLoadActivity extends BaseActivity {


    @BindView(R.id.toolbar_left)
    FrameLayout mToolbarLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.banner)
    Banner mBanner;//轮播图
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private AppDownLoadAdapter mAdapter;
    /**
     * page is the 1-based page last requested. page_count is the total from the latest response;
     * it starts at 1, so load-more stops after the first page until a response arrives.
     */
    private int page = 1, page_count = 1;
    /**
     * Shared with mAdapter and changed in place before notifyDataSetChanged, so it must not be
     * reassigned.
     */
    private List<AppDownLoadBean.ListBean> appList = new ArrayList<>();
    private LoadinDialog mLoadinDialog;
    @Inject
    AppAboutPresenter appAboutPresenter;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, AppDownLoadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_download);
        // Injection runs before loadAppList, which needs appAboutPresenter.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "")).build().inject(this);
        ButterKnife.bind(this);
        mTvTitle.setText("应用推荐");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AppDownLoadAdapter(this, appList);
        mRecycler.setAdapter(mAdapter);
        // Closed by either receiveAppDownLoadMsg or onFailed, whichever answers first.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");
        loadAppList();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the next result clear appList before adding.
                page = 1;
                loadAppList();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: when page_count is 3 and page 3 is loaded, page becomes 4 here. The
                // request is skipped, the footer closes and a no-more-data toast appears.
                page++;
                if (page > page_count) {
                    mSmartRefreshLayout.finishLoadmore();
                    ToastUtil.showToast("没有更多数据啦");
                    return;
                }
                loadAppList();
            }
        });
    }

    private void loadAppList() {
        // Requests the current page with a fixed page size of 20.
        appAboutPresenter.getAndroidApps(page, 20);
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right_text, R.id.toolbar_right})
    public void onClick(View view) {
        // Only the left toolbar button acts; clicks on the two right toolbar views match no case
        // and do nothing.
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
        }

    }

    /**
     * 获取首页轮播图成功
     */
    @Override
    public void receiveBannerResult(HomeBannersNewBean homeBannersNewBean) {
        // Each banner item adds its icon URL, title and link at the same index of three parallel
        // lists.
        List<HomeBannersNewBean.ListBean> list = homeBannersNewBean.getList();
        // A missing or empty list hides the banner.
        if (list != null && list.size() > 0) {

            final List<String> images = new ArrayList<>();
            final List<String> titles = new ArrayList<>();
            final List<String> urls = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                images.add(list.get(i).getIcoUrl());
                titles.add(list.get(i).getTitle());
                urls.add(list.get(i).getUrl());
            }
            mBanner.setImages(images);
            mBanner.setBannerTitles(titles);
            //设置图片加载器
            mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Glide is tied to this activity, so image loads follow its lifecycle.
                    Glide.with(AppDownLoadActivity.this)
                            .load(path)
                            .into(imageView);
                }
            });
            //设置轮播图点击事件，位置从1开始
            mBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int i) {
                    // Example: a click on the first slide gives i = 1 and opens urls.get(0) with
                    // titles.get(0).
                    CommonWebViewActivity.startAction(AppDownLoadActivity.this, urls.get(i - 1), titles.get(i - 1), 0);
                }
            });

            mBanner.start();
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    /**
     * app 下载接受数据
     */
    @Override
    public void receiveAppDownLoadMsg(AppDownLoadBean appDownLoadBean) {
        if (mLoadinDialog != null && mLoadinDialog.isShowing())
            mLoadinDialog.dismiss();
        // Both indicators are closed whichever gesture started the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
        // Updated on each response; it bounds the next load-more.
        page_count = appDownLoadBean.getPageCount();
        if (appDownLoadBean.getList() != null && appDownLoadBean.getList().size() > 0) {
            // Page 1 replaces the list and later pages append. Example: page 2 with 20 items grows
            // a 20-item list to 40.
            if (page == 1)
                appList.clear();
            appList.addAll(appDownLoadBean.getList());
        } else {
            // A missing or empty list clears appList on any page and shows a no-data toast.
            appList.clear();
            ToastUtil.showToast("没有数据哦~");
        }
        mAdapter.notifyDataSetChanged();


    }

    /**
     * On failure the loading indicators close and a load-more page step is undone. The list is
     * left as it was.
     */
    @Override
    public void onFailed(Throwable failed) {
        if (page > 1)
            page--;
        if (mLoadinDialog != null && mLoadinDialog.isShowing())
            mLoadinDialog.dismiss();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
