/*
 * Shows one department's details. The icon and name come from the routed childModel, and a
 * presenter-loaded record fills two optional sections: a news list and a question list.
 * setupComponent injects the presenter, and initView binds and hides both sections. initData needs
 * both of these to have run: it draws the header, wires pull-to-refresh and starts the first load.
 * Every load, whether first or from a refresh, ends in showDeptDetails, which shows or hides each
 * section based on the response.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;
import com.evnedor.android.library.modules.model.PoliticsDeptDetailsModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.evnedor.android.library.modules.ui.affairs.module.ZhengwuAdapter;
import com.evnedor.android.library.config.RouteConstants;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.component.ComponentHandler;
import com.lanvelio.android.base.framework.data.component.ComponentRegistry;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/tab/dept/details")
public class WenZhengDeptDetailsActivity extends ToolbarActivity implements WenZhengDeptDetailsContract.View2 {
    /**
     * Must be non-null by the time initData runs, because initData and the news click handler
     * dereference it directly.
     */
    @Autowired
    protected PoliticsDeptChildModel childModel;
    @Inject
    protected WenZhengDeptDetailsPresenter presenter;
    protected SmartRefreshLayout refreshLayout;
    protected ImageView iconImage;
    protected TextView nameText;
    protected View newsLayout;
    protected View questionLayout;
    protected RecyclerView newsRecyclerView;
    protected RecyclerView questionRecyclerView;
    /**
     * Backs the question list only; each non-empty response replaces its rows.
     */
    protected ZhengwuAdapter adapter;

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_wenzheng_dept_details, null);
    }

    /**
     * Hands the injected presenter to the base activity as a one-element list.
     */
    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("机构详情");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);
        iconImage = (ImageView) findViewById(R.id.image_icon);
        nameText = (TextView) findViewById(R.id.text_name);

        newsLayout = findViewById(R.id.layout_news);
        questionLayout = findViewById(R.id.layout_qustion);

        newsRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_news);
        questionRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_qustion);

        newsRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        questionRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));

        // With nested scrolling off, the lists do not consume scroll gestures themselves, so the
        // enclosing layout scrolls as a whole.
        newsRecyclerView.setNestedScrollingEnabled(false);
        questionRecyclerView.setNestedScrollingEnabled(false);

        newsRecyclerView.addItemDecoration(new DividerDecoration(this));
        questionRecyclerView.addItemDecoration(new DividerDecoration(this));

        // Both sections start hidden, so nothing appears until a response shows there is content
        // for them.
        newsLayout.setVisibility(View.GONE);
        newsRecyclerView.setVisibility(View.GONE);

        questionLayout.setVisibility(View.GONE);
        questionRecyclerView.setVisibility(View.GONE);

        adapter = new ZhengwuAdapter();
        // Only the question list gets a fixed adapter; the news list's adapter is obtained per
        // response in showDeptDetails.
        questionRecyclerView.setAdapter(adapter);
        // The position indexes the adapter's current data, so a tap opens the page for whichever
        // question the latest response put at that row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                WebPageLauncher.launch(adapter.getItem(position));
            }
        });

        // Tapping the news header opens the news-list route, using the department name as "title"
        // and the child ID as "ChID", read from childModel at click time.
        ClickUtils.setOnClick(newsLayout, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                buildRoute(RouteConstants.Modules.NEWS_LIST)
                        .withString("title", childModel.getChildPoliticsAreaName())
                        .withString("ChID", childModel.getChildID())
                        .navigation();
            }
        });

        questionLayout.setVisibility(View.GONE);
        ClickUtils.setOnClick(questionLayout, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
            }
        });
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds a component from the app component plus an AsynModule bound to this activity,
        // then injects the presenter field.
        DaggerModulesUiComponent
                .builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ImageLoader2.load(iconImage, childModel.getChildSmallPicUrl());
        nameText.setText(childModel.getChildPoliticsAreaName());
        // Load-more is off because one request returns the whole record; pull-to-refresh simply
        // repeats that request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadDeptDetails(childModel.getChildID());
            }
        });
        // The first load is issued directly rather than through the refresh listener, and both
        // calls use the same child ID.
        presenter.loadDeptDetails(childModel.getChildID());
    }

    @Override
    public void showDeptDetails(PoliticsDeptDetailsModel result) {
        // The spinner is stopped before any branch, so it ends on every outcome, including the
        // null passed when the request fails.
        refreshLayout.finishRefresh();
        // A null result hides only the news section; the question section keeps whatever
        // visibility and rows it already had.
        if (result == null) {
            newsLayout.setVisibility(View.GONE);
            newsRecyclerView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(result.getAreaNews())) {
                newsLayout.setVisibility(View.GONE);
                newsRecyclerView.setVisibility(View.GONE);
            } else {
                // If no handler is registered under this key, the news section stays hidden even
                // when the response carries news.
                ComponentHandler adapterCache = ComponentRegistry.getInstance().find("NEWS_LIST_ADAPTER");
                if (adapterCache == null) {
                    newsLayout.setVisibility(View.GONE);
                    newsRecyclerView.setVisibility(View.GONE);
                } else {
                    // The raw area-news string is sent under "data", and the adapter is read back
                    // from the reply map under "adapter".
                    Map<String, Object> map = adapterCache.request(RequestParams.of("data", result.getAreaNews()).getParamMap());
                    RecyclerView.Adapter newsAdapter = (RecyclerView.Adapter) map.get("adapter");
                    // For example, an adapter with 0 items hides the section, while one with 3
                    // items shows it and is attached to the news list.
                    if (newsAdapter.getItemCount() == 0) {
                        newsLayout.setVisibility(View.GONE);
                        newsRecyclerView.setVisibility(View.GONE);
                    } else {
                        newsLayout.setVisibility(View.VISIBLE);
                        newsRecyclerView.setVisibility(View.VISIBLE);
                        newsRecyclerView.setAdapter(newsAdapter);
                    }
                }
            }

            // Questions are decided independently of news; for example, no news and 2 questions
            // shows only the question section.
            List<PoliticsInfoModel> models = result.getIndexPoliticsInfo();
            if (models == null || models.isEmpty()) {
                questionLayout.setVisibility(View.GONE);
                questionRecyclerView.setVisibility(View.GONE);
            } else {
                questionLayout.setVisibility(View.VISIBLE);
                questionRecyclerView.setVisibility(View.VISIBLE);
                // setNewData replaces the rows instead of appending, so a refresh does not
                // duplicate earlier questions.
                adapter.setNewData(models);
            }
        }
    }
}
