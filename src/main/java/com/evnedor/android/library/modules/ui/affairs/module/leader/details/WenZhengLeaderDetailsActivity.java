/*
 * Shows one leader's profile and related news; the screen is opened with a PoliticsLeaderModel
 * passed in the Intent. initView finds the views and hides both list sections. initData fills the
 * header from the passed model, then asks the presenter for details by the leader's ID, both at
 * start and on each pull-to-refresh. The presenter answers through showLeaderDetails, which
 * replaces the header fields with the fetched details. It shows the news list only when a
 * registered component turns the news data into an adapter with items.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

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
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderModel;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.evnedor.android.library.modules.ui.affairs.module.ZhengwuAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/tab/leader/details")
public class WenZhengLeaderDetailsActivity extends ToolbarActivity
        implements WenZhengLeaderDetailsContract.LeaderDetailsView {

    /**
     * initData dereferences this field without a null check, so the launching Intent must carry
     * the model extra.
     */
    @Autowired
    protected PoliticsLeaderModel leaderModel;

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_wenzheng_leader_details, null);
    }

    protected SmartRefreshLayout refreshLayout;
    protected ImageView iconImage;
    protected TextView nameText;
    protected TextView deptText;
    protected TextView jobText;
    protected TextView descText;
    protected View newsLayout;
    protected View questionLayout;
    protected RecyclerView newsRecyclerView;
    protected RecyclerView questionRecyclerView;

    /**
     * Adapter for the question list; a tapped item is opened through WebPageLauncher.
     */
    protected ZhengwuAdapter questionAdapter;

    @Override
    protected void initView() {
        // Sets the toolbar title to a fixed label.
        getToolbar().setTitle("领导详情");

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);
        iconImage = (ImageView) findViewById(R.id.image_icon);
        nameText = (TextView) findViewById(R.id.text_name);
        deptText = (TextView) findViewById(R.id.text_dept);
        jobText = (TextView) findViewById(R.id.text_job);
        descText = (TextView) findViewById(R.id.text_desc);
        newsLayout = findViewById(R.id.layout_news);
        questionLayout = findViewById(R.id.layout_qustion);
        newsRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_news);
        questionRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView_qustion);

        newsRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        questionRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        // Nested scrolling is turned off for both lists, so they take no part in nested scrolling
        // with an enclosing scrolling parent.
        newsRecyclerView.setNestedScrollingEnabled(false);
        questionRecyclerView.setNestedScrollingEnabled(false);

        newsRecyclerView.addItemDecoration(new DividerDecoration(this));
        questionRecyclerView.addItemDecoration(new DividerDecoration(this));

        // Both sections start hidden; showLeaderDetails is where the news section may be made
        // visible.
        newsLayout.setVisibility(View.GONE);
        newsRecyclerView.setVisibility(View.GONE);
        questionLayout.setVisibility(View.GONE);
        questionRecyclerView.setVisibility(View.GONE);

        questionAdapter = new ZhengwuAdapter();
        questionRecyclerView.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the field rather than the callback's adapter argument;
                // both refer to the same adapter.
                WebPageLauncher.openPoliticsInfo(questionAdapter.getItem(position));
            }
        });
        ClickUtils.setOnClick(newsLayout, new ClickListener() {
            @Override
            protected void onViewClick(View v) {

            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The header is filled from the passed model at once, so the screen shows content before
        // the detail request returns.
        ImageLoader2.load(iconImage, leaderModel.getLeaderIcon());
        nameText.setText(leaderModel.getLeaderName());
        deptText.setVisibility(View.GONE);
        jobText.setText(leaderModel.getLeaderOffice());
        descText.setText(leaderModel.getLeaderReMark());

        // Only pull-to-refresh is enabled. Each refresh repeats the same detail request for this
        // leader's ID.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadDetails(leaderModel.getLeaderID());
            }
        });

        // Initial load; the result arrives in showLeaderDetails.
        presenter.loadDetails(leaderModel.getLeaderID());
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerModulesUiComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLeaderDetails(PoliticsLeaderDetailsModel model) {
        // The refresh indicator is stopped first, so it ends both on success and on the null
        // result the presenter sends for an error.
        refreshLayout.finishRefresh();
        // A null model hides the news section and leaves the header showing whatever it already
        // held.
        if (model == null) {
            newsLayout.setVisibility(View.GONE);
            newsRecyclerView.setVisibility(View.GONE);
            return;
        }
        ImageLoader2.load(iconImage, model.getLeaderIcon());
        nameText.setText(model.getLeaderName());
        // The department name fills the {0} placeholder of a fixed label through MessageFormat,
        // which renders a null argument as the text null.
        deptText.setText(MessageFormat.format("所属机构：{0}", model.getDepartmentName()));
        jobText.setText(model.getLeaderOffice());
        descText.setText(model.getLeaderReMark());

        // TextUtils.isEmpty treats both null and an empty value as no news, and the section is
        // then hidden.
        if (TextUtils.isEmpty(model.getNewses())) {
            newsLayout.setVisibility(View.GONE);
            newsRecyclerView.setVisibility(View.GONE);
        } else {
            // The news list adapter is built by a provider registered under this key
            com.lanvelio.android.base.framework.data.component.ComponentHandler cache =
                    com.lanvelio.android.base.framework.data.component.ComponentRegistry.getInstance()
                            .find("NEWS_LIST_ADAPTER");
            // With no provider registered under that key, the news section is hidden instead of
            // failing.
            if (cache == null) {
                newsLayout.setVisibility(View.GONE);
                newsRecyclerView.setVisibility(View.GONE);
            } else {
                // The raw news value goes to the provider under the key data. The reply map must
                // carry a RecyclerView adapter under the key adapter.
                RequestParams params = RequestParams.of("data", model.getNewses());
                Map data = cache.request(params.getParamMap());
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) data.get("adapter");
                // An adapter with zero items hides the section; only an adapter with items is
                // attached and shown. A previously attached adapter therefore stays on the hidden
                // list until a later result with items replaces it.
                if (adapter.getItemCount() == 0) {
                    newsLayout.setVisibility(View.GONE);
                    newsRecyclerView.setVisibility(View.GONE);
                } else {
                    newsLayout.setVisibility(View.VISIBLE);
                    newsRecyclerView.setVisibility(View.VISIBLE);
                    newsRecyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * initData and the refresh listener both read this field, so setupComponent must have filled
     * it before either runs.
     */
    @Inject
    protected WenZhengLeaderDetailsPresenter presenter;

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }
}
